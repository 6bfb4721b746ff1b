/*
 * Adds no state or calls to BaseViewModel, so all its behaviour is inherited.
 */
package app.mail.settings

import viewmodelbase.BaseViewModel

class PrivacyViewModel : BaseViewModel()
