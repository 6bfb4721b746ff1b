/*
 * Runs the click handler once on the view, without suspending anywhere.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

internal suspend fun clickSuspend4(
    onClick: (thisClick: View) -> Unit,
    thisClick: View
) = onClick(thisClick)
