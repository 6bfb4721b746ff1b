/*
 * A vertical letter strip shown beside a list. The setters store the data list, the hint view and
 * the layout manager, and setData and setNeedRealIndex also recompute the letters. The letters are
 * either the distinct non-empty suspension tags of the data, in data order, or the fixed A–Z plus
 * #. onDraw splits the padded height into equal cells, one per letter. onTouchEvent maps a touch
 * to a cell, shows that letter in the hint view, highlights it, and scrolls the layout manager to
 * the first item with that tag.
 */
package com.velrobex.mail.ui.contacts.indexbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import indexbar.BaseIndexPinyinBean

/**
 * Letter index beside a contact list: touching a letter shows it in the hint view and scrolls the
 * list to the first item of that letter (an item's letter is its BaseIndexPinyinBean suspension tag). With
 * needRealIndex only the letters of the data are listed, else A-Z and #.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The text size follows the user's font scale through scaledDensity.
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private var letters: List<String> = ALL
    /**
     * Held untyped so any list can be passed. Items that are not BaseIndexPinyinBean get an empty
     * tag and never match a letter.
     */
    private var data: List<*> = emptyList<Any>()
    private var needRealIndex = false
    private var hintView: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var selected = ""

    fun setSourceDatas(list: List<*>?) = setData(list)
    /**
     * Each setter returns the bar, so calls can be chained.
     */
    fun setData(list: List<*>?) = apply { data = list ?: emptyList<Any>(); updateLetters() }
    fun setNeedRealIndex(need: Boolean) = apply { needRealIndex = need; updateLetters() }
    fun setPressedShowTextView(view: TextView?) = setHintView(view)
    fun setHintView(view: TextView?) = apply { hintView = view }
    fun setLayoutManager(manager: LinearLayoutManager?) = apply { layoutManager = manager }
    fun setSortEnabled(enabled: Boolean) = this
    fun setShowHeader(show: Boolean) = this
    fun setNeedHeader(need: Boolean) = this
    fun setOverlay(overlay: Boolean) = this
    fun setSelectedIndex(letter: String?) = setSelectedLetter(letter)
    fun setSelectedLetter(letter: String?) = apply { selected = letter ?: ""; invalidate() }

    private fun tagOf(item: Any?): String = (item as? BaseIndexPinyinBean)?.getSuspensionTag() ?: ""

    private fun updateLetters() {
        // With the real index, letters keep the order in which they first appear in the data: tags
        // B, A, B give [B, A]. The strip therefore reads alphabetically only if the data is
        // already sorted.
        letters = if (needRealIndex) data.map(::tagOf).filter { it.isNotEmpty() }.distinct() else ALL
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        // Cell height in pixels: for example 540 px of free height over 27 letters gives 20 px per
        // cell.
        val cell = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        letters.forEachIndexed { i, s ->
            paint.color = if (s == selected) Color.parseColor("#2877F2") else Color.GRAY
            canvas.drawText(s, width / 2f, paddingTop + cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        // Maps y to a cell index. For example y 250 with top padding 10 and 540 px of free height
        // over 27 letters gives 240 / 540 * 27 = 12, the letter M. coerceIn keeps drags above or
        // below the strip on the first or last letter.
        val i = ((event.y - paddingTop) / (height - paddingTop - paddingBottom) * letters.size).toInt()
            .coerceIn(0, letters.size - 1)
        // UP, CANCEL and any other action hide the hint but keep the selection.
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val letter = letters[i]
                hintView?.apply { text = letter; visibility = VISIBLE }
                setSelectedLetter(letter)
                // A letter with no matching item, which can happen with the full A–Z list, is
                // still highlighted but does not scroll the list.
                val position = data.indexOfFirst { tagOf(it) == letter }
                if (position >= 0) layoutManager?.scrollToPositionWithOffset(position, 0)
            }
            else -> hintView?.visibility = GONE
        }
        // Consumes every event while there are letters, so the MOVE and UP events of a gesture
        // keep arriving here.
        return true
    }

    companion object {
        private val ALL = ('A'..'Z').map { it.toString() } + "#"
    }
}
