// Stand-in for Android-PickerView's (com.bigkoo.pickerview, not served) TimePickerBuilder: only the
// members the app calls. Wheel styling has no counterpart in Android's pickers and is not kept.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    private var date: Calendar? = null
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var type = BooleanArray(6) { it < 3 }
    private var title: String? = null

    fun setLayoutRes(res: Int, customListener: CustomListener) = apply { layoutRes = res; this.customListener = customListener }
    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setTitleText(text: String) = apply { title = text }
    fun setDate(date: Calendar) = apply { this.date = date }
    fun setRangDate(start: Calendar, end: Calendar) = apply { this.start = start; this.end = end }
    /**
     * These setters return the builder without storing their argument, so button texts, sizes,
     * colours, labels, cycling and dialog mode have no effect in this stub, unlike
     * Android-PickerView, whose builder passes them to the picker it builds.
     */
    fun setCancelText(text: String) = this
    fun setSubmitText(text: String) = this
    fun setContentTextSize(size: Int) = this
    fun setSubCalSize(size: Int) = this
    fun isCyclic(cyclic: Boolean) = this
    fun setOutSideCancelable(cancelable: Boolean) = this
    fun setLineSpacingMultiplier(multiplier: Float) = this
    fun setDividerColor(color: Int) = this
    fun setTextColorCenter(color: Int) = this
    fun setSubmitColor(color: Int) = this
    fun setCancelColor(color: Int) = this
    fun setTitleBgColor(color: Int) = this
    fun setBgColor(color: Int) = this
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) = this
    fun isCenterLabel(center: Boolean) = this
    fun isDialog(dialog: Boolean) = this

    fun build() = TimePickerView(context, listener, layoutRes, customListener, date ?: Calendar.getInstance(), start, end, type, title)
}
