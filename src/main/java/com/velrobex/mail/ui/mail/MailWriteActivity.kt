package com.velrobex.mail.ui.mail

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callback.PasswordListener
import app.callback.ThirdMailListener
import app.callback.UriCallback
import solvalio.singleClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityMailWriteBinding
import com.velrobex.mail.ui.contacts.ContactsActivity
import com.velrobex.mail.ui.mail.bean.AttachmentBean
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.velrobex.mail.ui.mail.bean.MailWriteMessageBean
import com.velrobex.mail.ui.mail.bean.SelectManBean
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean
import com.velrobex.mail.ui.mail.pop.MailPassWordDialog
import com.velrobex.mail.ui.mail.pop.NormalSenderPop
import com.velrobex.mail.ui.mail.pop.SelectAttachSheetDialog
import com.noober.background.drawable.DrawableCreator
import com.drake.brv.annotaion.DividerOrientation
import app.constants.showConfirm
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as observeState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listener.TimeListener
import app.listener.TimePickerHelper
import mail.util.EmailDomains
import app.cloud.CosFileTransfer
import toast.ToastUtils
import app.util.dp
import app.mail.delete.MailViewModel
import views.gone
import views.isVisible
import views.visible
import web.ViewFinder
import java.lang.ref.WeakReference
import java.lang.reflect.Modifier
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup

