/*
 * Invokes the handler on the given view and returns its Unit result.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

internal suspend fun clickSuspend2(
    onClick: (thisClick: View) -> Unit,
    thisClick: View
) = onClick(thisClick)
