/*
 * Fills in a shared title bar (centre title, left back icon or cancel text, right icon or text,
 * root background) that is looked up by view id on an activity, or under a given root view. Each
 * setup function sets texts, colours, visibility and click actions on those views. All of them
 * route clicks through the private onClick helper, which ties the listener to the view's lifecycle
 * when one can be found. Each call to onClick replaces any listener already on that view, so the
 * setup function called last decides what a click does.
 */
package app.solvalio

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.image.ResourceUtils
import app.image.loadResourceCropped
import views.gone
import views.invisible
import views.visible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object TitleBarHelper {


    /**
     * Both getters cast the looked-up view to AppCompatTextView, so the layout must declare these
     * ids with that type or a subtype.
     */
    fun getCenterTitle(activity: Activity): AppCompatTextView = activity.findViewById(R.id.head_center_title)
    fun getRightValue(activity: Activity): AppCompatTextView = activity.findViewById(R.id.head_right_value)


    /**
     * Used before showing right-hand text, so the icon and the text never show together; a later
     * onClick on this view sets a listener again, and Android marks the view clickable when that
     * happens.
     */
    fun initRightIcon(activity: Activity) {
        activity.findViewById<ImageView>(R.id.iv_head_right).apply {
            gone()
            isClickable = false
        }
    }

    /**
     * Besides the colour, this makes the back view visible and makes it finish the activity.
     */
    fun setHeadBackground(activity: Activity, @ColorInt color: Int) {
        activity.findViewById<ConstraintLayout>(R.id.head_root).setBackgroundColor(color)
        activity.findViewById<View>(R.id.head_left_back).onClick { activity.finish() }
        activity.findViewById<View>(R.id.head_left_back).visible()
    }

    /**
     * Leaves the back view's visibility and click action unchanged.
     */
    fun setTitleAndColor(activity: Activity, @ColorInt color: Int, title: String) {
        activity.findViewById<TextView>(R.id.head_center_title).text = title
        activity.findViewById<ConstraintLayout>(R.id.head_root).setBackgroundColor(color)
    }

    // 统一初始化标题栏
    fun Activity.applyHeader(
        activity: Activity,
        title: String, @ColorInt backgroundColor: Int
    ) {
        // All lookups and the finish call act on the activity parameter, not on the extension
        // receiver.
        with(activity) {
            findViewById<TextView>(R.id.head_center_title).text = title
            findViewById<ConstraintLayout>(R.id.head_root).setBackgroundColor(backgroundColor)
            val backView = findViewById<View>(R.id.head_left_back)

            backView.onClick {
                finish()
            }

            backView.visible()
        }
    }


    /**
     * Views are looked up under root rather than the activity window, while the back click
     * finishes the receiver activity; when back is false the back view is left untouched.
     */
    fun Activity.bindTitleBar(root: View, title: String, back: Boolean = true) {
        root.findViewById<TextView>(R.id.head_center_title).text = title
        if (back) {
            root.findViewById<View>(R.id.head_left_back).apply {
                visible()
                onClick { this@bindTitleBar.finish() }
            }
        }
    }

    fun setTitleWithBack(activity: Activity, title: String = "") = with(activity) {
        // 更新标题
        findViewById<TextView>(R.id.head_center_title).text = title
        // 显示返回按钮
        findViewById<View>(R.id.head_left_back).visible()
        // 设置点击事件
        findViewById<View>(R.id.head_left_back).onClick { finish() }
    }

    /**
     * 通用标题栏初始化方法
     * @param title 标题文本
     * @param leftImage 左侧返回图标资源ID
     */
    fun Activity.setTitleWithLeftIcon(
        title: String = "",
        @DrawableRes leftImage: Int
    ) {
        // 更新标题文字
        findViewById<TextView>(R.id.head_center_title).text = title

        // 显示返回按钮
        findViewById<View>(R.id.head_left_back).visible()

        // The same id is treated as an ImageView here, so the back view must be an ImageView for
        // the icon to be set.
        findViewById<ImageView>(R.id.head_left_back).setImageResource(leftImage)

        findViewById<View>(R.id.head_left_back).onClick { finish() }
    }

    // 标题栏：左侧返回 + 右边图标
    fun setTitleBarWithRightIcon(
        activity: Activity,
        title: String,
        @ColorInt backgroundColor: Int,
        image: Int?,
        rightClickListener: () -> Unit
    ) {
        with(activity) {
            // 设置标题
            findViewById<TextView>(R.id.head_center_title).text = title

            // 设置背景色
            findViewById<ConstraintLayout>(R.id.head_root).setBackgroundColor(backgroundColor)

            // Both the back click and the right click are set up, so two listeners exist on this
            // bar after the call.
            findViewById<View>(R.id.head_left_back).onClick { finish() }

            findViewById<View>(R.id.head_left_back).visible()


            // 设置右边图标
            if (image != null) {
                // When image is null the icon keeps whatever drawable it had, but it is still made
                // visible and clickable below.
                findViewById<ImageView>(R.id.iv_head_right).loadResourceCropped(image)
            }

            findViewById<View>(R.id.iv_head_right).visible()

            // 右边图标点击事件
            findViewById<View>(R.id.iv_head_right).onClick {
                rightClickListener()
            }
        }
    }


    /**
     * 带左侧点击事件的标题栏初始化
     */
    fun setTitleBarWithLeftClick(
        activity: Activity,
        title: String,
        @ColorInt backgroundColor: Int,
        leftClickListener: () -> Unit = {}
    ) {
        with(activity) {
            // 设置标题
            findViewById<TextView>(R.id.head_center_title).text = title

            // 设置背景色
            findViewById<ConstraintLayout>(R.id.head_root).setBackgroundColor(backgroundColor)

            // The listener replaces finishing: with the default empty lambda, a tap on back does
            // nothing.
            findViewById<View>(R.id.head_left_back).onClick {
                leftClickListener()
            }

            findViewById<View>(R.id.head_left_back).visible()
        }
    }

    fun setTitleBarWithRightValue(
        activity: Activity,
        title: String,
        rightValue: String,
        rightColor: Int,
        rightClickListener: () -> Unit
    ) {
        with(activity) {
            // 设置标题
            findViewById<TextView>(R.id.head_center_title).text = title

            // The back icon is hidden with gone, so the cancel text takes its place on the left.
            findViewById<ImageView>(R.id.head_left_back).apply {
                gone()
                isClickable = false
            }

            findViewById<TextView>(R.id.head_left_value).apply {
                invisible()
                // The cancel label comes from a string resource, and the text's visibility ends up
                // visible after the next step.
                text = ResourceUtils.getString(R.string.cancel)
                setTextColor(ColorUtils.getColor(R.color.text_color_n1))
            }.onClick { finish() }

            findViewById<View>(R.id.head_left_value).visible()

            // Hides the right icon so it cannot take taps meant for the right-hand text.
            initRightIcon(this)
            // 设置右边文字
            findViewById<TextView>(R.id.head_right_value).apply {
                text = rightValue
                // rightColor is a colour resource id resolved by ColorUtils, unlike the @ColorInt
                // values that other functions take.
                setTextColor(ColorUtils.getColor(rightColor))
            }
            // 显示右边文字
            findViewById<View>(R.id.head_right_value).visible()

            findViewById<View>(R.id.head_right_value).onClick { rightClickListener() }
        }
    }

    /**
     * 标题 + 左侧返回，返回时先执行左侧点击事件
     */
    fun setTitleWithLeftClick(
        activity: Activity,
        title: String = "",
        leftClickListener: () -> Unit = {}
    ) {
        with(activity) {
            findViewById<TextView>(R.id.head_center_title).text = title

            findViewById<View>(R.id.head_left_back).visible()

            findViewById<View>(R.id.head_left_back).onClick {
                // The caller's action runs first, then the activity finishes.
                leftClickListener()
                finish()
            }
        }
    }

    /**
     * 最简化的标题栏设置，只有标题和左侧返回
     */
    fun setTitleOnly(
        activity: Activity,
        title: String
    ) {
        with(activity) {
            findViewById<TextView>(R.id.head_center_title).text = title

            // Same result as setTitleWithBack, except that the click is set up before the back
            // view is shown.
            findViewById<View>(R.id.head_left_back).onClick {
                finish()
            }

            findViewById<View>(R.id.head_left_back).visible()
        }
    }

    // 左侧取消 + 右边文字的标题栏
    fun setTitleBarWithCancelAndRight(
        activity: Activity,
        title: String,
        rightValue: String,
        rightColor: Int,
        rightClickListener: () -> Unit
    ) {
        with(activity) {
            findViewById<TextView>(R.id.head_center_title).text = title

            // The back icon is invisible rather than gone, so it keeps its space in the layout,
            // and it still finishes the activity if it gets a tap.
            findViewById<ImageView>(R.id.head_left_back).apply {
                invisible()
                onClick { finish() }
            }

            findViewById<TextView>(R.id.head_left_value).apply {
                // Hidden and then shown below, so the cancel text ends up visible.
                gone()
                text = ResourceUtils.getString(R.string.cancel)
                setTextColor(ColorUtils.getColor(R.color.text_color_n1))
                onClick { finish() }
            }

            findViewById<View>(R.id.head_left_value).visible()

            initRightIcon(this)
            // 设置右边文字
            findViewById<TextView>(R.id.head_right_value).apply {
                text = rightValue
                setTextColor(ColorUtils.getColor(rightColor))
            }
            // 显示右边文字
            findViewById<View>(R.id.head_right_value).visible()

            // Right-hand text runs the caller's action and does not finish the activity.
            findViewById<View>(R.id.head_right_value).onClick { rightClickListener() }
        }
    }

    // 点击事件：有生命周期时用 callbackFlow 绑定到生命周期作用域，否则直接设置监听
    private inline fun View.onClick(noinline action: () -> Unit) {
        // Null when the view is not yet attached to a tree that has a LifecycleOwner, for example
        // before setContentView.
        val lifecycleScope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (lifecycleScope == null) {
            // Without a lifecycle the listener stays until it is replaced or the view is dropped.
            setOnClickListener { action() }
        } else {
            try {
                // Each tap is sent as Unit into the flow, and the action runs in the lifecycle's
                // coroutine scope.
                callbackFlow {
                    setOnClickListener { trySend(Unit) }
                    // When the scope is cancelled because the lifecycle is destroyed, the flow
                    // closes and the listener is removed, so later taps do nothing.
                    awaitClose { setOnClickListener(null) }
                }.onEach { action() }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Any exception while launching the flow is only logged and printed, and the view
                // is then left without this click action.
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

}
