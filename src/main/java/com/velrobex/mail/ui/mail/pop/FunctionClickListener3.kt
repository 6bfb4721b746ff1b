/*
 * Turns a plain function into a click listener for a view.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

// 用高阶函数来替代点击事件的响应方法
internal class FunctionClickListener3(private val function: (View) -> Unit): View.OnClickListener {
    // 当点击时，直接调用高阶函数
    override fun onClick(view: View?) {
        // The view is asserted non-null because the function accepts only View.
        function(view!!)
    }
}
