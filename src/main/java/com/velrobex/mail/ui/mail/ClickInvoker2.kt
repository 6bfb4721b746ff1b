/*
 * Inline helper that calls the given click handler with the view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

inline fun invokeClick2(onClick: (View) -> Unit, view: View) {
    onClick(view)
}
