/*
 * Adapts a view lambda into a View.OnClickListener that forwards each click to it.
 */
package com.velrobex.mail.ui.mine

import android.view.View

private class SettingActivity32(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = action(view)
}
