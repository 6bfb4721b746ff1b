/*
 * Click callback that opens a time picker preset to the activity's laterTime and titled from a
 * string resource, with the activity receiving the chosen time as listener.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.velrobex.mail.R
import app.listener.TimePickerHelper
import app.image.ResourceUtils

internal class LaterTimeClickAction(private val activity: MailDetailActivity):(View) -> Unit {
    override fun invoke(it: View) {
        TimePickerHelper.showTimePicker(
            activity,
            activity.laterTime,
            ResourceUtils.getString(R.string.slect_later_time),
            listener = activity,
        )
    }
}
