/*
 * Invokes the lambda once, right away, with this view, and registers no listener.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend fun View.runOnClick(onClick: (view: View) -> Unit) = onClick(this)
