/*
 * A (View) -> Unit callback that does nothing with the view it receives.
 */
package com.velrobex.mail.ui.mail

import android.view.View

private object NoOpViewHandler : (View) -> Unit {

    override fun invoke(it: View) {
    }

}
