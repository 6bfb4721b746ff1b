/*
 * Click action that marks the shared finish state true, then closes the activity.
 */
package com.velrobex.mail.ui.mail

class FinishOnClick(private val activity: AddMailStep1Activity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        activity.appStateViewModel.finishLiveData.value = true
        activity.finish()
    }
}
