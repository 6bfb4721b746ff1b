/*
 * Builds styled hint text by finding resource strings inside the given text and coloring or
 * bolding the ranges around them. Both methods wrap the source in a new SpannableString and leave
 * the source string unchanged.
 */
package app.solvalio

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.image.ResourceUtils
import com.blankj.utilcode.util.ColorUtils
import com.velrobex.mail.R

object HintTextStyler {
    fun getPwdHintText(source: String): SpannableString {
        val hint = source
        return SpannableString(hint).apply {
            // Covers indices 0 to 4 only; index 5 gets no color span, and the next span starts at
            // 6.
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_n1)),
                0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The text must contain entry_hint_1 at index 6 or later and before entry_hint_2, and
            // must contain entry_hint_3; a missing string gives -1 from indexOf, and setSpan then
            // throws on the invalid range.
            val color1Start = hint.indexOf(ResourceUtils.getString(R.string.entry_hint_1))
            val grayText = ResourceUtils.getString(R.string.entry_hint_2)
            val color2End = hint.indexOf(grayText)

            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.main_color)),
                6, color1Start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Ends exactly where entry_hint_2 starts, so the gray span below continues from here
            // with no gap or overlap.
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_n1)),
                color1Start, color2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val colorGrayEnd = color2End + grayText.length
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.gray_9697)),
                color2End,
                colorGrayEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val boldText = ResourceUtils.getString(R.string.entry_hint_3)
            val boldStart = hint.indexOf(boldText)
            // indexOf finds the first occurrence only; the bold style sits on top of whatever
            // color spans already cover that range.
            val boldEnd =
                boldStart + boldText.length
            setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun getLaterTimeText(source: String): SpannableString {
        return SpannableString(source).apply {
            val dealLength = ResourceUtils.getString(R.string.deal).length
            val color1Start = 0
            // Positions are counted from the end, not searched, so the deal text must end the
            // source. For example, length 10 and deal length 2 give main_color on 0 to 6, no span
            // on index 7, and text_color_n1 on 8 to 9. A source no longer than the deal string
            // makes color1End negative and setSpan throws.
            val color1End = source.length - dealLength - 1
            val color2Start = source.length - dealLength
            val color2End = source.length
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.main_color)),
                color1Start, color1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_n1)),
                color2Start, color2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