class MailWriteActivity : BaseActivity<MailViewModel, ActivityMailWriteBinding>(),
    UriCallback, TimeListener, PasswordListener, ThirdMailListener {

    /**
     * Constants for focusRow. Only TO, CC, CARBON and SUBJECT change the row highlight.
     */
    abstract class FocusTarget {
        companion object {
            const val NONE = 0
            const val TO = 1
            const val CC = 2
            const val SUBJECT = 3
            const val BODY = 4
            const val CARBON = 5
        }
    }

    var timed: Boolean = false

    var encrypted: Boolean = false

    private val attachSheet by lazy {
        SelectAttachSheetDialog(this, this)
    }

    private lateinit var mSenderPop: NormalSenderPop

    var thirdMail: ThirdMailBean? = null
    var password: String = ""

    private val passwordDialog by lazy {
        MailPassWordDialog(this, this)
    }

    var sendTime: String = ""

    var webView: MailEditWebView? = null

    private val messageBean by lazy {
        intent.getParcelableExtra<MailWriteMessageBean>("defaultIntent17")
    }

    val replyBean by lazy {   //是否回复或转发邮件
        intent.getParcelableExtra<MailReplyMessageBean>("defaultIntent1")
    }

    lateinit var mTvFirst: TextView
    private var draftBody: String = ""
    private var attachmentTag: String = ""

    private var urgent = false
    private var receipt = false
    private var signatureText = ""
    var passwordEnabled = false

    var focusRow: Int = FocusTarget.NONE
    var urgentPending = false
    var receiptPending = false
    private var toPending = true
    private var ccPending = false
    private var carbonPending = false
    var ccFocused = false
    var carbonFocused = false
    private var passwordOpen = false

    var toEdit: EditText? = null
    var ccEdit: EditText? = null
    var carbonEdit: EditText? = null

    // Set while a typed space commits the Cc input as a chip (RecipientViewBinder).
    var toFocused = false

    var ccRowIndex: Int = 0
    var toRowIndex: Int = 0

    override fun onTimeSelected(time: String) {
        if (!TextUtils.isEmpty(time)) {
            sendTime = time
            mDataBind.ivMailTime.setImageResource(R.drawable.ic_icon_mail_time_setting)
            ToastUtils.show(ResourceUtils.getString(R.string.setting_time_succ))
            timed = true
            updateTitle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These states hand their current value to the observers added in initListener. Resetting
        // them to empty lists keeps an earlier selection from being applied to this screen,
        // because addSelectedContacts ignores empty lists.
        appStateViewModel.selectedManList.value = ArrayList()
        appStateViewModel.ccManList.value = ArrayList()
        appStateViewModel.bccManList.value = ArrayList()
    }

    override fun initListener() {
        viewModel.thirdMailListData.observe(this) { state ->
            observeState(state, SelectedSendersUpdater(this), {})
        }

        // The new sender is kept in the session and shown once the server took it.
        viewModel.mailCheckData.observe(this) { state ->
            observeState(state, DefaultSenderCallback(this), {})
        }

        appStateViewModel.selectedManList.observe(this) {
            addSelectedContacts(it?.toMutableList())
        }

        appStateViewModel.ccManList.observe(this) {
            addSelectedContacts(it?.toMutableList())
        }

        appStateViewModel.bccManList.observe(this) {
            addSelectedContacts(it?.toMutableList())
        }

        viewModel.sendResultFlag.observe(this) {
            viewModel.attachState.updated.value = true
            appStateViewModel.sendSuccessEvent.value = true
            appStateViewModel.refreshEvent.value = true
            finish()
        }

        viewModel.draftSendFlag.observe(this) {
            viewModel.attachState.updated.value = true
            // finish() does not end this block, so refreshEvent is still set after it.
            finish()
            appStateViewModel.refreshEvent.value = true
        }

        viewModel.replyDefaultData.observe(this) { state ->
            observeState(state, ReplyDefaultHandler(this))
        }

        mDataBind.tvCancel.singleClick {
            confirmLeave()
        }
        mDataBind.ivAddRecipient.singleClick(500L) {
            toPending = true
            carbonPending = false
            // Placeholders (id -1) are left out of the preselection passed to the picker.
            val selectionList = getToRecipients()
                .filter { it.id != -1L }
                .map { SelectManBean(it.id, it.nickName, it.userName, "", 0L, "") }

            ContactsActivity.start(
                this,
                1,
                ArrayList(selectionList)
            )
        }
        mDataBind.ivAddCc.singleClick(500L) {
            // carbonPending must be cleared here because it takes precedence in
            // addSelectedContacts. With toPending false, the result goes to cc.
            toPending = false
            carbonPending = false
            val selectionList = getCcRecipients()
                .filter { it.id != -1L }
                .map { SelectManBean(it.id, it.nickName, it.userName, "", 0L, "") }

            ContactsActivity.start(this, 2, ArrayList(selectionList))
        }

        mDataBind.ivAddCarbon.singleClick(500L) {
            //密送
            carbonPending = true
            val selectionList = getCarbonRecipients()
                .filter { it.id != -1L }
                .map { SelectManBean(it.id, it.nickName, it.userName, "", 0L, "") }

            ContactsActivity.start(
                this,
                3,
                ArrayList(selectionList)
            )
        }

        mDataBind.clBottom.singleClick {
        }
        mDataBind.etSubjects.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                highlightRow(FocusTarget.SUBJECT)
            }
        }

        // Backspace in the subject first deletes a highlighted recipient chip from any of the
        // three lists and consumes the key. Only when no chip is highlighted does the subject text
        // receive it.
        mDataBind.etSubjects.setOnKeyListener { v, keyCode, event ->
            if (event != null && keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                !removeClickedRecipient()
            } else {
                false
            }
        }
        mDataBind.ivUrgent.singleClick {
            // urgentPending and the colour are both taken from the old value before it flips.
            // Turning urgent on shows the tip and the highlight colour, and turning it off
            // restores the neutral colour.
            urgentPending = !urgent
            if (urgentPending) {
                ToastUtils.show(ResourceUtils.getString(R.string.tip_ungent))
            }
            ResourceUtils.setColor(
                mDataBind.ivUrgent,
                if (urgent) R.color.text_color_n1 else R.color.blue_2877
            )
            urgent = !urgent
        }
        mDataBind.ivReceipt.singleClick {
            // Same toggle rule as urgent.
            receiptPending = !receipt
            if (receiptPending) {
                ToastUtils.show(ResourceUtils.getString(R.string.tip_receipt))
            }
            ResourceUtils.setColor(
                mDataBind.ivReceipt,
                if (receipt) R.color.text_color_n1 else R.color.blue_2877
            )
            receipt = !receipt
        }
        mDataBind.ivMailTime.singleClick {
            // Tapping again while a time is set clears the timed state. sendTime is kept and seeds
            // the picker next time.
            if (timed) {
                timed = false
                mDataBind.ivMailTime.setImageResource(R.drawable.ic_icon_write_mail_time)
                updateTitle()
            } else {
                KeyboardUtils.hideSoftInput(this)
                TimePickerHelper.showTimePicker(this, sendTime, addYear = 5, listener = this)
            }
        }
        mDataBind.ivMailPw.singleClick {
            if (encrypted) {
                encrypted = false
                mDataBind.ivMailPw.setImageResource(R.drawable.ic_icon_write_mail_pass)
                updateTitle()
            } else {
                passwordDialog.show()
            }
        }
        mDataBind.tvSend.singleClick {
            KeyboardUtils.hideSoftInput(this)
            // The body is read asynchronously from the web editor. Validation and sending happen
            // in its callback, with the full checks, including a non-empty To and subject.
            webView?.fetchContent(SendContentLambda(this))
        }
        mDataBind.ivAddAttach.singleClick(500L) {
            passwordOpen = true
            KeyboardUtils.hideSoftInput(this)
            attachSheet.show()
            attachSheet.recheckPermission()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        mSenderPop = NormalSenderPop(WeakReference(this), this)
        val type = intent.getStringExtra("defaultIntent3")
        when (type) {
            "2" -> {
                mDataBind.tvTitle.text = ResourceUtils.getString(R.string.reply_mail)
            }

            "3" -> {
                mDataBind.tvTitle.text = ResourceUtils.getString(R.string.forward_mail)
            }
        }
        webView = ViewFinder.obtainWebView()
        webView?.also {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
        }
        mDataBind.webContentRoot.addView(webView)
        setupRecipientList()  //收件人
        setupCcList()  //抄送人
        setupCarbonList() //密送
        setupAttachmentList() //附件
        addPrefilledRecipient() //头部传递默认信息
        mDataBind.tvCc.text = appViewModel.loginData.value?.default_sender
        mDataBind.tvSent.text = appViewModel.loginData.value?.default_sender
        setupCcToggle()  //发件人
        viewModel.loadThirdMailList()

        // Reply and forward load an empty page first. The editor page loads only after
        // fetchReplyDefault succeeds, in the replyDefaultData observer. Reply all
        // ("defaultIntent2") asks for the reply type with "All" appended.
        if (replyBean != null) {  //回复或转发邮件
            webView?.apply {
                loadUrl("")
            }
            viewModel.fetchReplyDefault(
                replyBean!!.mailBox,
                replyBean!!.mailId,
                replyBean!!.replyType + if (intent.getBooleanExtra("defaultIntent2", false)) "All" else ""
            )

        } else {
            //判断是否启用签名
            if (appViewModel.userInfoData.value?.content?.mail_sign == "1") {
                // The signature is used only when mail_sign is "1". A missing signature becomes an
                // empty string.
                val signContent = appViewModel.userInfoData.value?.signature?.signature ?: ""
                webView?.loadUrlWithSignature(
                    "file:///android_asset/index.html#/embedded-write-mail",
                    signContent
                )
            } else {
                webView?.loadUrl("file:///android_asset/index.html#/embedded-write-mail")
            }
        }
        lifecycle.addObserver(attachSheet)
        // After one second, the keyboard opens on the To input unless the attachment sheet or the
        // leave dialog was opened in the meantime. toEdit stays null until its item is bound, and
        // then nothing happens.
        lifecycleScope.launch {
            delay(1000L)
            if (!passwordOpen) {
                toEdit?.let { KeyboardUtils.showSoftInput(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroyWebView()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.d("按下:$keyCode")
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                confirmLeave()
                true
            }

            KeyEvent.KEYCODE_ENTER -> {
                true
            }

            KeyEvent.KEYCODE_DEL -> {
                LogUtils.d("全局收到删除键")
                super.onKeyDown(keyCode, event)
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Every line is reset first so that only one row shows the highlight. TO, CC and CARBON also
     * show only their own add button. SUBJECT leaves the buttons as they are, and other values
     * just clear the highlights.
     */
    fun highlightRow(whereInt: Int) {
        focusRow = whereInt
        val defaultLeftColor =
            ResourceUtils.getColor(R.color.border_color_n6)

        mDataBind.lineRecipient.setBackgroundColor(defaultLeftColor)
        mDataBind.lineCc.setBackgroundColor(defaultLeftColor)
        mDataBind.lineSent.setBackgroundColor(defaultLeftColor)
        mDataBind.lineSubject.setBackgroundColor(defaultLeftColor)
        mDataBind.lineAddCc.setBackgroundColor(defaultLeftColor)
        mDataBind.lineCarbon.setBackgroundColor(defaultLeftColor)
        when (focusRow) {
            FocusTarget.TO -> {
                mDataBind.lineRecipient.setBackgroundColor(
                    ResourceUtils.getColor(R.color.blue_2877)
                )
                mDataBind.ivAddRecipient.visible()
                mDataBind.ivAddCc.gone()
                mDataBind.ivAddCarbon.gone()
            }

            FocusTarget.CC -> {
                mDataBind.lineAddCc.setBackgroundColor(
                    ResourceUtils.getColor(R.color.blue_2877)
                )
                mDataBind.ivAddRecipient.gone()
                mDataBind.ivAddCc.visible()
                mDataBind.ivAddCarbon.gone()
            }

            FocusTarget.CARBON -> {
                mDataBind.lineCarbon.setBackgroundColor(
                    ResourceUtils.getColor(R.color.blue_2877)
                )
                mDataBind.ivAddRecipient.gone()
                mDataBind.ivAddCc.gone()
                mDataBind.ivAddCarbon.visible()
            }

            FocusTarget.SUBJECT -> {
                mDataBind.lineSubject.setBackgroundColor(
                    ResourceUtils.getColor(R.color.blue_2877)
                )
            }

            else -> {

            }
        }
    }


    // 移除被点中的recipient项
    private fun removeClickedRecipient(): Boolean {
        // 找出点击状态的recipient
        val clickedTo = getToRecipients().find { it.clicked }
        val clickedCc = getCcRecipients().find { it.clicked }
        val clickedCarbon = getCarbonRecipients().find { it.clicked }

        // 如果有一个被点击了，就移除它
        if (clickedTo != null) {
            // Only one chip is removed per key press, checked in To, then cc, then carbon order.
            // After notifyItemRemoved, the items that shifted down are rebound. For example,
            // removing index 2 from a list now of size 4 rebinds 2 and 3. Returning false tells
            // the subject key listener to consume the key.
            val position = getToRecipients().indexOf(clickedTo)
            getToRecipients().remove(clickedTo)
            mDataBind.rvRecipient.bindingAdapter
                .notifyItemRemoved(position)
            mDataBind.rvRecipient.bindingAdapter
                .notifyItemRangeChanged(position, getToRecipients().size - position)
            showCursors()
            return false
        } else if (clickedCc != null) {
            val position = getCcRecipients().indexOf(clickedCc)
            getCcRecipients().remove(clickedCc)
            mDataBind.rvCc.bindingAdapter
                .notifyItemRemoved(position)
            mDataBind.rvCc.bindingAdapter
                .notifyItemRangeChanged(position, getCcRecipients().size - position)
            showCursors()
            return false
        } else if (clickedCarbon != null) {
            val position = getCarbonRecipients().indexOf(clickedCarbon)
            getCarbonRecipients().remove(clickedCarbon)
            mDataBind.rvCarbon.bindingAdapter
                .notifyItemRemoved(position)
            mDataBind.rvCarbon.bindingAdapter
                .notifyItemRangeChanged(position, getCarbonRecipients().size - position)
            showCursors()
            return false
        }
        return true // 没有被点中的，返回true继续
    }


    /**
     * The bar is hidden when there are no attachments. Otherwise it shows the count and the summed
     * fileSize as formatted by Formatter.formatFileSize, e.g. 1500000 bytes as about 1.5 MB.
     */
    fun updateAttachSize() {
        if (getAttachments().isEmpty()) {
            mDataBind.clAttach.gone()
        } else {
            val size = getAttachments().sumOf { it.fileSize }
            val formatSize = Formatter.formatFileSize(this, size)
            mDataBind.tvSizeTip.text =
                StringUtils.getString(R.string.attach_num_size, getAttachments().size, formatSize)
            mDataBind.clAttach.visible()
        }
    }

    fun clearEditFocus() {
        ccEdit?.clearFocus()
        toEdit?.clearFocus()
    }

    private fun clearAllClicked() {
        clearClickedTo()
        clearClickedCc()
        clearClickedCarbon()
    }

    fun clearClickedCc() {
        getCcRecipients().forEachIndexed { index, recipient ->
            if (recipient.clicked) {
                recipient.clicked = false
                mDataBind.rvCc.bindingAdapter.notifyItemChanged(index)
            }
        }
    }

    fun clearClickedCarbon() {
        getCarbonRecipients().forEachIndexed { index, recipient ->
            if (recipient.clicked) {
                recipient.clicked = false
                mDataBind.rvCarbon.bindingAdapter.notifyItemChanged(index)
            }
        }
    }

    fun clearClickedTo() {
        getToRecipients().forEachIndexed { index, recipient ->
            if (recipient.clicked) {
                recipient.clicked = false
                mDataBind.rvRecipient.bindingAdapter.notifyItemChanged(index)
            }
        }
    }


    /**
     * The target list depends on the flags set by the add buttons, not on which state fired.
     * carbonPending wins over toPending, and cc is the fallback. Null or empty selections are
     * ignored, so clearing every contact on the picker leaves this screen's recipients as they
     * are.
     */
    private fun addSelectedContacts(it: MutableList<SelectManBean>?) {
        if (it.isNullOrEmpty()) return
        if (carbonPending) {
            val items = convertSelectedRecipients(it, 2)
            mDataBind.rvCarbon.addModels(items, false, getCarbonRecipients().size - 1)

        } else if (toPending) {
            val items = convertSelectedRecipients(it, 0)
            mDataBind.rvRecipient.addModels(items, false, getToRecipients().size - 1)

        } else {
            val items = convertSelectedRecipients(it, 1)
            mDataBind.rvCc.addModels(items, false, getCcRecipients().size - 1)

        }
    }

    /**
     * 用SelectManBean集合去过滤WriteRecipientBean集合
     * 只保留WriteRecipientBean的id和SelectManBean集合中的id相同的数据
     * 返回尚未添加的SelectManBean
     */
    private fun filterNewContacts(
        originDataList: MutableList<WriteRecipientBean>,
        allSelectData: MutableList<SelectManBean>,
    ): List<SelectManBean> {
        // Mutates both arguments. Entries already in originDataList are dropped from
        // allSelectData, and real recipients (id != -1) that are missing from the selection are
        // removed from originDataList, so deselecting a contact on the picker removes it here.
        // Placeholders with id -1 are never touched. Example: origin [title, A(1), B(2), input]
        // with selection [1, 3] returns [3] and leaves origin as [title, A(1), input].
        val removeSelectData = originDataList.filter { it.id != -1L }.toMutableList()
        val result = mutableListOf<SelectManBean>()
        // With no real recipients yet, every selected contact is new, nothing is removed and the
        // selection list is left as it was.
        if (removeSelectData.isEmpty()) {
            result.addAll(allSelectData)
            return result
        }

        val selectManBeansToRemove = mutableListOf<SelectManBean>()
        val writeRecipientsToRemove = mutableListOf<WriteRecipientBean>()

        for (writeRecipient in removeSelectData) {
            for (selectMan in allSelectData) {
                if (writeRecipient.id == selectMan.id) {
                    selectManBeansToRemove.add(selectMan)
                    writeRecipientsToRemove.add(writeRecipient)
                }
            }
        }

        allSelectData.removeAll(selectManBeansToRemove)
        result.addAll(allSelectData)
        removeSelectData.removeAll(writeRecipientsToRemove)
        originDataList.removeAll(removeSelectData)
        return result
    }

    private fun findLastPlaceholder(models: List<WriteRecipientBean>?): WriteRecipientBean? {
        if (models != null) {
            if (models.size > 2) {
                for (i in models.indices.reversed()) {
                    val item = models[i]
                    if (item.type == 1) {
                        return item
                    }
                }
            }
        }
        return null
    }

    private fun createFlexLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.STRETCH
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getAttachments(): MutableList<AttachmentBean> {
        return mDataBind.recyclerAttachment.models as MutableList<AttachmentBean>
    }

    @Suppress("UNCHECKED_CAST")
    fun getCcRecipients(): MutableList<WriteRecipientBean> {
        return mDataBind.rvCc.models as MutableList<WriteRecipientBean>
    }

    @Suppress("UNCHECKED_CAST")
    fun getCarbonRecipients(): MutableList<WriteRecipientBean> {
        return mDataBind.rvCarbon.models as MutableList<WriteRecipientBean>
    }

    /**
     * Each list starts with two placeholders with id -1: a type 0 title item first and a type 2
     * input item last. Real recipients are type 1 and are inserted at index size - 1, before the
     * input item.
     */
    private val toRecipients = mutableListOf<WriteRecipientBean>(
        WriteRecipientBean(id = -1L, type = 0,0),
        WriteRecipientBean(id = -1L, type = 2,2)
    )

    private val ccRecipients = mutableListOf<WriteRecipientBean>(
        WriteRecipientBean(id = -1L, type = 0,0),
        WriteRecipientBean(id = -1L, type = 2,2)
    )

    private val carbonRecipients = mutableListOf<WriteRecipientBean>(
        WriteRecipientBean(id = -1L, type = 0,0),
        WriteRecipientBean(id = -1L, type = 2,2)
    )

    val selectedSenders = mutableListOf<ThirdMailBean>()

    fun createSubjectBackground(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(4.dp.toFloat())
            .setSolidColor(ResourceUtils.getColor(R.color.blue_2877))
            .build()
    }

    fun createHoverBackground(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(4.dp.toFloat())
            .setSolidColor(ResourceUtils.getColor(R.color.hover))
            .build()
    }

    fun createTagBackground(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(4.dp.toFloat())
            .setSolidColor(ResourceUtils.getColor(R.color.tag_three_content))
            .build()

    }


    fun buildAttachmentMaps(): List<HashMap<String, String>>? {
        val attachmentMaps = mutableListOf<HashMap<String, String>>()
        // Returns null rather than an empty list when there are no attachments.
        if (getAttachments().isEmpty()) return null
        for (attachment in getAttachments()) {
            // substringAfterLast returns the whole string when there is no dot, so a url without
            // an extension yields "." plus the whole url. For example, "files/report.pdf" gives
            // ".pdf".
            val suffix = "." + attachment.cosUrl.substringAfterLast(".")
            val name = attachment.fileName.ifEmpty { attachment.fileNameServer }
            // Local values win, and server values fill in when the local ones are empty. After
            // trim and uppercase, " 1.2 kb" becomes "1.2 KB".
            val formattedSize = attachment.fileFormatSize.ifEmpty {
                attachment.fileSizeServerFormat
            }.trim().uppercase()
            // A server size of exactly 0.0 is treated as missing, and the local fileSize is sent
            // instead.
            val size =
                if (attachment.fileSizeServer == 0.0) {
                    attachment.fileSize.toString()
                } else {
                    attachment.fileSizeServer.toString()
                }

            attachmentMaps.add(
                hashMapOf(
                    "name" to name,
                    "formattedSize" to formattedSize,
                    "url" to attachment.cosUrl,
                    "space" to "files",
                    "size" to size,
                    "suffix" to suffix
                )
            )
        }
        return attachmentMaps
    }

    fun buildCcPayload(): List<HashMap<String, String>>? {
        val mailData = mutableListOf<HashMap<String, String>>()
        val validRecipients = getCcRecipients().filter { recipient ->
            recipient.type == 1 && recipient.userName.isNotEmpty()
        }

        if (validRecipients.isEmpty()) return null

        // A group expands into one map per address, holding username only and no nickname. With no
        // valid recipients the result is null, not an empty list.
        for (item in validRecipients) {
            if (item.groupContacts != null) {
                item.groupContacts?.forEach { name ->
                    mailData.add(hashMapOf("username" to name))
                }
            } else {
                mailData.add(
                    hashMapOf(
                        "username" to item.userName,
                        "nickname" to item.nickName
                    )
                )
            }
        }

        return mailData
    }

    fun buildCarbonPayload(): List<HashMap<String, String>>? {
        val mailData = mutableListOf<HashMap<String, String>>()
        val validRecipients = getCarbonRecipients().filter { recipient ->
            recipient.type == 1 && recipient.userName.isNotEmpty()
        }

        if (validRecipients.isEmpty()) return null

        for (item in validRecipients) {
            if (item.groupContacts != null) {
                item.groupContacts?.forEach { name ->
                    mailData.add(hashMapOf("username" to name))
                }
            } else {
                mailData.add(
                    hashMapOf(
                        "username" to item.userName,
                        "nickname" to item.nickName
                    )
                )
            }
        }

        return mailData
    }

    fun buildToPayload(): List<HashMap<String, String>>? {
        val mailData = mutableListOf<HashMap<String, String>>()
        // Unlike cc and carbon, a To entry with an empty userName still counts when it carries a
        // non-empty group.
        val validRecipients = getToRecipients().filter { recipient ->
            (recipient.type == 1 && recipient.userName.isNotEmpty()) ||
                    (recipient.type == 1 && !recipient.groupContacts.isNullOrEmpty())
        }

        if (validRecipients.isEmpty()) return null

        for (item in validRecipients) {
            if (item.groupContacts != null) {
                item.groupContacts?.forEach { name ->
                    mailData.add(hashMapOf("username" to name))
                }
            } else {
                mailData.add(
                    hashMapOf(
                        "username" to item.userName,
                        "nickname" to item.nickName
                    )
                )
            }
        }

        return mailData
    }

    /**
     * @param recipient 0 收件人，1 抄送，其余为密送
     */
    private fun convertSelectedRecipients(
        beans: MutableList<SelectManBean>,
        recipient: Int
    ): List<WriteRecipientBean> {
        val recipientList = mutableListOf<WriteRecipientBean>()

        val currentList = when (recipient) {
            0 -> getToRecipients()
            1 -> getCcRecipients()
            else -> getCarbonRecipients()
        }

        // New items are numbered from size - 1, the slot of the trailing type 2 input item,
        // counted before filterNewContacts shrinks the list.
        val startIndex = currentList.size - 1
        var index = startIndex

        val uniqueSelectData = filterNewContacts(currentList, beans)
        for (bean in uniqueSelectData) {
            recipientList.add(
                WriteRecipientBean(bean.id, 1, index, bean.nick, false, bean.email)
            )
            index++
        }

        // filterNewContacts may already have removed deselected entries from the adapter's list
        // without notifying it, so the whole list is redrawn here to show those removals.
        if (uniqueSelectData.isEmpty()) {
            when (recipient) {
                0 -> mDataBind.rvRecipient.bindingAdapter.notifyDataSetChanged()
                1 -> mDataBind.rvCc.bindingAdapter.notifyDataSetChanged()
                else -> mDataBind.rvCarbon.bindingAdapter.notifyDataSetChanged()
            }
        }

        return recipientList
    }

    fun hasNoClickedRecipient() = (getToRecipients() + getCcRecipients() + getCarbonRecipients()).none { it.clicked }

    private fun showSenderPop() {
        val mailbox = appViewModel.loginData.value
        if (mailbox?.is_sys_mail != true) return
        // Only system-mail accounts can change the sender. The pop is filled after show with the
        // list from thirdMailListData, and a tap while it is showing does nothing.
        if (!mSenderPop.isShowing) {
            mSenderPop.show()
            mSenderPop.setSenders(selectedSenders)
        }
    }

    fun hideCursors() {
        toEdit?.isCursorVisible = false
        ccEdit?.isCursorVisible = false
        carbonEdit?.isCursorVisible = false
    }


    private fun setupAttachmentList() {
        mDataBind.recyclerAttachment.linear(RecyclerView.HORIZONTAL).setup {
            if (Modifier.isInterface(AttachmentBean::class.java.modifiers)) {
                addInterfaceType(AttachmentBean::class.java) { _: Int -> R.layout.item_mail_write_attach }
            } else {
                typePool[AttachmentBean::class.java] = { _: Int -> R.layout.item_mail_write_attach }
            }
            // Name, size, type icon; delete, and open or preview on a tap.
            onBind(WriteAttachItemBinder(this@MailWriteActivity))
        }.models = ArrayList<AttachmentBean>()
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("ClickableViewAccessibility")
    private fun setupCcList() {
        mDataBind.rvCc.layoutManager = createFlexLayoutManager()
        mDataBind.rvCc.itemAnimator = null
        mDataBind.rvCc.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            LogUtils.d("抄送 oldBottom:$oldBottom bottom:$bottom")
            // When chips wrap onto a new line, the list grows taller. If this row is the focused
            // one, focus returns to its input field so typing continues there. Shrinking does not
            // move focus.
            if (bottom > oldBottom && focusRow == FocusTarget.CC) {
                LogUtils.d("抄送布局变化，请求焦点")
                ccEdit?.requestFocus()
            }
        }
        // Type 0 is the title, type 1 a chip, type 2 the input.
        mDataBind.rvCc.divider(R.drawable.decoration_flex_horizontal, DividerOrientation.VERTICAL).setup {
            // type 2 为输入框占位
            val layoutOf: WriteRecipientBean.(Int) -> Int = RecipientTypeLayout
            if (Modifier.isInterface(WriteRecipientBean::class.java.modifiers)) {
                addInterfaceType(WriteRecipientBean::class.java, layoutOf as Any.(Int) -> Int)
            } else {
                typePool[WriteRecipientBean::class.java] = layoutOf as Any.(Int) -> Int
            }
            // Chips and the input; binding the input makes it ccEdit.
            onBind(RecipientViewBinder(this, this@MailWriteActivity))
        }.models = ccRecipients
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("ClickableViewAccessibility")
    private fun setupCarbonList() {
        mDataBind.rvCarbon.layoutManager = createFlexLayoutManager()
        mDataBind.rvCarbon.itemAnimator = null
        mDataBind.rvCarbon.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            LogUtils.d("抄送 oldBottom:$oldBottom bottom:$bottom")

            // Same rule as the cc list: only growth while the carbon row is focused refocuses its
            // input.
            if (bottom > oldBottom && focusRow == FocusTarget.CARBON) {
                LogUtils.d("密送布局变化，请求焦点")
                carbonEdit?.requestFocus()
            }
        }

        mDataBind.rvCarbon.divider(R.drawable.decoration_flex_horizontal, DividerOrientation.VERTICAL).setup {
            // type 2 为输入框占位
            val layoutOf: WriteRecipientBean.(Int) -> Int = RecipientLayoutProvider
            if (Modifier.isInterface(WriteRecipientBean::class.java.modifiers)) {
                addInterfaceType(WriteRecipientBean::class.java, layoutOf as Any.(Int) -> Int)
            } else {
                typePool[WriteRecipientBean::class.java] = layoutOf as Any.(Int) -> Int
            }
            onBind(CcRecipientSetup(this, this@MailWriteActivity))
        }.models = carbonRecipients
    }


    @Suppress("UNCHECKED_CAST")
    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecipientList() {
        mDataBind.rvRecipient.layoutManager = createFlexLayoutManager()
        mDataBind.rvRecipient.itemAnimator = null
        mDataBind.rvRecipient.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            LogUtils.d("收件人 oldBottom:$oldBottom bottom:$bottom")
            // Same rule for the To row.
            if (bottom > oldBottom && focusRow == FocusTarget.TO) {
                toEdit?.requestFocus()
                LogUtils.d("收件人布局变化，请求焦点")
            }
        }
        mDataBind.rvRecipient.divider(R.drawable.decoration_flex_horizontal, DividerOrientation.VERTICAL).setup {
            // type 2 为输入框占位
            val layoutOf: WriteRecipientBean.(Int) -> Int = RecipientLayoutType
            if (Modifier.isInterface(WriteRecipientBean::class.java.modifiers)) {
                addInterfaceType(WriteRecipientBean::class.java, layoutOf as Any.(Int) -> Int)
            } else {
                typePool[WriteRecipientBean::class.java] = layoutOf as Any.(Int) -> Int
            }
            // mTvFirst is assigned only when the title item is bound, the input becomes toEdit.
            // The down-arrow click below reads mTvFirst, so that item must be bound first.
            onBind(RecipientBindCallback(this, this@MailWriteActivity))
        }.models = toRecipients

        // 点击下拉箭头展开抄送和密送
        mDataBind.ivRecipientDown.singleClick {
            // The cc and carbon rows are revealed once. The arrow hides itself, and To becomes the
            // highlighted row.
            if (!mDataBind.rvCc.isVisible()) {
                mDataBind.tvCcTitle.visible()
                mDataBind.tvCc.visible()
                mDataBind.lineSent.gone()
                mDataBind.lineAddCc.visible()
                mDataBind.lineCarbon.visible()
                mDataBind.clSent.gone()
                mDataBind.ivAddCc.visible()
                mDataBind.rvCc.visible()
                mDataBind.ivAddCarbon.visible()
                mDataBind.rvCarbon.visible()
                mDataBind.ivRecipientDown.gone()
                focusRow = FocusTarget.TO
                highlightRow(FocusTarget.TO)
            }
            mTvFirst.text = ResourceUtils.getString(R.string.recipient_1)
        }
    }


    private fun confirmLeave() {
        KeyboardUtils.hideSoftInput(this)
        showConfirm(
            ResourceUtils.getString(R.string.you_writing_leave),
            R.color.main_color,
            ResourceUtils.getString(R.string.save_cg_leave),
            ResourceUtils.getString(R.string.dont_save),
            { finish() },
            {
                // A draft is saved only if validation passes. Otherwise a toast shows and the
                // screen stays open.
                webView?.fetchContent(SendMailCallback(this))
            },
            ResourceUtils.getString(R.string.tip_close)
        )
        // Set once the dialog is up, so the delayed keyboard from initView does not open over it.
        passwordOpen = true
    }

    private fun setupCcToggle() {
        val isSys = appViewModel.loginData.value?.is_sys_mail ?: false
        mDataBind.ivCcDown.visibility = if (isSys) View.VISIBLE else View.GONE

        mDataBind.tvCc.singleClick {
            showSenderPop()
        }

        mDataBind.ivCcDown.singleClick {
            showSenderPop()
        }
    }

    private fun addPrefilledRecipient() {
        val bean = messageBean
        // bean.id must be numeric text, because toLong throws otherwise. The entry is inserted
        // before the input item.
        if (bean != null && !TextUtils.isEmpty(bean.id)) {
            val dataList = mutableListOf<WriteRecipientBean>()
            dataList.add(
                WriteRecipientBean(
                    bean.id.toLong(),
                    1,
                    getToRecipients().size - 1,
                    bean.userName ?: "",
                    false,
                    bean.mail
                )
            )
            mDataBind.rvRecipient.addModels(dataList, false, getToRecipients().size - 1)
        }
    }

    /**
     * When timed and encrypted are both on, neither special title applies, and the plain title and
     * send label are shown.
     */
    fun updateTitle() {
        when {
            timed && !encrypted -> {
                mDataBind.tvTitle.text = ResourceUtils.getString(R.string.timed_mail)
                mDataBind.tvSend.text = ResourceUtils.getString(R.string.timed_mail_send)
            }

            !timed && encrypted -> {
                mDataBind.tvTitle.text = ResourceUtils.getString(R.string.encry_mail)
                mDataBind.tvSend.text = ResourceUtils.getString(R.string.encry_mail_send)
            }

            else -> {
                mDataBind.tvTitle.text = ResourceUtils.getString(R.string.write_mail)
                mDataBind.tvSend.text = ResourceUtils.getString(R.string.send)
            }
        }
    }

    private fun showCursors() {
        toEdit?.isCursorVisible = true
        ccEdit?.isCursorVisible = true
        carbonEdit?.isCursorVisible = true
    }

    fun focusEditText(target: EditText?) {
        if (target != null) {
            target.requestFocus()
            target.isCursorVisible = true
            KeyboardUtils.showSoftInput(target)
        }
    }


    /**
     * @param verifyRecipient 为true时需要校验收件人不可为空
     */
    fun validateRecipients(verifyRecipient: Boolean = false): Boolean {
        // Only type 1 entries with an address or a non-empty group count. The checks stop at the
        // first failure, each with its own toast, in this order: empty To, address format,
        // duplicates within one list, blank subject, then one address in two lists. Empty To and
        // blank subject are checked only when verifyRecipient is true, so draft saves skip them
        // but still enforce format and duplicates.
        val toList = getToRecipients().filter {
            (it.type == 1 && it.userName.isNotEmpty()) ||
                    (it.type == 1 && !it.groupContacts.isNullOrEmpty())
        }
        val ccList = getCcRecipients().filter {
            (it.type == 1 && it.userName.isNotEmpty()) ||
                    (it.type == 1 && !it.groupContacts.isNullOrEmpty())
        }
        val carbonList = getCarbonRecipients().filter {
            (it.type == 1 && it.userName.isNotEmpty()) ||
                    (it.type == 1 && !it.groupContacts.isNullOrEmpty())
        }

        if (toList.isEmpty() && verifyRecipient) {
            ToastUtils.show(ResourceUtils.getString(R.string.tip_nonull_recipient))
            return false
        }

        // 检查邮箱格式
        for (recipient in toList + ccList + carbonList) {
            // Entries that carry only groupContacts have an empty userName and skip this check.
            if (recipient.userName.isNotEmpty() && !EmailDomains.isValid(recipient.userName)) {
                ToastUtils.show(ResourceUtils.getString(R.string.tip_error_mail))
                return false
            }
            // return false inside this inline forEach leaves validateRecipients itself, not just
            // the lambda. Every address inside a group is checked.
            recipient.groupContacts?.forEach { email ->
                if (!EmailDomains.isValid(email)) {
                    ToastUtils.show(ResourceUtils.getString(R.string.tip_error_mail))
                    return false
                }
            }
        }

        // 检查重复收件人
        if (toList.filter { it.userName.isNotEmpty() }.groupBy { it.userName }.any { it.value.size > 1 }) {
            ToastUtils.show(ResourceUtils.getString(R.string.tip_no_identical))
            return false
        }
        if (ccList.filter { it.userName.isNotEmpty() }.groupBy { it.userName }.any { it.value.size > 1 }) {
            ToastUtils.show(ResourceUtils.getString(R.string.tip_no_identical))
            return false
        }
        if (carbonList.filter { it.userName.isNotEmpty() }.groupBy { it.userName }.any { it.value.size > 1 }) {
            ToastUtils.show(ResourceUtils.getString(R.string.tip_no_same_carbon))
            return false
        }

        // 检查主题
        if (mDataBind.etSubjects.text.toString().isBlank() && verifyRecipient) {
            ToastUtils.show(ResourceUtils.getString(R.string.tip_no_null_subject))
            return false
        }

        // 检查重复邮箱地址
        val toEmails = toList.map { it.userName }.filter { it.isNotEmpty() }
        val ccEmails = ccList.map { it.userName }.filter { it.isNotEmpty() }
        val carbonEmails = carbonList.map { it.userName }.filter { it.isNotEmpty() }

        if (toEmails.intersect(ccEmails.toSet()).any() ||
            toEmails.intersect(carbonEmails.toSet()).any() ||
            ccEmails.intersect(carbonEmails.toSet()).any()) {

            ToastUtils.show(ResourceUtils.getString(R.string.tip_no_identical))
            return false
        }

        return true
    }

    override fun onFilesSelected(fileUris: List<Uri>) {
        viewModel.attachState.clearName.value = ""

        CosFileTransfer.getInstance().uploadMedias(
            fileUris,
            {
                // A batch upload is inserted at the front of the attachment list, like a single
                // file in onUriSelected. Both scroll to the start so the newest attachment is
                // visible.
                val attachList = getAttachments()
                attachList.addAll(0, it)
                mDataBind.recyclerAttachment.bindingAdapter.models = attachList
                mDataBind.recyclerAttachment.scrollToPosition(0)
                updateAttachSize()
                viewModel.attachState.updated.value = true
            },
            {
                viewModel.attachState.failed.value = true
            },
            { },
        )

    }

    override fun onUriSelected(uri: Uri?) {
        if (uri == null) return

        viewModel.attachState.clearName.value = ""
        CosFileTransfer.getInstance().uploadFile(
            uri,
            { bean ->
                val attachList = getAttachments()
                attachList.add(0, bean)
                mDataBind.recyclerAttachment.models = attachList
                mDataBind.recyclerAttachment.scrollToPosition(0)
                viewModel.attachState.updated.value = true
                updateAttachSize()
            },
            {
                viewModel.attachState.failed.value = true
            },
            { },
        )
    }

    override fun onMailSelected(model: ThirdMailBean) {
        // The sender labels change only after checkMail succeeds, in the mailCheckData observer.
        thirdMail = model
        viewModel.checkMail(model.mail)
    }

    override fun onPasswordChecked(pw: String, isSelect: Boolean) {
        // An empty password leaves encryption off and the icon unchanged.
        if (!TextUtils.isEmpty(pw)) {
            password = pw
            passwordEnabled = isSelect
            mDataBind.ivMailPw.setImageResource(R.drawable.ic_icon_mail_pw)
            ToastUtils.show(ResourceUtils.getString(R.string.setting_password_succ))
            encrypted = true
            updateTitle()
        }
    }

    /**
     * Skips Activity.dispatchTouchEvent, so onUserInteraction is not called on ACTION_DOWN. The
     * window's views get the event first, and onTouchEvent sees only what they leave.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        window.superDispatchTouchEvent(ev) || onTouchEvent(ev)

    override fun finish() {
        // Hides the keyboard on every way out, including the send and draft observers.
        KeyboardUtils.hideSoftInput(this)
        super.finish()

    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取联系人
    ///////////////////////////////////////////////////////////////////////////
    @Suppress("UNCHECKED_CAST")
    fun getToRecipients(): MutableList<WriteRecipientBean> {
        // Callers change the returned list directly and then notify the adapter themselves.
        return mDataBind.rvRecipient.models as MutableList<WriteRecipientBean>
    }

}
