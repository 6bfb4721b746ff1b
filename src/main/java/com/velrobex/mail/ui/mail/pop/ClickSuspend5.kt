/*
 * Applies the handler to the view immediately and returns its Unit result.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

internal suspend fun clickSuspend5(
    onClick: (thisClick: View) -> Unit,
    thisClick: View
) = onClick(thisClick)
