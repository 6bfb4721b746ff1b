package app.util

import android.content.Context
import android.util.TypedValue
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils

object DensityUtils {
    /** [value] dp in pixels. */
    fun dp(value: Int): Int = SizeUtils.dp2px(value.toFloat())

    fun dp2px(value: Int): Int = dp(value)

    fun dpF(value: Float): Float = SizeUtils.applyDimension(value, TypedValue.COMPLEX_UNIT_DIP)

    fun dp2pxFloat(value: Float): Float = dpF(value)

    /** Puts [text] on the clipboard; false when the clipboard refused it. */
    fun copyToClipboard(context: Context, text: String, label: String = context.packageName): Boolean =
        runCatching { ClipboardUtils.copyText(label, text) }.isSuccess
}

val Int.dp: Int get() = DensityUtils.dp(this)
