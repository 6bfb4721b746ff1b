// Stand-in for com.ruffian.library.widget (RWidgetHelper, not served): views whose helper draws a
// rounded background with a fill and a 1dp border colour, and sets the text colour.
package com.ruffian.library.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Only the normal state is drawn; the pressed, disabled and other state colours of the real
 * RWidget helper have no counterpart here.
 */
class RBaseHelper(private val view: View) {
    private val drawable = GradientDrawable()
    var backGroundColor: Int = 0
        set(value) { field = value; setBackgroundColorNormal(value) }

    fun setBackgroundColorNormal(color: Int) = apply { drawable.setColor(color); apply() }
    fun setBackgroundColor(color: Int) = setBackgroundColorNormal(color)
    fun setBorderColorNormal(color: Int) = apply {
        drawable.setStroke(view.resources.displayMetrics.density.toInt().coerceAtLeast(1), color); apply()
    }
    fun setCornerRadius(radius: Float) = apply { drawable.cornerRadius = radius; apply() }
    fun setTextColorNormal(color: Int) = apply { (view as? TextView)?.setTextColor(color) }
    private fun apply() { view.background = drawable; view.invalidate() }
}

open class RView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val helper = RBaseHelper(this)
}

open class RTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    val helper = RBaseHelper(this)
}

open class RLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val helper = RBaseHelper(this)
}
