/*
 * Measures and places its children in a single row, and stops at the first child that would run
 * past the available width. onMeasure adds up the widths of the visible children plus the spacing
 * between them. onLayout then walks the children again using those measured widths. It gives any
 * child that does not fit an empty rect. Both passes skip GONE children.
 */
package com.velrobex.mail.util.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children (tag chips) out left to right on one line, [spacing] pixels apart; a child
 * that no longer fits is not shown.
 */
class SingleLineFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    var spacing = (4 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A width spec whose size is 0 counts as unbounded, so every child fits; the horizontal
        // padding comes off the usable width.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let { if (it == 0) Int.MAX_VALUE else it } - paddingLeft - paddingRight
        var used = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Spacing is added only before the second and later children: widths 40 and 30 with
            // spacing 4 give used 40, then 74.
            val w = child.measuredWidth + if (used > 0) spacing else 0
            // Measuring stops at the first child that overflows, so no child after it adds to the
            // measured width or height.
            if (used + w > maxWidth) break
            used += w
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(used + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        // The right edge is in the view's own coordinates: the width minus the right padding.
        val right = r - l - paddingRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // A child that would cross the right edge gets a zero-size rect so it draws nothing,
            // and x does not advance.
            if (x + child.measuredWidth > right) {
                child.layout(0, 0, 0, 0)
                continue
            }
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth + spacing
        }
    }
}
