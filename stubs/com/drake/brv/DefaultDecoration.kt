// Stand-in for BRV's (com.drake.brv, not served) DefaultDecoration: a drawable between items, below them
// (HORIZONTAL) or beside them (VERTICAL), sized by the drawable's intrinsic size.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/**
 * Every child gets the offset and drawable, the last one included; BRV's DefaultDecoration by
 * default leaves out the divider after the last item.
 */
class DefaultDecoration(context: Context, drawableRes: Int, private val orientation: DividerOrientation) : RecyclerView.ItemDecoration() {
    private val drawable = ContextCompat.getDrawable(context, drawableRes)
    private val horizontal get() = orientation == DividerOrientation.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val size = (if (horizontal) drawable?.intrinsicHeight else drawable?.intrinsicWidth)?.coerceAtLeast(0) ?: 0
        if (horizontal) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val c = parent.getChildAt(i)
            if (horizontal) d.setBounds(c.left, c.bottom, c.right, c.bottom + d.intrinsicHeight.coerceAtLeast(0))
            else d.setBounds(c.right, c.top, c.right + d.intrinsicWidth.coerceAtLeast(0), c.bottom)
            d.draw(canvas)
        }
    }
}
