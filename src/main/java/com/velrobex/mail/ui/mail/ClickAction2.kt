/*
 * Calls the handler right away with this view; nothing is deferred or registered.
 */
package com.velrobex.mail.ui.mail

import android.view.View

suspend inline fun View.clickAction2(onClick: (View) -> Unit){
  onClick(this)
}
