/*
 * Shows a centered popup built from pop_common_edit, with a title, an EditText, an optional
 * checkbox row and two alternative button layouts. Child views are looked up lazily through the
 * public view getters, so they are only read after init has set the content view. The constructor
 * binds each button to plain dismissal. The callback setters bind the buttons again so that a
 * click first dismisses and then runs the caller's lambda. contentText reads the edited text back.
 */
package com.velrobex.mail.common

import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.image.getColor
import com.velrobex.mail.R
import razerdp.basepopup.BasePopupWindow
import viewext.clicksThrottle
import views.hide
import views.show

class CommonEditPop(activity: ComponentActivity) : BasePopupWindow(activity) {
    private val mActivity: ComponentActivity

    /**
     * Each view is wrapped in Lazy so findViewById runs once, on the first read of its getter,
     * which must come after setContentView in init.
     */
    private val mTvContentText: Lazy<EditText> = lazy { findViewById<EditText>(R.id.tv_content) }

    private val mTvCancel: Lazy<TextView> = lazy { findViewById<TextView>(R.id.tv_cancel) }

    private val mTvCancel2: Lazy<TextView> = lazy { findViewById<TextView>(R.id.tv_cancel_two) }

    private val mTvConfirm: Lazy<TextView> = lazy { findViewById<TextView>(R.id.tv_sure) }

    private val mCheckBox: Lazy<CheckBox> = lazy { findViewById<CheckBox>(R.id.checkbox) }

    private val mClCheck: Lazy<ConstraintLayout> =
        lazy { findViewById<ConstraintLayout>(R.id.cl_check) }

    private val mCheckText: Lazy<TextView> = lazy { findViewById<TextView>(R.id.tv_content_two) }

    private val mClButton2: Lazy<ConstraintLayout> =
        lazy { findViewById<ConstraintLayout>(R.id.cl_two) }

    private val mTvTitle: Lazy<TextView> = lazy { findViewById<TextView>(R.id.tv_title) }


    init {
        mActivity = activity
        setContentView(createPopupById(R.layout.pop_common_edit))
        // Touches outside the popup are not passed through, but a tap outside still dismisses it;
        // setCancelable changes these two settings and back-press handling together.
        setOutSideTouchable(false)
        setOutSideDismiss(true)

        setPopupGravity(Gravity.CENTER)


        // Bound after setContentView because the getters look the views up in the inflated layout.
        bindClickListeners()
    }


    @Suppress("deprecation")
    override fun onDispatchKeyEvent(event: KeyEvent?): Boolean {
        return super.onDispatchKeyEvent(event)
    }

    fun setCheckListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(listener)
    }


    private fun bindClickListeners() {

        tvCancel.clicksThrottle(mActivity.lifecycleScope,
            callBack = {
                dismiss()
            }
        )

        tvCancel2.clicksThrottle(mActivity.lifecycleScope,
            callBack = {
                dismiss()
            }
        )

        tvConfirm.clicksThrottle(mActivity.lifecycleScope, callBack = {
            dismiss()
        })


    }

    val activity: ComponentActivity
        get() {
            return mActivity
        }


    val contentText: String
        get() = tvContentText.getText().trim().toString()

    val checkBox: CheckBox
        get() = mCheckBox.value

    val checkText: TextView
        get() = mCheckText.value

    val clButton2: ConstraintLayout
        get() = mClButton2.value

    val clCheck: ConstraintLayout
        get() = mClCheck.value

    val tvCancel: TextView
        get() = mTvCancel.value

    val tvCancel2: TextView
        get() = mTvCancel2.value

    val tvConfirm: TextView
        get() = mTvConfirm.value

    val tvContentText: EditText
        get() = mTvContentText.value

    val tvTitle: TextView
        get() = mTvTitle.value


    /**
     * Mode 1 shows the two-button row and hides the single cancel view; mode 2 does the reverse;
     * any other number leaves visibility unchanged.
     */
    fun setLayoutMode(number: Int) {
        if (number == 1) {
            clButton2.show()
            tvCancel.hide()
        }
        if (number == 2) {
            clButton2.hide()
            tvCancel.show()
        }


    }


    /**
     * 设置取消按钮文本
     */
    fun setCancelText(text: String) {
        // Targets tvCancel2, the cancel button inside the two-button row, not tvCancel.
        tvCancel2.setText(text)
    }

    /**
     * 设置取消按钮颜色
     */
    fun setCancelTextColor(colorInt: Int) {
        tvCancel2.setTextColor(colorInt.getColor())
    }

    fun setCancelCallback(callBack: () -> Unit) {
        // Rebinds both cancel views; dismiss runs before the callback, so the callback runs with
        // the popup already closing.
        tvCancel.clicksThrottle(mActivity.lifecycleScope, callBack = {
            dismiss()
            callBack()
        })
        tvCancel2.clicksThrottle(mActivity.lifecycleScope, callBack = {
            dismiss()
            callBack()
        })
    }

    fun setCheckText(text: String) {
        checkText.setText(text)
    }

    /**
     * 设置确认按钮颜色
     */
    fun setConfirmTextColor(colorInt: Int) {
        tvConfirm.setTextColor(colorInt.getColor())
    }


    /**
     * 设置确认按钮文本
     */
    fun setConfirmText(text: String) {
        tvConfirm.setText(text)
    }

    fun setConfirmCallback(callBack: () -> Unit) {
        tvConfirm.clicksThrottle(mActivity.lifecycleScope, callBack = {

            dismiss()
            callBack()
        })

    }


    /**
     * Covers tvConfirm and tvCancel2 only; tvCancel keeps its earlier binding, so in layout mode 2
     * setCancelCallback is needed for the visible cancel.
     */
    fun setButtonCallbacks(callBackCancle: () -> Unit, callBackOk: () -> Unit) {
        tvConfirm.clicksThrottle(mActivity.lifecycleScope, callBack = {

            dismiss()
            callBackOk()
        })
        tvCancel2.clicksThrottle(mActivity.lifecycleScope, callBack = {
            dismiss()
            callBackCancle()
        })


    }


    /**
     * 设置输入内容
     */
    fun setContentText(text: String) {
        tvContentText.setText(text)
        // setSelection throws if the index is past the stored length. For example, after
        // setMaxLength(5) the text "abcdefgh" is cut to 5 characters and index 8 is out of range;
        // the catch stops that exception from escaping.
        try {
            tvContentText.setSelection(text.length);
        } catch (e: java.lang.Exception) {

        }
    }


    /**
     * 设置最大输入长度
     */
    fun setMaxLength(size: Int) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        // Replaces every existing filter on the field with this single length limit.
        filterArray[0] = InputFilter.LengthFilter(size)
        tvContentText.setFilters(filterArray)
    }

    /**
     * 设置是否可取消
     */
    fun setCancelable(isCancle: Boolean) {
        // Passing false keeps the popup open against outside taps and the back key; passing true
        // allows all three ways to close it.
        setOutSideTouchable(isCancle)
        setOutSideDismiss(isCancle)
        setBackPressEnable(isCancle)

    }

    /**
     * 隐藏多选框
     */
    fun hideCheckLayout() {
        clCheck.hide()
    }

    /**
     * 设置标题
     */
    fun setTitle(text: String) {
        tvTitle.setText(text)
    }


}
