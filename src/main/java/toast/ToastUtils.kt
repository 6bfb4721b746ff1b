package toast

import com.blankj.utilcode.util.ToastUtils as ShortToast

/**
 * The app's one toast helper; utilcode's ToastUtils shows the text.
 */
object ToastUtils {
    fun show(msg: CharSequence?) = ShortToast.showShort(msg)

    fun showShort(msg: CharSequence?) = show(msg)

    fun showToast(msg: CharSequence?) = show(msg)
}

fun CharSequence?.toast() = ToastUtils.show(this)
