/*
 * Passes the view straight to the click handler and returns nothing.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

internal suspend fun clickSuspend3(
    onClick: (thisClick: View) -> Unit,
    thisClick: View
) = onClick(thisClick)
