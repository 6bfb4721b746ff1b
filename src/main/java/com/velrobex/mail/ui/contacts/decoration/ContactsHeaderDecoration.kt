/*
 * Draws letter headers for a RecyclerView whose rows match the given pinyin index beans by adapter
 * position. getItemOffsets reserves a 28dp gap above each row that starts a new tag, and onDraw
 * paints a band with the tag into that gap. onDrawOver then paints a band at the top of the list
 * with the tag of the first visible child, so the current letter stays on screen. The data list
 * must be in the adapter's order, and setData only swaps the list without asking for a redraw.
 */
package com.velrobex.mail.ui.contacts.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.velrobex.mail.R
import indexbar.BaseIndexPinyinBean

/**
 * Letter headers of a contact list: a band with the row's suspension tag above the first row of each
 * letter, and the letter of the top row pinned over the list.
 */
class ContactsHeaderDecoration(context: Context?, private var data: List<BaseIndexPinyinBean>?) : RecyclerView.ItemDecoration() {
    /**
     * Falls back to the application context when no context is given, so density can always be
     * read.
     */
    private val density = (context ?: Utils.getApp()).resources.displayMetrics.density
    private val height = (28 * density).toInt()
    private val band = Paint().apply { color = ColorUtils.getColor(R.color.blue_F0F4) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ColorUtils.getColor(R.color.gray_9697); textSize = 14 * density }

    fun setData(list: List<BaseIndexPinyinBean>?) { data = list }

    private fun tag(position: Int) = data?.getOrNull(position)?.getSuspensionTag().orEmpty()

    /**
     * A row starts a letter when its tag is not empty and differs from the previous row's tag:
     * tags A, A, B give bands at positions 0 and 2. Position -1, a view that is no longer bound,
     * gives an empty tag and so no band.
     */
    private fun startsLetter(position: Int) = tag(position).isNotEmpty() && (position == 0 || tag(position) != tag(position - 1))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsLetter(parent.getChildAdapterPosition(view))) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // child.top minus the band height lands in the gap that getItemOffsets reserved.
            if (startsLetter(position)) drawBand(c, parent, child.top - height, tag(position))
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val letter = tag(parent.getChildAdapterPosition(first))
        if (letter.isNotEmpty()) drawBand(c, parent, 0, letter)
    }

    private fun drawBand(c: Canvas, parent: RecyclerView, top: Int, letter: String) {
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + height).toFloat(), band)
        // Centres the text vertically: baseline = top + (height - ascent - descent) / 2, where
        // ascent is negative. For example height 84, ascent -39 and descent 10 give top + 56.5.
        c.drawText(letter, parent.paddingLeft + 16 * density, top + (height - text.ascent() - text.descent()) / 2, text)
    }
}
