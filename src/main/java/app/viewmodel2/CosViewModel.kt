package app.viewmodel2

import viewmodelbase.BaseViewModel

/**
 * Holder of the file storage's credentials; the storage is reached through the app's own server, so it has none to load.
 */
class CosViewModel : BaseViewModel()
