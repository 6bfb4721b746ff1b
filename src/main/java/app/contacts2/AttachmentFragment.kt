/*
 * Shows the attachments found in one contact's mails, loaded page by page through the view model,
 * and lets the user act on a tapped attachment. A load starts on lazy resume, on pull-to-refresh
 * or load-more, or from the empty view's refresh button. Every load result arrives through the
 * mailDetail observer set up in onRefreshData. fillAttachments then merges it into the adapter. A
 * tap goes to onAttachClick, which stores the attachment and opens a popup; each popup action
 * reads that stored attachment, so the tap must come first. The page field is shared by the load
 * requests, the clearing rule in fillAttachments and the rollback after a failed load.
 */
package app.contacts2

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import media.MediaStoreQuery
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import app.base.BaseFragment
import app.solvalio.FileOpener
import app.constants.showConfirm
import app.contacts.adapter.AttachPicAdapter
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import com.velrobex.mail.common.CommonTipPop
import com.velrobex.mail.databinding.FragmentMailAttachmentBinding
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import ui.contacts.listener.AttachListener
import viewmodel.ContactViewModel
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.velrobex.mail.ui.mail.bean.MailWriteMessageBean
import com.velrobex.mail.ui.mine.pop.ConstactsDetailMorePop
import intents.withExtras
import toast.ToastUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AttachmentFragment():BaseFragment<ContactViewModel, FragmentMailAttachmentBinding>(),AttachListener {
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has it too.
    constructor(mContactsInfo: ConstactsPeopleBean.Children?) : this() { arguments = bundleOf("mContactsInfo" to mContactsInfo) }
    /**
     * requireArguments throws if the fragment has no arguments bundle. A bundle without a contact
     * gives null, and then every load asks with an empty email.
     */
    val mContactsInfo: ConstactsPeopleBean.Children? get() = requireArguments().getParcelable("mContactsInfo")


    /**
     * Holds the last tapped attachment and is set only in onAttachClick. Until then the popup
     * actions fall back to an empty name, mailbox and url and to uid 0.
     */
    private var attachment: MailDetailFatherBean.Data.Attach? = null


    companion object{
        fun newInstance(email: ConstactsPeopleBean.Children?) = AttachmentFragment(email)
    }
    /**
     * Load-more adds one before asking, while refresh and lazy resume set it back to 1. A failed
     * load takes one off but never goes below 1.
     */
    private var page = 1
    /**
     * Holds every attachment gathered across pages; it is cleared only when a page-1 result
     * arrives, so later pages are added after it.
     */
    private val attachments = mutableListOf<MailDetailFatherBean.Data.Attach>()
    /**
     * Holds the image-named subset of attachments and is rebuilt in full on every fill.
     */
    private val imageAttachments = mutableListOf<MailDetailFatherBean.Data.Attach>()
    /**
     * The fragment passes itself as the listener, so taps on rows reach onAttachClick.
     */
    private val adapter: AttachPicAdapter by lazy { AttachPicAdapter(imageAttachments as ArrayList<MailDetailFatherBean.Data.Attach>,this) }

    /**
     * Flattens each mail's attach and big_attach lists into attachments, picks out the image
     * names, then refreshes the adapter and the state view.
     */
    private fun fillAttachments(mFatherBean: MailDetailFatherBean){
        // A page-1 result replaces what is shown: after three load-mores, a refresh drops pages 2
        // and 3 and starts from the new first page.
        if(page==1){
            attachments.clear()
        }
        //附件/大附件
        mFatherBean.data?.forEach {
            if(!it.attach.isNullOrEmpty()){
                // Each attachment gets its parent mail's uid, mailbox and time. Forward and
                // open-detail then know the source mail from the attachment alone.
                it.attach.forEach { attach->
                    attach.mail_uid =it.mail_uid
                    attach.mailbox =it.mailbox
                    attach.create_time =it.create_time
                }
                attachments.addAll(it.attach)
            }
            if(!it.big_attach.isNullOrEmpty()){
                it.big_attach.forEach { attach->
                    attach.mail_uid =it.mail_uid
                    attach.mailbox =it.mailbox
                    attach.create_time =it.create_time
                }
                attachments.addAll(it.big_attach)
            }
        }
        imageAttachments.clear()
        attachments.forEach {
            if(!TextUtils.isEmpty(it.name)){
                // Uppercasing makes the suffix check ignore case: "photo.Jpeg" becomes
                // "PHOTO.JPEG" and matches JPEG. onAttachClick uses the same four suffixes.
                val suffix = it.name.uppercase()
                if(suffix.endsWith("JPG")||suffix.endsWith("PNG")||suffix.endsWith("JPEG") || suffix.endsWith("TIFF") ){
                    imageAttachments.add(it)
                }
            }
        }
        adapter.setList(attachments)
        // Any attachment from any loaded page shows the list. Otherwise the empty layout appears,
        // and its buttons are wired in onRefreshData.
        if(attachments.isNotEmpty()){
            mDataBind.state.showContent()
        }else{
            mDataBind.state.showEmpty()
        }
        adapter.replaceAttachList(imageAttachments as ArrayList<MailDetailFatherBean.Data.Attach>)
        adapter.notifyDataSetChanged()

    }

    /**
     * The popup is built on first use. If the fragment has no activity then, the null result is
     * kept by lazy and later calls get null too. In order, the callbacks forward the mail, open
     * the mail, save the image after the permission check, and open the file.
     */
    private val morePop: ConstactsDetailMorePop? by lazy {activity?.let {
        ConstactsDetailMorePop(false, it,{
            forwardMail()
        },{
            openMailDetail()
        }, {
            requestStoragePermission()
        }){
            downloadAttachment()
        }
    }
    }

    /**
     * Starts the write screen with a reply bean made from the tapped attachment's mailbox and uid.
     */
    private fun forwardMail() {
        activity?.let {
            it.startActivity(Intent(it, MailWriteActivity::class.java).withExtras("defaultIntent1" to MailReplyMessageBean(attachment?.mailbox?:"",attachment?.mail_uid?:0,"forwarding"),"defaultIntent3" to "3"))
        }
    }

    private fun setupRecycler() {
        mDataBind.recyclerAttchment.layoutManager = LinearLayoutManager(activity)
        mDataBind.recyclerAttchment.adapter = adapter
    }
    
    /**
     * A mailbox named "Drafts" opens the write screen in edit mode; any other mailbox opens the
     * detail screen.
     */
    private fun openMailDetail() {
        val mailbox = attachment?.mailbox?:""
        val uid = attachment?.mail_uid?:0
        if(mailbox == "Drafts"){//草稿
            activity?.let {
                it.startActivity(Intent(it, MailWriteActivity::class.java).withExtras("defaultIntent1" to MailReplyMessageBean(mailbox,uid,"edit")))
            }
        }else{

            // Builds one entry per item in the adapter's data, each carrying only mail_uid. It is
            // put in the shared view model before the detail activity starts. A mail with several
            // attachments appears several times.
            val mails = arrayListOf<EmailListBean.Data>()
            adapter.data.forEach {
                mails.add(EmailListBean.Data(mail_uid = it.mail_uid))
            }
            appStateViewModel.emailListData.value = mails

            activity?.let {
                it.startActivity(Intent(it, MailDetailActivity::class.java).withExtras("defaultIntent1" to mailbox,"defaultIntent2" to uid))
            }
        }
    }

    /**
     * Nothing happens for names that FileOpener does not report as printable. The cast needs the
     * host activity to be ConstactsDetailActivity and throws otherwise.
     */
    private fun downloadAttachment() {
        val fileName = attachment?.name?:""
        if (FileOpener.isPrintableType(fileName)){
            FileOpener.openFile(fileName,activity as ConstactsDetailActivity,attachment?.url?:"",attachment?.name?:"")
        }
    }

    private fun requestStoragePermission() {
        // If both storage permissions are already granted, the image is saved at once. Otherwise
        // the request's callbacks decide.
        if (!XXPermissions.isGranted(activity,Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is false when only some of the asked permissions were granted. Then
                        // a tip is shown instead of saving.
                        if (all) {
                            downloadImage()
                        } else {
                            val failStr = ResourceUtils.getString(R.string.get_album_failed)
                            val konw = ResourceUtils.getString(R.string.know)
                            CommonTipPop(activity ?: ActivityUtils.getTopActivity() as ComponentActivity).apply {
                                this.setLayoutMode(1)
                                setContentText(failStr)
                                setConfirmTextColor(R.color.main_color)
                                setConfirmText(konw)
                                setConfirmCallback { dismiss() }
                                showPopupWindow()
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        // never means the user blocked further prompts, so the confirm dialog
                        // offers the system permission page as the only way to grant.
                        if (never) {
                            val failStr = ResourceUtils.getString(R.string.get_album_failed_never)
                            val goOpenStr = ResourceUtils.getString(R.string.go_open)
                            val notAlbumStr = ResourceUtils.getString(R.string.not_album)
                            this@AttachmentFragment.showConfirm(failStr, confimText = goOpenStr, callBackCancle = {

                            }, callBackOk = {
                                XXPermissions.startPermissionActivity(this@AttachmentFragment.activity, permissions);
                            }, title = notAlbumStr)
                        } else {
                            val failStr = ResourceUtils.getString(R.string.get_album_failed)
                            val konw = ResourceUtils.getString(R.string.know)
                            CommonTipPop(activity ?: ActivityUtils.getTopActivity() as ComponentActivity).apply {
                                this.setLayoutMode(1)
                                setContentText(failStr)
                                setConfirmTextColor(R.color.main_color)
                                setConfirmText(konw)
                                setConfirmCallback { dismiss() }
                                showPopupWindow()
                            }
                        }
                    }
                })
        } else {
            downloadImage()
        }
    }

    /**
     * Loads the url as a bitmap through Glide. When it is ready, the bitmap goes to
     * MediaStoreQuery.saveImage and a success toast follows. A null or empty url returns before
     * any load. A failed load has no handler here, so it shows nothing.
     */
    private fun downloadImage() {
        val attachUrl = attachment?.url
        val uid = attachment?.mail_uid
        if (TextUtils.isEmpty(attachUrl)) return
        activity?.let {
            Glide.with(it).asBitmap()
                .load(attachUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        MediaStoreQuery.saveImage(resource)
                        ToastUtils.showShort(ResourceUtils.getString(R.string.pic_save_succ))
                    }
                })
        }
    }


    /**
     * The refresh and load-more callbacks keep page in step with each request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.smartAttchment.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Going from page 1 to 2 asks for page 2. If that fails, the error branch sets
                // page back to 1, so the next load-more asks for 2 again.
                page+=1
                viewModel.loadMailDetail(mContactsInfo?.email?:"",2,page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadMailDetail(mContactsInfo?.email?:"",2,page)
            }
        })
        setupRecycler()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // page must be 1 here so that fillAttachments clears the list before this result goes in.
        page = 1
        viewModel.loadMailDetail(mContactsInfo?.email?:"",2)
    }

    /**
     * Wires the empty layout's two buttons and registers the single observer that handles every
     * load result.
     */
    override fun onRefreshData() {
        super.onRefreshData()
        mDataBind.state.onEmpty {
            // The send-mail button opens the write screen filled with the contact's id, name and
            // email. Empty strings stand in for a null contact.
            val sendMailView = findViewById<View>(R.id.blEmptySendMail)
            val onSendMailClick: (View) -> Unit = {
                activity?.let { act ->
                    act.startActivity(Intent(act, MailWriteActivity::class.java).withExtras("defaultIntent17" to MailWriteMessageBean(mContactsInfo?.id?:"",mContactsInfo?.name?:"",mContactsInfo?.email?:"","write")))
                }
            }
            // without a lifecycle scope a plain listener is used, otherwise clicks go through a flow bound to the view's lifecycle
            if (sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                sendMailView.setOnClickListener { onSendMailClick(it) }
            } else {
                try {
                    // The listener pushes each click into the flow's channel. awaitClose clears
                    // the listener when the lifecycle scope cancels the collection, so the click
                    // handling ends with that lifecycle.
                    callbackFlow<View> {
                        sendMailView.setOnClickListener {
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (e: CancellationException) {
                                    // the channel was cancelled, the click is dropped
                                }
                            }
                        }
                        awaitClose { sendMailView.setOnClickListener(null) }
                    }.onEach { onSendMailClick(sendMailView) }
                        .launchIn(sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
            val refreshView = findViewById<View>(R.id.blEmptyRefresh)
            // Asks for page 1 directly, with more arguments than the other load calls.
            val onRefreshClick: (View) -> Unit = {
                viewModel.loadMailDetail(mContactsInfo?.email?:"",2,1,10,true)
            }
            if (refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                refreshView.setOnClickListener { onRefreshClick(it) }
            } else {
                try {
                    callbackFlow<View> {
                        refreshView.setOnClickListener {
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (e: CancellationException) {
                                    // the channel was cancelled, the click is dropped
                                }
                            }
                        }
                        awaitClose { refreshView.setOnClickListener(null) }
                    }.onEach { onRefreshClick(refreshView) }
                        .launchIn(refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }
        // Both branches stop the refresh and load-more animations, so the layout never stays stuck
        // in a loading state.
        viewModel.mailDetail.observe(this){ state ->
            handleState(
                state,{fillAttachments(it)
                    mDataBind.smartAttchment.finishRefresh()
                    mDataBind.smartAttchment.finishLoadMore()
                },{error->
                    ToastUtils.showShort(error.errorMsg)
                    mDataBind.smartAttchment.finishRefresh()
                    mDataBind.smartAttchment.finishLoadMore()
                    // If load-more moved page to 3 and failed, page goes back to 2 and the next
                    // load-more retries page 3.
                    if(page>1){
                        page-=1
                    }
                    // An error with nothing loaded yet shows the empty layout, whose refresh
                    // button can retry.
                    if(attachments.isEmpty()){
                        mDataBind.state.showEmpty()
                    }
                })
        }
    }

    /**
     * The attachment is stored before the popup can run any action. The popup is shown only if it
     * is not already open. Its save-image and print options are then set from this attachment,
     * using the same four image suffixes as fillAttachments.
     */
    override fun onAttachClick(model: MailDetailFatherBean.Data.Attach) {
        this.attachment = model
        val fileName = model.name.uppercase()
        val hasPic = fileName.endsWith("JPG") || fileName.endsWith("PNG") || fileName.endsWith("JPEG") || fileName.endsWith("TIFF")

        morePop?.let {
            if(!it.isShowing){
                morePop?.show()
            }
        }
        morePop?.updateShouldSavePic(hasPic)//保存图片
        morePop?.setHasPrintMail(FileOpener.isPrintableType(model.name))
        morePop?.setAttach(model)
    }

}
