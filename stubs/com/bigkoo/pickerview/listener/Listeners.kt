// Stand-in for Android-PickerView's (com.bigkoo.pickerview, not served) listener interfaces.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}

interface CustomListener {
    /** Receives the custom layout given to setLayoutRes, to look up and wire its buttons. */
    fun customLayout(v: View?)
}
