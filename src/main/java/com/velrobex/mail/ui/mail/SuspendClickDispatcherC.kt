/*
 * A suspend wrapper that always runs onClick with the view supplied at construction.
 */
package com.velrobex.mail.ui.mail

import android.view.View

internal class SuspendClickDispatcherC(
    private val onClick: (View) -> Unit,
    private val click: View
) {
    suspend operator fun invoke(view: View) = onClick(click)
}
