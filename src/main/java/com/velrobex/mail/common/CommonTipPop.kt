/*
 * Centered popup built from pop_common. Its texts, buttons and check box are set through small
 * setters after construction. The init block hides the extra tv_cancel view and the check row, and
 * installs empty callbacks so that each button closes the popup even when the caller sets none.
 * The views resolve lazily, so the first read of any of them comes after setContentView in init.
 */
package com.velrobex.mail.common

import android.view.Gravity
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.image.getColor
import com.velrobex.mail.R
import razerdp.basepopup.BasePopupWindow
import viewext.clicksThrottle
import views.hide
import views.show

/**
 * The tip and confirm popup (pop_common): title, message, an optional check box, and one (mode 1) or two
 * (mode 2) buttons. Like CommonEditPop, each button dismisses the popup before its callback runs.
 */
class CommonTipPop(val activity: ComponentActivity) : BasePopupWindow(activity) {
    val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    val tvContent: TextView by lazy { findViewById(R.id.tv_content) }
    /**
     * The cancel button is tv_cancel_two; the separate tv_cancel view is hidden in init.
     */
    val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel_two) }
    val tvConfirm: TextView by lazy { findViewById(R.id.tv_sure) }
    val checkBox: CheckBox by lazy { findViewById(R.id.checkbox) }
    val checkText: TextView by lazy { findViewById(R.id.tv_content_two) }

    init {
        setContentView(createPopupById(R.layout.pop_common))
        // Defaults: outside touches are not passed through, but an outside tap still dismisses.
        // setCancelable changes both.
        setOutSideTouchable(false)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tv_cancel).hide()
        // The check row starts hidden; showCheckBox reveals these same three views.
        listOf(R.id.cl_check, R.id.checkbox, R.id.tv_content_two).forEach { findViewById<android.view.View>(it).hide() }
        setButtonCallbacks({}, {})
    }

    /** 1: the confirm button alone; 2: cancel and confirm. */
    fun setLayoutMode(number: Int) = if (number == 1) tvCancel.hide() else tvCancel.show()

    fun setTitle(text: String) { tvTitle.text = text }

    fun setContentText(text: String) { tvContent.text = text }

    fun setConfirmText(text: String) { tvConfirm.text = text }

    fun setConfirmTextColor(colorRes: Int) = tvConfirm.setTextColor(colorRes.getColor())

    fun setCancelText(text: String) { tvCancel.text = text }

    /**
     * One flag drives outside touchability, outside-tap dismissal and back-press dismissal. With
     * false, only the buttons can close the popup.
     */
    fun setCancelable(isCancle: Boolean) {
        setOutSideTouchable(isCancle)
        setOutSideDismiss(isCancle)
        setBackPressEnable(isCancle)
    }

    fun showCheckBox() = listOf(R.id.cl_check, R.id.checkbox, R.id.tv_content_two).forEach { findViewById<android.view.View>(it).show() }

    fun setCheckText(text: String) { checkText.text = text }

    fun setCheckListener(listener: CompoundButton.OnCheckedChangeListener) = checkBox.setOnCheckedChangeListener(listener)

    /**
     * Clicks are throttled within the activity's lifecycleScope, so the throttling is tied to that
     * activity's lifecycle.
     */
    fun setConfirmCallback(callBack: () -> Unit) = tvConfirm.clicksThrottle(activity.lifecycleScope, callBack = {
        dismiss()
        callBack()
    })

    /**
     * Confirm is wired through setConfirmCallback. Cancel is wired the same way here, dismissing
     * before its callback runs.
     */
    fun setButtonCallbacks(callBackCancle: () -> Unit, callBackOk: () -> Unit) {
        setConfirmCallback(callBackOk)
        tvCancel.clicksThrottle(activity.lifecycleScope, callBack = {
            dismiss()
            callBackCancle()
        })
    }
}
