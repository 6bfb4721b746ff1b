package app.mail.settings

import base.BaseViewModel

/**
 * Has no state or requests of its own beyond BaseViewModel.
 */
class HelpViewModel: BaseViewModel()
