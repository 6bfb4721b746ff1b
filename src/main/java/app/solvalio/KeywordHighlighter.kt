/*
 * Styles a search result so that one keyword occurrence stands out, with every other character in
 * a default color.
 */
package app.solvalio

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ColorUtils
import java.util.regex.Pattern

object KeywordHighlighter {
    /**
     * keyword is matched as plain text, ignoring case as the server's search does. Only the first
     * match is styled, in colorId at 15dp, and the rest in defaultColor. Both colors are resource ids.
     */
    fun highlight(source: String, keyword: String, defaultColor: Int, colorId: Int): SpannableString {
        return SpannableString(source).apply {
            // LITERAL makes regex characters in keyword, such as "." or "*", match only
            // themselves, so user input cannot break the pattern.
            val keys = Pattern.compile(keyword, Pattern.LITERAL or Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val matcher = keys.matcher(this)
            // For example, source "Hello World" with keyword "world" gives start 6 and end 11.
            // Indices 0 to 5 get defaultColor, the span from 11 to 11 is empty, and 6 to 10 get
            // colorId at the larger size. An empty keyword matches at 0 with start and end both 0,
            // so the whole text ends up in defaultColor.
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(defaultColor)),
                    0, start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(defaultColor)),
                    end, source.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(colorId)),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Only the matched range gets a size span; every other character keeps the view's
                // own text size.
                setSpan(
                    AbsoluteSizeSpan(15, true),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // With no match there is nothing to highlight, so a single span colors the whole
                // text.
                setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(defaultColor)),
                    0, source.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
