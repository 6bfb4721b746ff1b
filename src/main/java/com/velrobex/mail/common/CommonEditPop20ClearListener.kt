/*
 * Detaches any click listener from the wrapped view when invoked.
 */
package com.velrobex.mail.common

import android.view.View

class CommonEditPop20ClearListener(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        view.setOnClickListener(null)
    }
}
