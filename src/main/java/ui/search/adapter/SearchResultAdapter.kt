/*
 * Binds one search-hit email per row: avatar, sender name, subject, preview, time, tag chips and
 * status icons. The stored keyWord is highlighted in the name, preview and subject at bind time,
 * so rows bound earlier keep the old highlighting until they are rebound. is_seen selects bold
 * text and base colors, and flagged selects the star, the red subject and the attachment margin.
 * The user's dialogue setting decides whether the thread count and avatar shadow appear.
 */
package ui.search.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import app.base.AppGlobals
import app.solvalio.KeywordHighlighter
import app.solvalio.RandomHeadColors
import app.image.ResourceUtils
import com.velrobex.mail.base.adapter.BaseListAdapter
import com.velrobex.mail.common.view.AvatarView
import mail.util.TagColors
import com.velrobex.mail.ui.search.bean.SerachEmailListBean
import app.util.DensityUtils
import views.ViewUtils
import com.velrobex.mail.util.wiget.SingleLineFlowLayout
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.ruffian.library.widget.RTextView

class SearchResultAdapter : BaseListAdapter<SerachEmailListBean.Data, BaseViewHolder>(R.layout.item_search) {
    private var keyWord: String = ""

    /**
     * Builds one tag chip with 4dp horizontal padding and corner radius, a background from
     * TagColors for the tag's color, 12sp text, and a 4dp end margin that spaces the chips in the
     * flow layout.
     */
    fun createTagView(bean: SerachEmailListBean.Data.TagBean): RTextView {
        val tv = RTextView(context)
        tv.text = bean.name
        val hor = DensityUtils.dp(4)
        tv.setPadding(hor, 0, hor, 0)
        tv.helper.setBackgroundColorNormal(TagColors.getContentColor(bean.color))
        tv.helper.setCornerRadius(DensityUtils.dpF(4f))
        tv.helper.setTextColorNormal(ColorUtils.getColor(R.color.text_color_n1))
        tv.textSize = 12f
        val lp = ViewGroup.MarginLayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = DensityUtils.dp(4)
        }
        tv.layoutParams = lp
        return tv
    }

    override fun convert(holder: BaseViewHolder, item: SerachEmailListBean.Data) {
        val headIv = holder.getView<AvatarView>(R.id.iv_head)
        val name = holder.getView<TextView>(R.id.tv_nick_name)
        val time = holder.getView<TextView>(R.id.tv_time)
        val subject = holder.getView<TextView>(R.id.tv_subjects)
        val content = holder.getView<TextView>(R.id.tv_content)
        val unreadTv = holder.getView<BLView>(R.id.view_unread)
        val iv_attached = holder.getView<ImageView>(R.id.iv_attached)
        val iv_forward = holder.getView<ImageView>(R.id.iv_forward)
        val iv_star = holder.getView<ImageView>(R.id.iv_star)
        val mTagFlow = holder.getView<SingleLineFlowLayout>(R.id.mTagFlow)
        val blTextNum = holder.getView<BLTextView>(R.id.blTextNum)
        val ivHeadShadow = holder.getView<ImageView>(R.id.iv_head_shadow)

        val gt = item.tags
        if (gt != null && gt.isNotEmpty()) {
            ViewUtils.show(mTagFlow)
            // Rows are recycled, so chips from a previous item are cleared before this item's tags
            // are added.
            mTagFlow.removeAllViews()
            val iterator = item.tags.iterator()
            while (iterator.hasNext()) {
                mTagFlow.addView(createTagView(iterator.next()))
            }
        } else {
            ViewUtils.hide(mTagFlow)
        }

        // A nonzero flagged value gives the attachment icon a 5dp end margin, and other rows reset
        // it to 0 because the view may be reused.
        val lp = iv_attached.layoutParams as ConstraintLayout.LayoutParams
        if (item.flagged != 0) {
            lp.marginEnd = DensityUtils.dp(5)
        } else {
            lp.marginEnd = 0
        }
        iv_attached.layoutParams = lp

        headIv.setName(item.from_name)
        // Color comes from the row position, so one sender can get different colors in different
        // rows.
        headIv.setBackGroundColor(RandomHeadColors.getColor(holder.adapterPosition))

        // Falls back to from_address when from_name is null or empty.
        var nickName = item.from_name ?: ""
        if (nickName.isEmpty()) {
            nickName = item.from_address ?: ""
        }

        subject.text = item.subject


        // Mail types 5 and 8 show a formatted hint built from the sender name and address instead
        // of the body.
        if (item.mail_type == 5 || item.mail_type == 8) {
            val formattedString = String.format(
                ResourceUtils.getString(R.string.mail_entry_hint_content),
                item.from_name,
                item.from_address
            )
            content.text = formattedString
        } else {
            // The literal string "null" is shown as empty text.
            if (item.textPlain == "null") {
                content.text = ""
            } else {
                content.text = item.textPlain
            }
        }

        // Unread (is_seen 0) names use black as the base color, and others use text_color_n2.
        // Matches use blue_2877.
        val colorRes = if (item.is_seen == 0) R.color.black else R.color.text_color_n2
        name.text = KeywordHighlighter.highlight(nickName, keyWord, colorRes, R.color.blue_2877)

        // 内容去掉首尾空白后不为空时，高亮关键字
        var contentStr = content.text

        // Highlighting runs only when the trimmed text is non-empty, and the trimmed text replaces
        // the original, so " hi " becomes "hi". Whitespace-only content is left unchanged.
        if (!TextUtils.isEmpty(contentStr.trim().toString())) {
            val tempStr = contentStr.trim().toString()

            contentStr = KeywordHighlighter.highlight(tempStr, keyWord,  if (item.is_seen == 0) R.color.text_color_n2 else R.color.gray_9697, R.color.blue_2877)

            // 应用 Span
            content.text = contentStr
        }


        val subjectStr = item.subject ?: ""

        // Flagged rows use red_ff5c whatever their read state. Unflagged rows use text_color_n1
        // when unread and text_color_n2 when read.
        val finalSubjectColor = when {
            item.flagged == 0 -> if (item.is_seen == 0) R.color.text_color_n1 else R.color.text_color_n2
            else -> R.color.red_ff5c
        }

        subject.text = KeywordHighlighter.highlight(
            subjectStr,
            keyWord,
            finalSubjectColor,
            R.color.blue_2877
        )

        time.setText(item.format_date)

        // Only is_seen == 1 hides the dot, so a value of 2 still shows it, while bold applies only
        // to exactly 0.
        unreadTv.visibility = if (item.is_seen == 1) View.GONE else View.VISIBLE
        name.paint.isFakeBoldText = item.is_seen == 0
        subject.paint.isFakeBoldText = item.is_seen == 0

        iv_attached.visibility = if (item.hasAtta) View.VISIBLE else View.GONE
        iv_forward.visibility = View.GONE

        // The badge shows only when content.dialogue is 1 and there are children. A missing user
        // or a null dialogue counts as off.
        val content1 = AppGlobals.appViewModel.userInfo.value?.content
        val dialogue = AppGlobals.appViewModel.userInfo.value != null && content1 != null && (content1.dialogue
            ?: 0) == 1
        blTextNum.visibility =
            if (dialogue && !item.children.isNullOrEmpty()) View.VISIBLE else View.GONE
        val content2 = AppGlobals.appViewModel.userInfo.value?.content
        val isShadow = content2 != null && (content2.dialogue
            ?: 0) == 1
        ivHeadShadow.visibility =
            if (isShadow && !item.children.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Shows the number of child items and is set even while the badge is hidden.
        blTextNum.text = item.children.size.toString()

        if (item.flagged == 0) {
            iv_star.visibility = View.GONE
        } else {
            iv_star.visibility = View.VISIBLE
        }

    }
    fun getKeyWord() = keyWord

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    fun setKeyWordUnchecked(str: String) {
        keyWord = str
    }

}
