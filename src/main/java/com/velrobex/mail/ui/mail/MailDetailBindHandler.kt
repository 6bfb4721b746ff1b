/*
 * Binds one mail detail list item. Each call reads the holder's MailDetailBean and
 * ItemDetailInfoViewBinding and records the binding in the activity's itemBindings by mail id. It
 * hands recipient, attachment, later-time and detail setup to activity methods, then fills the
 * header, time, body and attachment-count views. Clicks go through bindClick, which turns them
 * into a Flow run in the view's lifecycle scope. It keeps one job per view in clickJobs, so
 * rebinding a recycled view cancels the earlier collector.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.BindingAdapter
import app.solvalio.formatDateBySetting
import app.image.ResourceUtils
import views.ViewUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.EncodeUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ItemDetailInfoViewBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.velrobex.mail.ui.mail.pop.ReadReceiptPop
import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * MailDetailActivity 的列表项绑定逻辑。
 */
class MailDetailBindHandler(
    private val activity: MailDetailActivity,
    private val setup: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Mail ids whose receipt popup has already been shown. add returns false for an id already
     * present, which stops a second popup for as long as this handler lives.
     */
    private val shownReceiptIds = mutableSetOf<Any?>()
    /**
     * Current click-collecting job per view. The weak keys let an entry go once its view is no
     * longer referenced elsewhere.
     */
    private val clickJobs = WeakHashMap<View, Job>()

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<MailDetailBean>()
        val binding = holder.getBinding<ItemDetailInfoViewBinding>()
        // 绑定当前列表项视图，并按字段配置收件人列表、附件列表与展开详情。
        val activity = this.activity
        val setup = this.setup
        activity.itemBindings.let { it2 ->
            val bean3 = bean
            val binding2 = binding
            // Only the first binding seen for an id is kept. A later bind of the same id with
            // another binding does not replace it.
            if (!it2.containsKey(bean3.id)) {
                it2.put(bean3.id, binding2)
            }
        }
        activity.setupRecipientLists(binding)
        activity.setupAttachList(binding)
        binding.csWebviewRoot
            .setVisibility(if (bean.isShowWeb) View.VISIBLE else View.GONE)
        binding.viewUnread.setVisibility(if (bean.seen) View.GONE else View.VISIBLE)
        // Shown once per mail id while receipt is set.
        if (bean.receipt && shownReceiptIds.add(bean.id)) {
            ReadReceiptPop(
                activity,
                MailDetailReceiptAction(activity, bean),
                MailDetailIgnoreAction(activity, bean),
            ).showPopupWindow()
        }
        ViewUtils.hide(binding.csDeentryView)
        activity.bindLaterTime(bean, binding)
        ViewUtils.hide(binding.clHide)
        // tvExpand, imgDetailMore and bindDetail are used only in web mode.
        if (bean.isShowWeb) {
            ViewUtils.show(binding.tvExpand)
            ViewUtils.show(binding.imgDetailMore)
            activity.bindDetail(bean, binding)
        } else {
            ViewUtils.hide(binding.tvExpand)
            ViewUtils.hide(binding.imgDetailMore)
        }
        binding.tvExpand
            .setText(ResourceUtils.getString(R.string.detail))
        binding.imgFlagged.setVisibility(if (bean.flagged) View.VISIBLE else View.GONE)
        // Falls back to the address when the sender name is empty, for example fromName "" shows
        // fromAddress.
        binding.tvNickName.text = bean.fromName.ifEmpty { bean.fromAddress }
        binding.avatar.setName(bean.fromName.ifEmpty { bean.fromAddress })
        binding.avatar.setBackGroundColor(bean.randomColor)
        binding.tvTime.setText(bean.format_date)
        binding.tvSend.setText(bean.fromName)
        binding.tvSend.setVisibility(if (bean.fromName.isEmpty()) View.GONE else View.VISIBLE)
        binding.tvSendAccount.setText(bean.fromAddress)
        // ndate is in seconds and Date needs milliseconds, for example 60 becomes 60000.
        val s2 = bean.ndate * 1000L
        // Formats in the default locale and time zone.
        val sdf = SimpleDateFormat("HH:mm")
        val date = Date(s2)
        val formattedTime: String = sdf.format(date)
        val calendar = java.util.Calendar.getInstance().apply {
            this.setTime(date)
        }
        val dayOfWeek = calendar.get(java.util.Calendar.DAY_OF_WEEK)
        // Joins the setting-based date text and the HH:mm time with one space.
        binding.tvTimeDetail.setText(bean.ndate.formatDateBySetting() + ' ' + formattedTime)
        binding.tvAccount
            .setVisibility(if (bean.isShowWeb) View.GONE else View.VISIBLE)
        binding.tvAccount.setText(bean.textPlain)
        // The HTML is URL-decoded before loading, so escapes such as %20 become spaces.
        val cleanHtml = EncodeUtils.urlDecode(bean.textHtml)
        binding.webView.loadHtml(
            cleanHtml,
            activity,
        )
        activity.bindRecipients(bean, binding)
        // Counts regular and big attachments together, for example 2 + 1 puts 3 into the
        // attach_num format.
        val intValue = (bean.attach.size + bean.bigAttach.size)
        if (intValue > 0) {
            val format = StringUtils.getString(R.string.attach_num)
            val string = java.lang.String.format(format, intValue)
            binding.tvAttachNum.setText(string)
            binding.tvSizeTip.setText(string)
        }
        activity.bindAttach(bean, binding)
        // Each bindClick replaces the earlier handler for its view, so clicks reach actions built
        // from the current bean and holder.
        bindClick(binding.tvExpand, MailDetailExpandAction(bean, binding))
        bindClick(
            binding.csHeadRoot,
            MailDetailShowWebAction(activity, bean, setup, holder),
        )
        bindClick(binding.imgDetailMore, MailDetailBottomSheetAction(activity, bean))
        bindClick(binding.tvSure, MailDetailPwdAction(binding, bean, activity))
        bindClick(binding.tvCheckAttach, ScrollToEndAction(activity))
        bindClick(binding.blChange, LaterTimeClickAction(activity))
        bindClick(binding.blDone, MailDetailItemClickAction(activity, bean))
        // The header background is white in web mode and bg_color_n8 otherwise.
        binding.csHeadRoot.setBackgroundColor(
            ColorUtils.getColor(
                if (bean.isShowWeb) R.color.white else R.color.bg_color_n8,
            ),
        )
    }

    // 视图有生命周期时以 Flow 收集点击，否则直接设置点击监听
    private fun bindClick(view: View, action: (View) -> Unit) {
        // Null when the view has no lifecycle owner in its view tree.
        val coroutineScope = view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (coroutineScope == null) {
            // No job is recorded on this path.
            view.setOnClickListener { action(it) }
        } else {
            try {
                // Cancels the previous collector for this view first. Its awaitClose then clears
                // that listener through ClearClickAction.
                clickJobs.remove(view)?.cancel()
                // The listener is installed when collection starts and stays until the flow is
                // closed or cancelled.
                clickJobs[view] = callbackFlow<View> {
                    view.setOnClickListener(ChannelClickListener(this))
                    awaitClose(ClearClickAction(view))
                }.onEach { action(it) }
                    .launchIn(view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Any exception is logged with its stack trace, and no new job is stored for the
                // view.
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }
}
