package app.viewmodel2

import viewmodelbase.BaseViewModel

/** Storage credentials of CosFileTransfer: files go to the app's own server, which checks the session. */
class CosViewModel : BaseViewModel()
