/*
 * Adapts a view function to OnClickListener, forwarding every clicked view to it.
 */
package app.mail.list

import android.view.View

/**
 * 将一个方法转换为 OnClickListener
 */
class FunctionClickListener4(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function.invoke(view)
    }
}
