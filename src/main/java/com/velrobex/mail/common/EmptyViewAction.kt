/*
 * A single shared function object that accepts a clicked view and ignores it.
 */
package com.velrobex.mail.common

import android.view.View

/**
 * 純粹用作參數占位, view 的點擊事件
 */
val EmptyViewAction = object : (View) -> Unit {
    override fun invoke(view: View) {}

}
