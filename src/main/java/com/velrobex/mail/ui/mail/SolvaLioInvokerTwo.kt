/*
 * Suspending wrapper that just calls the click function with the view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend fun solvaLioInvokerTwo(onClick: (View) -> Unit, it: View) {
    onClick.invoke(it)
}
