/*
 * Invoking it detaches any click listener from the wrapped view.
 */
package app.mail.list

import android.view.View

/**
 * 清空点击事件
 */
class ClearClickActionE(private val solvaLio: View) : () -> Unit {
    override fun invoke() {
        solvaLio.setOnClickListener(null)
    }
}
