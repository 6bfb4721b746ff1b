/*
 * Fills one mail-list row from the EmailListBean.Data at the holder's adapter position. It also
 * reads list-wide state from MailListFragment: its tag views, mailboxType, currentYear and the
 * user's dialogue setting. Three inputs decide the styling. is_seen sets the unread dot, the bold
 * text and the colors. flagged sets the star, the red subject and the attachment icon's margin.
 * mailboxType chooses what goes in the month label, either the handle-time text or the month.
 */
package app.mail.list

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.BindingAdapter
import app.image.ResourceUtils
import app.util.DensityUtils
import views.ViewUtils
import com.blankj.utilcode.util.ColorUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ItemMainListBinding
import com.velrobex.mail.ui.mail.bean.EmailListBean

/**
 * Binds one mail row for the BindingAdapter. Every branch sets each view it touches, because holders
 * are recycled and would otherwise keep the last row's state.
 */
class MailListItemBinder(private val setup: BindingAdapter, private val fragment: MailListFragment): (BindingAdapter.BindingViewHolder)->Unit{

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = setup.getModel<EmailListBean.Data>(holder.adapterPosition)
        val binding = holder.getBinding<ItemMainListBinding>()

        val tags = item.tags
        // Old tag views are cleared before adding, so a recycled row does not show the previous
        // mail's tags on top of its own. Null or empty tags only hide the flow.
        if (!tags.isNullOrEmpty()) {
            binding.mTagFlow.removeAllViews()
            ViewUtils.show(binding.mTagFlow)
            tags.forEach {
                binding.mTagFlow.addView(fragment.tagViewOf(it))
            }

        } else {
            ViewUtils.hide(binding.mTagFlow)
        }
        val layoutParams = binding.ivAttached.layoutParams as ConstraintLayout.LayoutParams
        // Only flagged rows get the 5dp end margin on the attachment icon, and they are the same
        // rows that show the star further down.
        if (item.flagged != 0) {
            layoutParams.marginEnd = DensityUtils.dp2px(5)
        } else {
            layoutParams.marginEnd = 0
        }
        binding.ivAttached.layoutParams = layoutParams


        var nickName = item.from_name
        // When the sender name is empty, the address is used instead, both for the name label and
        // for the letter avatar.
        if (nickName.isEmpty()) {
            nickName = item.from_address
        }
        binding.tvNickName.text = nickName
        binding.ivHead.setName(nickName)
        binding.ivHead.setBackGroundColor(item.randomColor)
        if (item.subject == "") {
            binding.tvSubjects.text = ResourceUtils.getString(R.string.no_theme)
        } else {
            binding.tvSubjects.text = item.subject
        }
        // Mail types 5 and 8 show a formatted hint built from the sender name and address instead
        // of the body. Otherwise a literal "null" string counts as empty text, just like "".
        if (item.mail_type == 5 || item.mail_type == 8) {
            binding.tvContent.text = String.format(
                ResourceUtils.getString(R.string.mail_entry_hint_content),
                item.from_name, item.from_address
            )
        } else if (item.textPlain == "null" || item.textPlain == "") {
            binding.tvContent.text = ResourceUtils.getString(R.string.no_content)
        } else {
            binding.tvContent.text = item.textPlain
        }

        /**
         * 稍后处理和其他不同
         */
        if (fragment.mailboxType == "laterHandle") {
            binding.tvMonthTime.visibility =
                if (TextUtils.isEmpty(item.handle_time_type_str)) View.GONE else View.VISIBLE
            binding.tvMonthTime.text =
                if (TextUtils.isEmpty(item.handle_time_type_str)) "" else item.handle_time_type_str
            binding.tvMonthTime.setTextColor(
                if (!TextUtils.isEmpty(item.handle_time_type_str) && item.handle_time_type_str == ResourceUtils.getString(
                        R.string.today_deal
                    )
                ) {
                    ColorUtils.getColor(R.color.fuc_warning)
                } else {
                    ColorUtils.getColor(R.color.gray_9697)
                }
            )
            binding.tvTime.text = item.format_date
        } else {
            binding.tvMonthTime.visibility =
                if (TextUtils.isEmpty(item.month)) View.GONE else View.VISIBLE
            // month must start with a four-digit year, or Integer.valueOf throws. For example,
            // with month "2023-07" and currentYear 2023, the label shows "07" plus the month
            // suffix. In any other year it shows "2023-07" plus the suffix.
            if (!TextUtils.isEmpty(item.month)) {
                val year =
                    Integer.valueOf(item.month.substring(0, 4)) //获取月份的年份
                if (fragment.currentYear == year) {
                    binding.tvMonthTime.text =
                        item.month.substring(item.month.length - 2) + ResourceUtils.getString(R.string.month)
                } else {
                    binding.tvMonthTime.text =
                        item.month + ResourceUtils.getString(R.string.month)
                }
            } else {
                binding.tvMonthTime.text = ""
            }
            binding.tvMonthTime.setTextColor(ColorUtils.getColor(R.color.gray_9697))
            binding.tvTime.text = item.format_date
        }
        // Only is_seen == 1 hides the dot, and only 0 gives bold text and unread colors. So a
        // value like 2 shows the dot but is styled as read.
        binding.viewUnread.visibility = if (item.is_seen == 1) View.GONE else View.VISIBLE
        binding.tvNickName.paint.isFakeBoldText = item.is_seen == 0
        binding.tvSubjects.paint.isFakeBoldText = item.is_seen == 0
        if (item.is_seen == 0) {
            binding.tvNickName.setTextColor(ColorUtils.getColor(R.color.black))
            binding.tvTime.setTextColor(ColorUtils.getColor(R.color.text_color_n1))
            binding.tvContent.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
        } else {
            binding.tvNickName.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
            binding.tvTime.setTextColor(ColorUtils.getColor(R.color.gray_9697))
            binding.tvContent.setTextColor(ColorUtils.getColor(R.color.gray_9697))
        }
        binding.ivAttached.visibility = if (item.hasAtta) View.VISIBLE else View.GONE
        binding.ivForward.visibility = View.GONE
        // A null user info or dialogue counts as off. The thread-count badge then needs both
        // dialogue == 1 and at least one child.
        val dialogue = fragment.appViewModel.userInfo.value?.content?.dialogue == 1
        binding.blTextNum.visibility =
            if (dialogue && item.children.size > 0) View.VISIBLE else View.GONE
        binding.blTextNum.text = item.children.size.toString()


        // Flagged rows turn the subject red whatever their read state. Only unflagged rows use the
        // read or unread subject colors.
        if (item.flagged == 0) {
            binding.ivStar.visibility = View.GONE
            if (item.is_seen == 0) {
                binding.tvSubjects.setTextColor(ColorUtils.getColor(R.color.text_color_n1))
            } else {
                binding.tvSubjects.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
            }

        } else {
            binding.ivStar.visibility = View.VISIBLE
            binding.tvSubjects.setTextColor(ColorUtils.getColor(R.color.red_ff5c))
        }
    }
}
