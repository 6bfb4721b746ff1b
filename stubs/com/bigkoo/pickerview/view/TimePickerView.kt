// Stand-in for Android-PickerView's (com.bigkoo.pickerview, not served) TimePickerView: a dialog
// holding the app's custom header layout above Android's own DatePicker and TimePicker, both in their
// compact spinner mode (no default style asks for the calendar or the clock), so the dialog fits a phone.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    context: Context,
    private val listener: OnTimeSelectListener,
    layoutRes: Int,
    customListener: CustomListener?,
    date: Calendar,
    start: Calendar?,
    end: Calendar?,
    type: BooleanArray,
    title: String?
) {
    private val dialog = Dialog(context)
    private val datePicker = DatePicker(context, null, 0).apply { calendarViewShown = false }
    private val timePicker = TimePicker(context, null, 0)

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (layoutRes != 0) root.addView(LayoutInflater.from(context).inflate(layoutRes, root, false).also { customListener?.customLayout(it) })
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null)
        start?.let { datePicker.minDate = it.timeInMillis }
        end?.let { datePicker.maxDate = it.timeInMillis }
        timePicker.setIs24HourView(true)
        timePicker.hour = date.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = date.get(Calendar.MINUTE)
        if (type[0] || type[1] || type[2]) root.addView(datePicker)
        if (type[3] || type[4]) root.addView(timePicker)
        dialog.setTitle(title)
        dialog.setContentView(root)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun isShowing() = dialog.isShowing

    /** Hands the chosen date and time to the OnTimeSelectListener. */
    fun returnData() {
        val c = Calendar.getInstance()
        c.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
        listener.onTimeSelect(c.time, null)
    }
}
