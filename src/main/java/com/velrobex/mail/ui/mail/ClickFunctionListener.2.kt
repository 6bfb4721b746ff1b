/*
 * Adapts a plain function into a View.OnClickListener that forwards each clicked view.
 */
package com.velrobex.mail.ui.mail

import android.view.View

/** 把函数包装为点击监听 */
class ClickFunctionListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = function(v)
}
