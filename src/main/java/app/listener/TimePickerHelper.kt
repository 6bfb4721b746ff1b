/*
 * Shows a wheel-style date and time picker, optionally seeded from a "year/month/day hh:mm"
 * string, and reports the chosen moment as a formatted string through the TimeListener. The parsed
 * seed sets the wheels' starting position and the upper bound of the selectable range. The lower
 * bound is the current moment. A custom header layout wires its own submit and cancel buttons.
 * Submit asks the picker to return its data, which reaches the OnTimeSelectListener; that listener
 * accepts only future times before calling back and dismissing.
 */
package app.listener

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.solvalio.formatDate
import app.image.ResourceUtils
import toast.ToastUtils.showToast
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.velrobex.mail.R
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object TimePickerHelper {
/**
 * 时间选择
 */
fun showTimePicker(
    context: Context,
    time: String,
    title: String = ResourceUtils.getString(R.string.slect_time),
    addYear:Int = 1,
    listener: TimeListener
) {
    // Defaults to the current moment and stays there unless the string has a slash and its third
    // part has a colon.
    var dateTime: Calendar = Calendar.getInstance()
    if (!TextUtils.isEmpty(time) && time.contains("/")) {
        val split: List<String> = time.split("/")
        split.let { list ->
            if (list.size >= 3 && list[2].contains(":")) {
                val year = list[0].toInt()
                // Calendar months are zero-based, so "07" becomes 6.
                val month = list[1].toInt() - 1
                // The third part is read by fixed positions and expects two-digit fields: for "15
                // 08:45", characters 0–1 give day 15, 3–4 give hour 8 and the last two give minute
                // 45.
                val day = list[2].substring(0, 2).toInt()
                val startHour = list[2].substring(3, 5).trim().toInt()
                val startMin = list[2].substring((list[2].length - 2)).trim().toInt()
                // This overload leaves seconds and milliseconds as getInstance set them.
                dateTime.set(year, month, day, startHour, startMin)
            }
        }
    }
    // The lower bound is the moment the picker is built, so earlier times cannot be scrolled to.
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    // The upper bound is the seed's month and day addYear years later. With addYear 1, a seed in
    // year Y allows up to the same month and day in Y+1. Its time of day is the current clock
    // time.
    endDate.set(
        dateTime.get(Calendar.YEAR) + addYear,
        dateTime.get(Calendar.MONTH),
        dateTime.get(Calendar.DATE)
    )
    // Declared before assignment so the listeners below can reach the built picker. They only run
    // after build() has returned.
    var pvTime: TimePickerView? = null
    // The builder chain shows year, month, day, hour and minute wheels with no seconds. Wheels
    // wrap cyclically, and tapping outside does not close the picker.
    pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, v: View?) {
            val current = System.currentTimeMillis()
            // A time at or before now shows a toast and keeps the picker open for another choice.
            if (date == null || current >= date.time) {
                showToast(ResourceUtils.getString(R.string.please_select_time_over))
                return
            }
            // A null formatting result is passed on as an empty string.
            listener.onTimeSelected(formatDate(date) ?: "")
            pvTime?.dismiss()
        }
    }).setLayoutRes(R.layout.mail_pickerview_time, object : CustomListener {
        override fun customLayout(v: View?) {
            val tvCancel = v?.findViewById<Button>(R.id.btnCancel)
            val tvTitle = v?.findViewById<TextView>(R.id.tvTitle)
            val tvSubmit = v?.findViewById<Button>(R.id.btnSubmit)
            tvTitle?.text = title
            tvCancel?.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
            if (tvSubmit != null) {
                // returnData pushes the current wheel values to onTimeSelect, which does the
                // validation and dismissal.
                val onClick: (View) -> Unit = { pvTime?.returnData() }
                val scope = tvSubmit.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                // With no lifecycle owner on the view tree, a plain click listener is used instead
                // of the flow.
                if (scope == null) {
                    tvSubmit.setOnClickListener { onClick(it) }
                } else {
                    // Clicks are delivered through a flow tied to the view's lifecycle
                    try {
                        callbackFlow<View> {
                            tvSubmit.setOnClickListener { clicked ->
                                if (!isClosedForSend) {
                                    try {
                                        // trySend does not suspend, so it is safe to call from the
                                        // UI click callback.
                                        trySend(clicked)
                                    } catch (e: CancellationException) {
                                    }
                                }
                            }
                            // Keeps the flow open until the lifecycle scope cancels it, then
                            // clears the listener so clicks stop reaching the closed channel.
                            awaitClose { tvSubmit.setOnClickListener(null) }
                        }.onEach { onClick(tvSubmit) }
                            .launchIn(tvSubmit.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                    } catch (e: Exception) {
                        // If launching the flow throws, the error is logged and the submit button
                        // is left without a handler.
                        LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                        e.printStackTrace()
                    }
                }
            }
            if (tvCancel != null) {
                // Cancel only dismisses; the TimeListener is not called.
                val onClick: (View) -> Unit = { pvTime?.dismiss() }
                val scope = tvCancel.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                if (scope == null) {
                    tvCancel.setOnClickListener { onClick(it) }
                } else {
                    // Clicks are delivered through a flow tied to the view's lifecycle
                    try {
                        callbackFlow<View> {
                            tvCancel.setOnClickListener { clicked ->
                                if (!isClosedForSend) {
                                    try {
                                        trySend(clicked)
                                    } catch (e: CancellationException) {
                                    }
                                }
                            }
                            awaitClose { tvCancel.setOnClickListener(null) }
                        }.onEach { onClick(tvCancel) }
                            .launchIn(tvCancel.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                    } catch (e: Exception) {
                        // Same handling as for submit: the cancel button then has no handler.
                        LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                        e.printStackTrace()
                    }
                }
            }
        }
    }).setType(booleanArrayOf(true, true, true, true, true, false))
        .setCancelText(ResourceUtils.getString(R.string.cancel))
        .setSubmitText(ResourceUtils.getString(R.string.ok))
        .setContentTextSize(18)
        .setSubCalSize(16)
        .setTitleText(ResourceUtils.getString(R.string.slect_time))
        .isCyclic(true)
        .setOutSideCancelable(false)
        .setLineSpacingMultiplier(1.6f)
        .setDividerColor(ColorUtils.getColor(R.color.border_color_n6))
        .setTextColorCenter(ColorUtils.getColor(R.color.text_color_n1))
        .setSubmitColor(ColorUtils.getColor(R.color.main_color))
        .setCancelColor(ColorUtils.getColor(R.color.text_color_n2))
        .setTitleBgColor(ColorUtils.getColor(R.color.white))
        .setBgColor(ColorUtils.getColor(R.color.white))
        .setDate(dateTime)
        .setRangDate(startDate, endDate)
        .setLabel(
            ResourceUtils.getString(R.string.year),
            ResourceUtils.getString(R.string.month),
            ResourceUtils.getString(R.string.day),
            ResourceUtils.getString(R.string.hour),
            ResourceUtils.getString(R.string.minutes),
            ResourceUtils.getString(R.string.second)
        )
        .isCenterLabel(false)
        .isDialog(false)
        .build()
    // Shown immediately; the header buttons get their handlers when the custom layout is inflated
    // during build.
    pvTime.show()
}
}
