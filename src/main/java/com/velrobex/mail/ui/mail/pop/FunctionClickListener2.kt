/*
 * Wraps a function so it can be used as a click listener.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

// 采用高阶函数包装响应点击事件的方法
internal class FunctionClickListener2(private val function: (View) -> Unit): View.OnClickListener {
    // 当点击时，直接调用高阶函数
    override fun onClick(view: View?) {
        // The function takes a non-null View, so a null view throws here.
        function(view!!)
    }
}
