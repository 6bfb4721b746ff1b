/*
 * Maps a position to one of three color resources in rotation; for example, position 4 gives the
 * second.
 */
package app.solvalio

import com.velrobex.mail.R

object RandomHeadColors {
    private val headColors = mutableListOf(
        R.color.random_head_color_1,
        R.color.random_head_color_2,
        R.color.random_head_color_3,
    )

    fun getColor(position: Int): Int {
        return headColors[position % headColors.size]
    }
}
