/*
 * Shows one mail's detail as a vertical list of MailDetailBean items, lets the reader step through
 * a shared mail list with previous and next arrows, and runs the actions from the bottom bar and
 * sheets. Intent extras set mailbox, mailId and listPosition. initListener then observes the
 * shared emailListData and each MailViewModel result, and most successful results call requestMail
 * to reload the screen. The item flagged isShowWeb counts as the current mail: getCurrentDetail
 * finds it and records its index in showWebIndex, and showDetailList expands that index again
 * after a reload. Item bindings are looked up by mail id in itemBindings, and their web views are
 * destroyed in onDestroy.
 */
package com.velrobex.mail.ui.mail

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.base.event.MailDataEventBean
import com.velrobex.mail.common.bean.AddTagEventBean
import com.velrobex.mail.databinding.ActivityMailDetailBinding
import com.velrobex.mail.databinding.ItemDetailInfoViewBinding
import com.velrobex.mail.ui.mail.bean.EmailInfoBean
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.velrobex.mail.ui.mail.pop.MailDetailBottomReportSheetDialog
import com.velrobex.mail.ui.mail.pop.MailDetailBottomSheetDialog
import com.velrobex.mail.ui.mail.pop.TranslateBottomSheetDialog
import com.velrobex.mail.ui.mine.SelectTagActivity
import com.drake.brv.annotaion.DividerOrientation
import app.cloud.CosFileTransfer
import app.image.ResourceUtils
import app.image.ResourceUtils.getStringRes
import com.velrobex.mail.net.handleState
import app.image.setTint
import extras.putExtras
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.callback.MailPageListener
import app.callback.PositionListener
import app.callback.SimpleEventListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.listener.TimeListener
import app.listener.TimePickerHelper
import toast.ToastUtils
import app.solvalio.FileOpener
import app.solvalio.HintTextStyler
import app.solvalio.ImageSaver
import app.solvalio.RandomHeadColors
import app.solvalio.formatTime
import app.solvalio.parseDateToMillis
import views.gone
import views.visible
import app.mail.delete.MailViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.linear
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup

/**
 * Implements the page, event, time and position listener interfaces, so the bottom sheets and the
 * time picker call straight back into it. Each callback resolves the target mail through
 * getCurrentDetail(), and falls back to id 0 or an empty mailbox when no item is expanded.
 */
