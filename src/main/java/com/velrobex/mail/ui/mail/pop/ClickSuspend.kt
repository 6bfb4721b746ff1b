/*
 * Calls the click handler with the view directly, with no suspension point.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

internal suspend fun clickSuspend(
    onClick: (thisClick: View) -> Unit,
    thisClick: View
) = onClick(thisClick)
