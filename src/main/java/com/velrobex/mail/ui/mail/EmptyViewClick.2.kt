/*
 * Supplies a click function that ignores the view and does nothing.
 */
package com.velrobex.mail.ui.mail

import android.view.View

object EmptyViewClick : (View) -> Unit { override fun invoke(view: View) = Unit }