class MailDetailActivity :
    BaseActivity<MailViewModel, ActivityMailDetailBinding>(),
    MailPageListener,
    SimpleEventListener,
    TimeListener,
    PositionListener {

    /**
     * Filled only by the emailListData observer, which clears it first. listPosition indexes into
     * it for previous and next.
     */
    var emailList = mutableListOf<EmailListBean.Data>()
    /**
     * Last time string picked. It is passed back to the picker as its starting value and stays
     * empty until the first pick.
     */
    var laterTime = ""
    /**
     * Its -1 default matches the intent default. nextMailUid() and prevMailUid() overwrite it, and
     * every reload observer and the mailDataEvent post read it.
     */
    var mailId = -1
    private var mailDetail: MailDetailBean? = null

    /**
     * Index of the expanded item. getCurrentDetail() writes it, and showDetailList() reads it to
     * choose which item of a reloaded list opens.
     */
    var showWebIndex = 0
    /**
     * Position of the shown mail in emailList. It comes from the "defaultIntent4" extra and
     * defaults to 0.
     */
    private var listPosition = 0
    private var isBusy = false

    /**
     * Read once in initView from the user's dialogue setting (1 means on). When on, requestMail
     * sends markSeen instead of loading the detail.
     */
    private var dialogueMode = false
    /**
     * Chooses how tag results are applied: true for a flag change, false for a seen change (see
     * setMasker and onSeenClick).
     */
    var skipReload = false

    var isFirstLoad = true

    /**
     * Mailbox for every reload. forgetMail() replaces it with the target mailbox, so later reloads
     * query there.
     */
    var mailbox = ""
    /**
     * Built on the first "more" tap. The activity is passed both times, as the context and as the
     * listener for the menu callbacks.
     */
    val bottomSheetDialog by lazy {
        MailDetailBottomSheetDialog(
            this@MailDetailActivity,
            this@MailDetailActivity
        )
    }

    /**
     * Report sheet. The reason it picks comes back through onPositionChanged().
     */
    private val reportSheetDialog by lazy {
        MailDetailBottomReportSheetDialog(
            this@MailDetailActivity,
            this@MailDetailActivity
        )
    }

    /**
     * Bindings of the detail items, looked up by MailDetailBean.id in findShowWebBinding().
     */
    var itemBindings = HashMap<Int, ItemDetailInfoViewBinding>()

    /**
     * Registers with EventBus so onAddTagEvent receives tag changes. The matching unregister is in
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        itemBindings.clear()
    }

    /**
     * Each stored item's web view is destroyed before the activity goes. The shared list is then
     * reset to an empty list, so a later detail screen does not step through this screen's mails.
     */
    override fun onDestroy() {
        if (itemBindings.isNotEmpty()) {
            itemBindings.values.forEach {
                it.webView.destroyWebView()
            }
        }
        EventBus.getDefault().unregister(this)
        appStateViewModel.emailListData.value = ArrayList()
        super.onDestroy()
    }

    /**
     * Takes the new intent's mailbox, id and position. No request is made here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentExtras()
    }

    /**
     * Clears whatever super wrote, so this save passes no state on to a recreated activity.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.clear()
    }

    /**
     * getCurrentDetail() is called for its side effect of storing the expanded index. That way the
     * reload opens the same item again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddTagEvent(event: AddTagEventBean) {
        getCurrentDetail()
        requestMail(mailbox, mailId)
    }

    /**
     * A missing mailbox becomes "", a missing id -1 and a missing position 0.
     */
    private fun readIntentExtras() {
        mailbox = intent.getStringExtra("defaultIntent1") ?: ""
        mailId = intent.getIntExtra("defaultIntent2", -1)
        listPosition = intent.getIntExtra("defaultIntent4", 0)
    }

    /**
     * The extras must be read before any request runs. The detail list is set up empty here and
     * filled later by showDetailList.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor()
        readIntentExtras()
        val bean = appViewModel.userInfo.value?.content
        dialogueMode = bean?.dialogue == 1
        setupDetailList()
    }

    /**
     * Only loads the folders. The folderListData observer handles the result.
     */
    override fun onMoveClick() {
        viewModel.loadFolders()
    }

    /**
     * The id goes out as a string. With no expanded item the string is "null".
     */
    override fun onDeleteClick() {
        val bean = getCurrentDetail()
        viewModel.deleteMails(arrayListOf((bean?.id ?: "null").toString()))
    }

    /**
     * Same extras as a plain reply plus "defaultIntent2" = true. Reply and reply-all both send
     * type "replay" with mode "2", while forward sends "forwarding" with "3".
     */
    override fun onReplyAllClick() {
        val bean = getCurrentDetail()
        val defaultIntent1 =
            MailReplyMessageBean(
                bean?.mailbox ?: "",
                bean?.id ?: 0,
                "replay"
            )
        startActivity(
            putExtras(
                Intent(
                    this@MailDetailActivity,
                    MailWriteActivity::class.java
                ),
                "defaultIntent1" to defaultIntent1,
                "defaultIntent2" to true,
                "defaultIntent3" to "2"
            )
        )
    }

    /**
     * With no expanded item an empty HTML string is printed.
     */
    override fun onPrintClick() {
        val bean = getCurrentDetail()
        FileOpener.printHtml(this@MailDetailActivity, bean?.textHtml ?: "")
    }

    override fun onShareClick() {
        val bean = getCurrentDetail()
        // With no expanded item an empty URL is shared.
        FileOpener.share(bean?.shareUrl ?: "")
    }

    override fun onSaveClick() {
        ImageSaver.saveImage(this@MailDetailActivity)
    }

    /**
     * Wraps the current mail in a one-item EmailListBean holding its uid and its current tags, or
     * an empty list, so SelectTagActivity starts from the existing tags.
     */
    override fun onTagClick() {
        val bean = getCurrentDetail()
        val tagList = ArrayList<EmailListBean.Data>()
        val tag = EmailListBean.Data()
        tag.mail_uid = bean?.id ?: 0
        val tagBean = getCurrentDetail()
        if (!tagBean?.tags.isNullOrEmpty()) {
            tag.tags = tagBean?.tags ?: ArrayList()
        } else {
            tag.tags = emptyList()
        }
        tagList.add(tag)
        if (tagList.isNotEmpty()) {
            startActivity(
                putExtras(
                    Intent(
                        this@MailDetailActivity,
                        SelectTagActivity::class.java
                    ),
                    "DEFAULT_INTENT_KEY_TO_ADD_TAG" to EmailListBean(0, tagList)
                )
            )
        }
    }

    override fun setMasker(isMasker: Boolean) {
        // A flag toggle leaves skipReload true, so the tag result handlers update the flag, not the
        // seen state. The flag stays true until onSeenClick() or markMailState() clears it.
        skipReload = true
        val bean = getCurrentDetail()
        val list = arrayListOf<Int>()
        // With no expanded item the id sent is 0.
        list.add(bean?.id ?: 0)
        // Setting the flag uses removeTag() (/mail/setTag). Clearing it uses setTagBatch()
        // (/mail/unsetTag). Both use the "Flagged" tag.
        if (isMasker) {
            viewModel.removeTag(
                list,
                "Flagged"
            )
        } else {
            viewModel.setTagBatch(
                list,
                "Flagged"
            )
        }
    }

    /**
     * The reply target is the expanded item's mailbox and id, not the fields mailbox and mailId.
     */
    override fun onReplyClick() {
        val bean = getCurrentDetail()
        val defaultIntent1 =
            MailReplyMessageBean(
                bean?.mailbox ?: "",
                bean?.id ?: 0,
                "replay"
            )
        startActivity(
            putExtras(
                Intent(
                    this@MailDetailActivity,
                    MailWriteActivity::class.java
                ),
                "defaultIntent1" to defaultIntent1,
                "defaultIntent3" to "2"
            )
        )
    }

    override fun onReportClick() {
        reportSheetDialog?.show()
    }

    /**
     * The mail is captured when the dialog opens, and the chosen languages are sent for it.
     * translateData handles the result.
     */
    override fun onTranslateClick() {
        val bean = getCurrentDetail()
        TranslateBottomSheetDialog(this@MailDetailActivity) { origin, to ->
            viewModel.translateMail(
                bean?.mailbox ?: "",
                bean?.id ?: -1,
                origin,
                to
            )
        }.show()
    }

    /**
     * Required by SimpleEventListener; does nothing here.
     */
    override fun onSimpleEvent() {}

    override fun onSeenClick() {
        val bean = getCurrentDetail()
        val seenMailIdList = arrayListOf<Int>()
        seenMailIdList.add(bean?.id ?: 0)
        // Unlike the flag toggle, a seen toggle updates the seen state once the tag call succeeds
        // and tells the list about it.
        skipReload = false
        // A mail whose seen flag is true goes through applyTagMulti with true, and any other mail
        // through removeTag. The results arrive on tagMultiData and tagRemoveData.
        if (bean?.seen == true) {
            viewModel.applyTagMulti(
                seenMailIdList,
                "Seen",
                true
            )
        } else {
            viewModel.removeTag(
                seenMailIdList,
                "Seen"
            )
        }
    }


    /**
     * Forward passes type "forwarding" and mode "3" to the compose screen.
     */
    override fun onForwardClick() {
        val bean = getCurrentDetail()
        val defaultIntent1 =
            MailReplyMessageBean(
                bean?.mailbox ?: "",
                bean?.id ?: 0,
                "forwarding"
            )
        startActivity(
            putExtras(
                Intent(
                    this@MailDetailActivity,
                    MailWriteActivity::class.java
                ),
                "defaultIntent1" to defaultIntent1,
                "defaultIntent3" to "3"
            )
        )
    }

    /**
     * An empty or null time is ignored. Otherwise the picker's string gets ":00" seconds appended
     * before it is parsed to milliseconds for laterHandle.
     */
    override fun onTimeSelected(time: String) {
        val bean = getCurrentDetail()
        if (!time.isNullOrEmpty()) {
            laterTime = time
            val dealTime = parseDateToMillis(time + ":00")
            viewModel.laterHandle(bean?.id ?: 0, dealTime)
        }
    }

    /**
     * The position chosen in the report sheet is sent as the report reason, along with the current
     * mail id.
     */
    override fun onPositionChanged(position: Int) {
        val bean = getCurrentDetail()
        viewModel.reportMail(bean?.id ?: 0, position)
    }

    /**
     * The loading dialog stays up until one of the two callbacks runs. On success the file opens
     * from the returned path, and on failure a retry toast is shown.
     */
    fun downloadAttach(model: MailDetailBean.Attach) {
        showLoading()
        CosFileTransfer.getInstance().downloadAttachment(
            lifecycleScope,
            model.name, model.name, model.url, { _, path, _ ->
                dismissLoading()
                FileOpener.open(path)
            },
            { _, _ ->
                dismissLoading()
                ToastUtils.show(getStringRes(R.string.tip_download_fail_retry))
            }
        )
    }

    /**
     * Returns the stored binding of the first expanded item. It returns null when nothing is
     * expanded, when no binding is stored, or when that item's binding was never saved.
     */
    fun findShowWebBinding(): ItemDetailInfoViewBinding? {
        val data = binding.mMailDetailRecycler.models as MutableList<MailDetailBean>
        data.forEach { bean ->
            if (bean.isShowWeb && itemBindings.isNotEmpty()) {
                return itemBindings[bean.id]
            }
        }
        return null
    }

    /**
     * Lays the tag chips out left to right and wraps them onto new rows when a row is full.
     */
    private fun createTagLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.STRETCH
        }
    }

    /**
     * In dialogue mode only the id is sent, and both the mailbox and showDialog are ignored.
     * Otherwise the detail is fetched, with a loading dialog when showDialog is true.
     */
    fun requestMail(mMailBox: String, mMailId: Int, showDialog: Boolean = false) {
        if (dialogueMode) {
            viewModel.markSeen(mMailId.toString())
        } else {
            viewModel.fetchMailDetail(mMailBox, mMailId, showDialog)
        }
    }

    private fun nextMailUid(): Int {
        if (emailList.isNullOrEmpty() || emailList.size <= 0) return 0
        // listPosition moves before the read, so after this call it points at the mail being
        // requested. With an empty emailList it stays unchanged and 0 is returned. It stays inside
        // the list, so at the last mail that mail is requested again. The other mail opens at its
        // first item.
        listPosition = (listPosition + 1).coerceIn(0, emailList.size - 1)
        showWebIndex = 0
        mailId = emailList[listPosition].mail_uid
        return mailId
    }

    private fun prevMailUid(): Int {
        if (emailList.isNullOrEmpty() || emailList.size <= 0) return 0
        // Example: with three mails at position 0, (0 - 1) is clamped to 0, so the first mail is
        // requested again.
        listPosition = (listPosition - 1).coerceIn(0, emailList.size - 1)
        showWebIndex = 0
        mailId = emailList[listPosition].mail_uid
        return mailId
    }

    /**
     * Besides returning the first expanded item, it resets showWebIndex to 0 and then sets it to
     * that item's index. It returns null with the index left at 0 when nothing is expanded.
     */
    fun getCurrentDetail(): MailDetailBean? {
        val data = binding.mMailDetailRecycler.models as MutableList<MailDetailBean>
        showWebIndex = 0
        data.forEachIndexed { index, item ->
            if (item.isShowWeb) {
                showWebIndex = index
                return item
            }
        }
        return null
    }

    // Mail types 5 and 8 show the password views instead of the mail body
    fun bindDetail(bean: MailDetailBean, mDataBind: ItemDetailInfoViewBinding) {
        // setReplyEnabled(true) turns reply and forward on. The password branch below calls it
        // with the default false, which turns them off.
        if (bean.mail_type != 5 && bean.mail_type != 8) {
            mDataBind.webView.visible()
            mDataBind.csPwdView.gone()
            mDataBind.csPwdHintView.gone()
            setReplyEnabled(true)
        } else {
            mDataBind.webView.gone()
            mDataBind.csPwdView.visible()
            mDataBind.csPwdHintView.visible()
            // The password line is shown only when show_pwd is 1, but its text is set in either
            // case.
            mDataBind.tvServicePwd.visibility =
                if (bean.show_pwd == 1) View.VISIBLE else View.GONE
            mDataBind.tvServicePwd.text = String.format(
                getStringRes(R.string.mail_entry_pwd),
                bean.pwd
            )
            mDataBind.tvPwdHintContent.text = HintTextStyler.getPwdHintText(
                String.format(getStringRes(R.string.mail_entry_hint_content), bean.fromName, bean.fromAddress)
            )
            setReplyEnabled()
        }
    }

    /**
     * Example: with three mails at position 2, 2 < 2 is false, so the next arrow is dimmed and not
     * clickable.
     */
    private fun hasNextMail(): Boolean {
        return emailList?.size != null && listPosition < emailList.size - 1
    }

    /**
     * True for any position above 0, so the first mail in the list has its previous arrow off.
     */
    private fun hasPreviousMail(): Boolean = emailList?.size != null && (listPosition > 0)

    /**
     * Registers the attachment layout and starts with an empty list, so bindAttach() only has to
     * swap in the models.
     */
    fun setupAttachList(mDataBind: ItemDetailInfoViewBinding) {
        mDataBind.recyclerAttach.linear(RecyclerView.HORIZONTAL).setup {
            if (Modifier.isInterface(MailDetailBean.Attach::class.java.modifiers)) {
                addInterfaceType(MailDetailBean.Attach::class.java) { R.layout.item_mail_detail_attach }
            } else {
                typePool[MailDetailBean.Attach::class.java] = { R.layout.item_mail_detail_attach }
            }
            // Name, size and type icon; a tap downloads and opens the file.
            onBind(AttachItemBinder(this@MailDetailActivity))
        }.models = ArrayList()
    }

    /**
     * Every MailDetailBean uses the same item layout. The list starts empty until showDetailList()
     * assigns the models.
     */
    private fun setupDetailList() {
        binding.mMailDetailRecycler.linear().setup {
            if (Modifier.isInterface(MailDetailBean::class.java.modifiers)) {
                addInterfaceType(MailDetailBean::class.java) { R.layout.item_detail_info_view }
            } else {
                typePool[MailDetailBean::class.java] = { R.layout.item_detail_info_view }
            }
            // Header, body in the web view, recipients, attachments and the item's actions.
            onBind(MailDetailBindHandler(this@MailDetailActivity, this))
        }.models = ArrayList()
    }

    /**
     * Nested scrolling is off, so these inner lists scroll with the outer detail list. Each starts
     * empty so bindRecipients() can read and replace its models.
     */
    fun setupRecipientLists(mDataBind: ItemDetailInfoViewBinding) {
        mDataBind.recyclerRecipient.isNestedScrollingEnabled = false
        mDataBind.recyclerCc.isNestedScrollingEnabled = false
        mDataBind.recyclerCarbon.isNestedScrollingEnabled = false
        val recipientView = mDataBind.recyclerRecipient.linear()
        val orientation = DividerOrientation.VERTICAL
        recipientView.divider(R.drawable.decoration_flex_horizontal, orientation)
            .setup(MailDetailActivity5).models = ArrayList()
        mDataBind.recyclerCc.linear()
            .divider(R.drawable.decoration_flex_horizontal, orientation)
            .setup(MailDetailActivity6).models = ArrayList()
        mDataBind.recyclerCarbon.linear()
            .divider(R.drawable.decoration_flex_horizontal, orientation)
            .setup(MailDetailActivity7).models = ArrayList()
    }

    /**
     * Tags come from the first item only. A fresh FlexboxLayoutManager is set on every call, and
     * the item animator is removed.
     */
    private fun setupTags(bean: MailDetailBean) {
        if (bean.tags.isNullOrEmpty()) {
            binding.rvTags.gone()
        } else {
            binding.rvTags.layoutManager = createTagLayoutManager()
            binding.rvTags.itemAnimator = null
            binding.rvTags.setup(MailDetailTagSetup).models = bean.tags
            binding.rvTags.visible()
        }
    }

    /**
     * Sends the current mail's mailbox and id. The mailbox field is switched before the call, so
     * the reload after forgetMailboxData reads the target mailbox.
     */
    fun forgetMail(forgetMailbox: String) {
        val bean = getCurrentDetail()
        val mailIds = arrayListOf<EmailInfoBean.MailId>()
        val mailId = EmailInfoBean.MailId()
        mailId.mailbox = bean?.mailbox ?: ""
        mailId.id = bean?.id ?: 0
        mailIds.add(mailId)
        mailbox = forgetMailbox
        viewModel.forgetMail(forgetMailbox, mailIds)
    }

    /**
     * Regular attachments come first, then the large ones. Example: 2 regular + 1 large gives 3
     * rows in that order.
     */
    fun bindAttach(bean: MailDetailBean, mDataBind: ItemDetailInfoViewBinding) {
        if (bean.attach.size + bean.bigAttach.size > 0) {
            val attachList = mutableListOf<Any>()
            attachList.addAll(bean.attach)
            attachList.addAll(bean.bigAttach)
            mDataBind.recyclerAttach?.bindingAdapter?.models = attachList
            updateAttachVisibility(bean, mDataBind)
        } else {
            hideAttachViews()
        }
    }

    /**
     * handle_time is in seconds, so it is multiplied by 1000 for formatting, and the "deal" string
     * is appended. The text is set even when the row stays hidden because later_handle is not 1.
     */
    fun bindLaterTime(bean: MailDetailBean, mDataBind: ItemDetailInfoViewBinding) {
        mDataBind.csLaterView.visibility =
            if (bean.later_handle == 1) View.VISIBLE else View.GONE
        val defaultStr = formatTime(
            bean.handle_time * 1000,
            getStringRes(R.string.year_month_day).toString()
        ) + getStringRes(R.string.deal)
        mDataBind.tvLaterTime.text = HintTextStyler.getLaterTimeText(defaultStr)
    }

    private fun markMailState(type: String, id: Int) {
        skipReload = false
        val ids = arrayListOf<Int>()
        ids.add(id)
        viewModel.removeTag(
            ids,
            type
        )
    }

    /**
     * Each list's current models are filtered to To entries, cleared and refilled. The "to" list
     * is never hidden, while cc and bcc hide along with their tips when empty. A null list leaves
     * its views as they were.
     */
    fun bindRecipients(bean: MailDetailBean, mDataBind: ItemDetailInfoViewBinding) {
        bean.to?.let { to ->
            if (!to.isNullOrEmpty()) {
                val exitData =
                    mDataBind.recyclerRecipient.models
                        ?.filterIsInstance<MailDetailBean.To>() as MutableList<MailDetailBean.To>
                exitData.clear()
                exitData.addAll(to)
                val rcListUp =
                    mDataBind.recyclerRecipient.bindingAdapter
                rcListUp.models = exitData
            }
        }
        bean.bcc?.let { bcc ->
            if (!bcc.isNullOrEmpty()) {
                val exitData = mDataBind.recyclerCarbon.models
                    ?.filterIsInstance<MailDetailBean.To>() as MutableList<MailDetailBean.To>
                exitData.clear()
                exitData.addAll(bcc)
                mDataBind.recyclerCarbon.bindingAdapter.models = exitData
                mDataBind.recyclerCarbon.visible()
                mDataBind.tvCarbonTip.visible()
            } else {
                mDataBind.recyclerCarbon.gone()
                mDataBind.tvCarbonTip.gone()
            }
        }
        bean.cc?.let { cc ->
            if (!cc.isNullOrEmpty()) {
                val exitData =
                    mDataBind.recyclerCc.models
                        ?.filterIsInstance<MailDetailBean.To>() as MutableList<MailDetailBean.To>
                exitData.clear()
                exitData.addAll(cc)
                mDataBind.recyclerCc.bindingAdapter.models = exitData
                mDataBind.recyclerCc.visible()
                mDataBind.tvCcTip.visible()
            } else {
                mDataBind.recyclerCc.gone()
                mDataBind.tvCcTip.gone()
            }
        }
    }

    /**
     * The selected state is the inverse of enabled: the default false makes the icons look
     * selected and blocks taps on the reply and forward areas.
     */
    fun setReplyEnabled(isSelect: Boolean = false) {
        binding.ivReply.isSelected = !isSelect
        binding.tvReply.isSelected = !isSelect
        binding.ivTransmit.isSelected = !isSelect
        binding.tvTransmit.isSelected = !isSelect
        binding.clTransmit.isEnabled = isSelect
        binding.clReply.isEnabled = isSelect
    }

    fun showDetailList(detailList: List<MailDetailBean>) {
        detailList.apply {
            // showWebIndex is whatever the last getCurrentDetail() call recorded, so the reloaded
            // list expands the item at the same position that was open before. When nothing was
            // open, or another mail was stepped to, it is 0 and the first item opens.
            if (isNotEmpty()) {
                get(showWebIndex).isShowWeb = true
                // The tag row and the title use the first item, whichever item is expanded.
                setupTags(get(0))
                binding.tvTitle.text = get(0).subject
                // Loading the mail has read it on the server, so its row and unread count follow.
                appStateViewModel.mailDataEvent.value = MailDataEventBean(mailId, true, 1)
                if (hasPreviousMail()) {
                    binding.ivPrevious.setTint(R.color.text_color_n1)
                    binding.ivPrevious.isClickable = true
                } else {
                    binding.ivPrevious.setTint(R.color.text_color_n3)
                    binding.ivPrevious.isClickable = false
                }
                if (hasNextMail()) {
                    binding.ivNext.setTint(R.color.text_color_n1)
                    binding.ivNext.isClickable = true
                } else {
                    binding.ivNext.setTint(R.color.text_color_n3)
                    binding.ivNext.isClickable = false
                }
            }
            // Avatar colours come from each item's index, so the same position always gets the
            // same colour.
            forEachIndexed { index, item ->
                item.randomColor = ResourceUtils.getColor(RandomHeadColors.getColor(index))
            }
        }
        // The models are assigned before a full refresh, so every item rebinds against the new
        // isShowWeb flags.
        binding.mMailDetailRecycler.models = detailList
        binding.mMailDetailRecycler?.adapter?.notifyDataSetChanged()
    }

    /**
     * Works on the expanded item's binding, and does nothing when there is none.
     */
    private fun hideAttachViews() {
        val mDataBind = findShowWebBinding()
        mDataBind?.recyclerAttach?.gone()
        mDataBind?.clAttachSize?.gone()
        mDataBind?.clAttach?.gone()
    }

    /**
     * Mails of types other than 5 and 8 always show the attachment views. Password mails show them
     * only after the right password and only when at least one attachment exists.
     */
    fun updateAttachVisibility(bean: MailDetailBean, mDataBind: ItemDetailInfoViewBinding) {
        if (bean.mail_type != 5 && bean.mail_type != 8) {
            mDataBind.recyclerAttach?.visible()
            mDataBind.clAttachSize?.visible()
            mDataBind.clAttach?.visible()
        } else {
            if (bean.isInputRightPwd && bean.attach.size + bean.bigAttach.size > 0) {
                mDataBind.recyclerAttach?.visible()
                mDataBind.clAttachSize?.visible()
                mDataBind.clAttach?.visible()
                return
            }
            hideAttachViews()
        }
    }

    override fun initListener() {
        // Each time the shared list changes, it is copied in and the current mail is reloaded, so
        // the arrows reflect the new list.
        appStateViewModel.emailListData.observe(this) {
            emailList.clear()
            emailList.addAll(it)
            requestMail(mailbox, mailId)
        }
        // Opened from a screen that publishes no list: the mail is loaded by itself.
        if (appStateViewModel.emailListData.value == null) requestMail(mailbox, mailId)
        // Tag-add results are consumed without any effect on the screen.
        viewModel.tagAddData.observe(this) { state ->
            handleState(state, onSuccess = {}, onError = {})
        }
        viewModel.replyDefaultData.observe(this) { state ->
            handleState(state, onSuccess = { requestMail(mailbox, mailId) }, onError = {})
        }
        viewModel.folderListData.observe(this) { state ->
            handleState(state, onSuccess = MailBoxPicker(this), onError = MailDetailActivity43)
        }
        viewModel.forgetMailboxData.observe(this) { state ->
            handleState(state, onSuccess = MailDetailActivity51(this), onError = MailDetailActivity58)
        }
        viewModel.mailDetailData.observe(this) { state ->
            handleState(state, onSuccess = MailDetailActivity59(this), onError = MailDetailActivity54)
        }
        viewModel.mailDetailListData.observe(this) { state ->
            handleState(state, onSuccess = MailDetailActivity56(this), onError = MailDetailActivity54)
        }
        // Both "later" results are passed on with only a success handler.
        viewModel.laterHandleData.observe(this) { state -> handleState(state, onSuccess = LaterHandleAction(this)) }
        viewModel.endLaterHandleData.observe(this) { state -> handleState(state, onSuccess = ClearLaterHandleAction(this)) }
        viewModel.mailCheckData.observe(this) { state ->
            handleState(state, onSuccess = { requestMail(mailbox, mailId) })
        }
        viewModel.mailVerifyData.observe(this) { state ->
            handleState(state, onSuccess = { requestMail(mailbox, mailId) })
        }
        // On success the result is passed to MailDetailActivity52 first, then the mail is
        // reloaded.
        viewModel.mailTypeData.observe(this) { state ->
            handleState(state, onSuccess = { MailDetailActivity52(it); requestMail(mailbox, mailId) }, onError = {})
        }
        viewModel.deleteData.observe(this) { state ->
            handleState(state, onSuccess = MailDetailActivity55(this), onError = MailDetailActivity53)
        }
        viewModel.reportData.observe(this) { state ->
            handleState(state, onSuccess = MailDetailActivity55(this, R.string.move_info), onError = MailDetailActivity53)
        }
        viewModel.translateData.observe(this) { state ->
            handleState(state, onSuccess = MailDetailActivity47(this), onError = {})
        }
        // Tag results update the shown mail: the flag when skipReload is set, else the seen state.
        // See setMasker() and onSeenClick().
        viewModel.tagMultiData.observe(this) { state ->
            handleState(state, onSuccess = UpdateMailStatusAction(this), onError = {})
        }
        viewModel.tagBatchData.observe(this) { state ->
            handleState(state, onSuccess = UpdateMailStatusAction(this), onError = {})
        }
        viewModel.tagRemoveData.observe(this) { state ->
            handleState(state, onSuccess = MailDetailActivity49(this), onError = {})
        }

        // Clicks are collected as a flow bound to the view's lifecycle scope
        val ivBack: View = binding.ivBack
        val backClick: (View) -> Unit = { finish() }
        val backScope = ivBack.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (backScope == null) {
            ivBack.setOnClickListener { backClick(it) }
        } else {
            // Any exception while launching is logged and its stack trace printed, and the button
            // is then left without the flow.
            try {
                callbackFlow<View> {
                    ivBack.setOnClickListener { trySend(it) }
                    awaitClose { ivBack.setOnClickListener(null) }
                }.onEach { backClick(it) }
                    .launchIn(ivBack.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        // Same extras as onReplyClick: reply type, mode "2" and no reply-all flag.
        val clReply: View = binding.clReply
        val replyClick: (View) -> Unit = {
            val bean = getCurrentDetail()
            val defaultIntent1 =
                MailReplyMessageBean(
                    bean?.mailbox ?: "",
                    bean?.id ?: 0,
                    "replay"
                )
            startActivity(
                putExtras(
                    Intent(
                        this@MailDetailActivity,
                        MailWriteActivity::class.java
                    ),
                    "defaultIntent1" to defaultIntent1,
                    "defaultIntent3" to "2"
                )
            )
        }
        // Repeated clicks within 500 ms are ignored
        var replyLastClickTime = 0L
        // The last click time is captured by the onEach lambda, so it carries over between clicks.
        // Example: taps at 1000 and 1300 ms let only the first through (300 < 500), and a tap at
        // 1600 passes (600 since the last accepted one).
        callbackFlow<View> {
            clReply.setOnClickListener { trySend(it) }
            awaitClose { clReply.setOnClickListener(null) }
        }.onEach {
            val now = System.currentTimeMillis()
            if (now - replyLastClickTime >= 500L) {
                replyLastClickTime = now
                replyClick(it)
            }
        }.launchIn(clReply.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)

        // Same extras as onForwardClick, debounced like the reply button.
        val clTransmit: View = binding.clTransmit
        val transmitClick: (View) -> Unit = {
            val bean = getCurrentDetail()
            val defaultIntent1 =
                MailReplyMessageBean(
                    bean?.mailbox ?: "",
                    bean?.id ?: 0,
                    "forwarding"
                )
            startActivity(
                putExtras(
                    Intent(
                        this@MailDetailActivity,
                        MailWriteActivity::class.java
                    ),
                    "defaultIntent1" to defaultIntent1,
                    "defaultIntent3" to "3"
                )
            )
        }
        var transmitLastClickTime = 0L
        callbackFlow<View> {
            clTransmit.setOnClickListener { trySend(it) }
            awaitClose { clTransmit.setOnClickListener(null) }
        }.onEach {
            val now = System.currentTimeMillis()
            if (now - transmitLastClickTime >= 500L) {
                transmitLastClickTime = now
                transmitClick(it)
            }
        }.launchIn(clTransmit.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)

        // The picker opens with the last chosen time. Its result comes back through
        // onTimeSelected.
        val clLate: View = binding.clLate
        val lateClick: (View) -> Unit = {
            TimePickerHelper.showTimePicker(
                this@MailDetailActivity,
                laterTime,
                getStringRes(R.string.slect_later_time),
                listener = this@MailDetailActivity
            )
        }
        var lateLastClickTime = 0L
        callbackFlow<View> {
            clLate.setOnClickListener { trySend(it) }
            awaitClose { clLate.setOnClickListener(null) }
        }.onEach {
            val now = System.currentTimeMillis()
            if (now - lateLastClickTime >= 500L) {
                lateLastClickTime = now
                lateClick(it)
            }
        }.launchIn(clLate.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)

        // The attachment views are hidden before the request, and the loading dialog is shown
        // while the previous mail loads.
        val ivPrevious: View = binding.ivPrevious
        val previousClick: (View) -> Unit = {
            hideAttachViews()
            requestMail(mailbox, prevMailUid(), true)
        }
        var previousLastClickTime = 0L
        callbackFlow<View> {
            ivPrevious.setOnClickListener { trySend(it) }
            awaitClose { ivPrevious.setOnClickListener(null) }
        }.onEach {
            val now = System.currentTimeMillis()
            if (now - previousLastClickTime >= 500L) {
                previousLastClickTime = now
                previousClick(it)
            }
        }.launchIn(ivPrevious.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)

        // Same as previous but moves one step forward. At the last mail the same mail is reloaded.
        val ivNext: View = binding.ivNext
        val nextClick: (View) -> Unit = {
            hideAttachViews()
            requestMail(mailbox, nextMailUid(), true)
        }
        var nextLastClickTime = 0L
        callbackFlow<View> {
            ivNext.setOnClickListener { trySend(it) }
            awaitClose { ivNext.setOnClickListener(null) }
        }.onEach {
            val now = System.currentTimeMillis()
            if (now - nextLastClickTime >= 500L) {
                nextLastClickTime = now
                nextClick(it)
            }
        }.launchIn(ivNext.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)

        // The dialog is shown first, then given the current seen and flag states. The "more"
        // button, like back, has no 500 ms guard.
        val clMore: View = binding.clMore
        val moreClick: (View) -> Unit = {
            val bean = getCurrentDetail()
            bottomSheetDialog.show()
            bottomSheetDialog.setSeen(bean?.seen ?: false)
            bottomSheetDialog.setFlagged(bean?.flagged ?: false)
        }
        val moreScope = clMore.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (moreScope == null) {
            clMore.setOnClickListener { moreClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    clMore.setOnClickListener { trySend(it) }
                    awaitClose { clMore.setOnClickListener(null) }
                }.onEach { moreClick(it) }
                    .launchIn(clMore.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
        // A successful user-info result reloads the current mail.
        viewModel.userInfoData.observe(this) { state ->
            handleState(state, onSuccess = { requestMail(mailbox, mailId) }, onError = {})
        }
    }
}
