/*
 * Calls the given click callback with the view from a suspending context.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend fun dispatchClick(onClick: (View) -> Unit, view: View) = onClick(view)
