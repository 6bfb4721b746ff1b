/*
 * Binds each mail row to the sender avatar and name, subject, preview text, date, optional month
 * header, tag chips and state icons. The seen value decides the bold text, the text colors and the
 * unread dot. flagged decides the star, the subject color and the attachment icon's margin. The
 * thread count badge and head shadow also depend on the dialogue flag read from the app-wide user
 * info. Tag chips are built one per tag by createTagView and placed in a single-line flow layout.
 */
package app.contacts.adapter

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
import com.velrobex.mail.base.adapter.BaseListAdapter
import app.solvalio.RandomHeadColors
import app.image.ResourceUtils
import com.velrobex.mail.common.view.AvatarView
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import mail.util.TagColors
import app.util.DensityUtils
import views.ViewUtils
import com.velrobex.mail.util.wiget.SingleLineFlowLayout
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.ruffian.library.widget.RTextView

class MailListAdapter :
    BaseListAdapter<MailDetailFatherBean.Data, BaseViewHolder>(R.layout.item_search) {

    /**
     * Each chip gets a background color mapped from the tag's color by TagColors, 4dp side padding
     * and corner radius, and a 4dp end margin that spaces the chips apart in the flow layout.
     */
    fun createTagView(bean: MailDetailFatherBean.Data.TagBean): RTextView {
        return RTextView(context).apply {
            text = bean.name
            setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4), 0)
            helper.setBackgroundColorNormal(TagColors.getContentColor(bean.color))
            helper.setCornerRadius(DensityUtils.dp2pxFloat(4F))
            helper.setTextColorNormal(ColorUtils.getColor(R.color.text_color_n1))
            textSize = 12f
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = DensityUtils.dp2px(4)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MailDetailFatherBean.Data) {
        val avatarView: AvatarView = holder.getView(R.id.iv_head)
        val tvNickName: TextView = holder.getView(R.id.tv_nick_name)
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val tvSubjects: TextView = holder.getView(R.id.tv_subjects)
        val tvContent: TextView = holder.getView(R.id.tv_content)
        val viewUnread: BLView = holder.getView(R.id.view_unread)
        val ivAttached: ImageView = holder.getView(R.id.iv_attached)
        val ivForward: ImageView = holder.getView(R.id.iv_forward)
        val ivStar: ImageView = holder.getView(R.id.iv_star)
        val mTagFlow: SingleLineFlowLayout = holder.getView(R.id.mTagFlow)
        val tvMonthTime: TextView = holder.getView(R.id.tvMonthTime)
        val blTextNum: BLTextView = holder.getView(R.id.blTextNum)
        val ivHeadShadow: ImageView = holder.getView(R.id.iv_head_shadow)


        // The header is shown only when month is non-empty. Its text is the last two characters of
        // month plus the month suffix string, so month must be at least two characters long; a
        // value ending in "07" shows "07" followed by that string.
        tvMonthTime.visibility = if (!TextUtils.isEmpty(item.month)) View.VISIBLE else View.GONE
        tvMonthTime.text =
            if (!TextUtils.isEmpty(item.month)) {
                "${
                    item.month.substring(
                        item.month.length - 2
                    )
                }${ResourceUtils.getString(R.string.month)}"
            } else {
                ""
            }
        tvMonthTime.setTextColor(ColorUtils.getColor(R.color.gray_9697))

        if (item.tags != null && item.tags.isNotEmpty()) {
            ViewUtils.show(mTagFlow)
            // A recycled holder may still carry chips from an earlier item, so they are removed
            // before this item's tags are added.
            mTagFlow.removeAllViews()
            item.tags.forEach {
                mTagFlow.addView(createTagView(it))
            }
        } else {
            ViewUtils.hide(mTagFlow)
        }

        // The attachment icon gets a 5dp end margin when the mail is flagged and the star beside
        // it is visible, and none otherwise.
        ivAttached.layoutParams = (ivAttached.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (item.flagged != 0)
                marginEnd = DensityUtils.dp2px(5)
            else
                marginEnd = 0
        }

        avatarView.setName(if (item.from_name.isEmpty()) item.from_address else item.from_name)
        // The avatar color comes from the row's adapter position, not from the sender, so the same
        // sender can get different colors in different rows.
        avatarView.setBackGroundColor(RandomHeadColors.getColor(holder.adapterPosition))
        tvNickName.text =
            if (item.from_name.isEmpty()) item.from_address else item.from_name
        tvSubjects.text = item.subject

        // For mail_type 5 or 8 the preview shows a formatted hint built from the sender's name and
        // address instead of the body. Other types show text_plain unless it is empty or the
        // literal text "null".
        when (item.mail_type) {
            5, 8 -> {
                val mailEntry = String.format(
                    ResourceUtils.getString(R.string.mail_entry_hint_content),
                    item.from_name,
                    item.from_address
                )
                tvContent.text = mailEntry
            }

            else -> {
                if (!TextUtils.isEmpty(item.text_plain) && item.text_plain != "null") {
                    tvContent.text = item.text_plain
                } else {
                    tvContent.text = ""
                }
            }
        }

        tvSubjects.text = item.subject
        tvTime.text = item.format_date
        // The dot is hidden only for seen == 1, while bold text and dark colors apply only for
        // seen == 0. Any other value, say 2, therefore shows the dot with normal weight and gray
        // colors.
        viewUnread.visibility = if (item.seen == 1) View.GONE else View.VISIBLE
        tvNickName.paint.isFakeBoldText = item.seen == 0
        tvSubjects.paint.isFakeBoldText = item.seen == 0
        if (item.seen == 0) {
            tvNickName.setTextColor(ColorUtils.getColor(R.color.black))
            tvTime.setTextColor(ColorUtils.getColor(R.color.text_color_n1))
            tvContent.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
        } else {
            tvNickName.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
            tvTime.setTextColor(ColorUtils.getColor(R.color.gray_9697))
            tvContent.setTextColor(ColorUtils.getColor(R.color.gray_9697))
        }

        ivAttached.visibility = if (item.hasAtta) View.VISIBLE else View.GONE
        // The forward icon is hidden on every bind, whatever the item holds.
        ivForward.visibility = View.GONE
        val hasGroup = AppGlobals.getAppViewModel().userInfo.value?.content?.dialogue == 1

        // The badge needs dialogue == 1 and at least one child, and its text is the child count;
        // three children show "3". The text is set even when the badge is hidden.
        blTextNum.visibility =
            if (hasGroup && item.children.isNotEmpty()) View.VISIBLE else View.GONE
        blTextNum.text = item.children.size.toString()
        val showHead = AppGlobals.getAppViewModel().userInfo.value?.content?.dialogue == 1
        ivHeadShadow.visibility =
            if (showHead && item.children.isNotEmpty()) View.VISIBLE else View.GONE

        // A flagged mail shows the star and a red subject whatever seen is. An unflagged one hides
        // the star and takes a darker subject color when unread.
        if (item.flagged == 0) {
            ivStar.visibility = View.GONE
            if (item.seen == 0) {
                tvSubjects.setTextColor(ColorUtils.getColor(R.color.text_color_n1))
            } else {
                tvSubjects.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
            }
        } else {
            ivStar.visibility = View.VISIBLE
            tvSubjects.setTextColor(ColorUtils.getColor(R.color.red_ff5c))
        }
    }

}
