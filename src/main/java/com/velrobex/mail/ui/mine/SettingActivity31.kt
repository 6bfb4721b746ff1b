/*
 * A suspend wrapper that calls the given click handler once with the view.
 */
package com.velrobex.mail.ui.mine

import android.view.View

internal suspend fun invokeClick31(onClick: (View) -> Unit, view: View) {
    onClick(view)
}
