/*
 * Maps a tag's numeric type, 1 to 9, to color resources. One function returns a single content
 * color, and the other paints an RView's normal background and border. Both resolve resource ids
 * to color ints through ColorUtils at call time.
 */
package mail.util

import com.blankj.utilcode.util.ColorUtils
import com.velrobex.mail.R
import com.ruffian.library.widget.RView

object TagColors {
/**
 * 根据类型获取标签内容颜色
 */
fun getContentColor(color: Int): Int {
    return when (color) {
        1 -> ColorUtils.getColor(R.color.tag_one_content)
        2 -> ColorUtils.getColor(R.color.tag_two_content)
        3 -> ColorUtils.getColor(R.color.tag_three_content)
        4 -> ColorUtils.getColor(R.color.tag_four_content)
        5 -> ColorUtils.getColor(R.color.tag_five_content)
        6 -> ColorUtils.getColor(R.color.tag_six_content)
        7 -> ColorUtils.getColor(R.color.tag_seven_content)
        8 -> ColorUtils.getColor(R.color.tag_eight_content)
        // Type 9 and every value outside 1 to 9 (0, negatives, 10) fall back to the nine content
        // color, so this function always returns a color.
        9 -> ColorUtils.getColor(R.color.tag_nine_content)
        else -> ColorUtils.getColor(R.color.tag_nine_content)
    }
}

/**
 * 根据类型设置标签颜色样式
 */
fun applyTagColors(color: Int, mRView: RView) {
    // Unlike getContentColor, values outside 1 to 9 leave the view untouched rather than falling
    // back to type nine, so the view keeps whatever colors it had before.
    when (color) {
        1 -> {
            // Each branch sets the fill from the type's content resource, which is the same one
            // getContentColor returns, and sets the border from its stroke resource.
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_one_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_one_stroke))
        }
        2 -> {
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_two_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_two_stroke))
        }
        3 -> {
            // For type 3, the fill becomes tag_three_content and the border becomes
            // tag_three_stroke.
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_three_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_three_stroke))
        }
        4 -> {
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_four_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_four_stroke))
        }
        5 -> {
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_five_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_five_stroke))
        }
        6 -> {
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_six_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_six_stroke))
        }
        7 -> {
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_seven_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_seven_stroke))
        }
        8 -> {
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_eight_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_eight_stroke))
        }
        9 -> {
            mRView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.tag_nine_content))
            mRView.helper.setBorderColorNormal(ColorUtils.getColor(R.color.tag_nine_stroke))
        }
        else -> {
            // 其他类型不做任何处理
        }
    }
}
}
