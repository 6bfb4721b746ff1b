package com.velrobex.mail.common.view

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.RLinearLayout

/**
 * RLinearLayout that grows with its content up to [maxHeight] pixels (by default 70% of the screen),
 * then keeps that height so a long list inside scrolls.
 */
class MaxHeightRLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RLinearLayout(context, attrs) {
    var maxHeight = (resources.displayMetrics.heightPixels * 0.7f).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
