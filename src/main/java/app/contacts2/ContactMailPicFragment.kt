/*
 * Shows a contact's mail attachments in a paged list with pull-to-refresh and load-more, and runs
 * actions on one chosen attachment. Every load calls viewModel.loadMailDetail with the contact's
 * email, the value 3 and the shared page counter. The observed mailDetail state goes to
 * handleState with loaded and error action objects built on this fragment. showDetail flattens
 * each returned mail's attach and big_attach lists into the attachments list, which is also the
 * recycler's model list. forward, openMail, openAttachment and requestStoragePermission all read
 * the attach field, so it has to be set before they run.
 */
package app.contacts2

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.base.BaseFragment
import app.solvalio.FileOpener
import app.constants.showConfirm
import viewmodel.ContactViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.image.getString
import com.velrobex.mail.net.handleState
import intents.withExtras
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.common.CommonTipPop
import com.velrobex.mail.databinding.FragmentMailPicBinding
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.velrobex.mail.ui.mine.pop.ConstactsDetailMorePop
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContactMailPicFragment() :
    BaseFragment<ContactViewModel, FragmentMailPicBinding>() {
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has it too.
    constructor(mContactsInfo: ConstactsPeopleBean.Children?) : this() { arguments = bundleOf("mContactsInfo" to mContactsInfo) }
    /**
     * Each read unparcels the value from the arguments again. requireArguments needs arguments to
     * be set, so a fragment made with the no-argument constructor alone must be given arguments
     * before this is read.
     */
    val mContactsInfo: ConstactsPeopleBean.Children? get() = requireArguments().getParcelable("mContactsInfo")


    companion object {
        // Forwards to the secondary constructor, so the contact ends up in the arguments bundle.
        fun newInstance(email: ConstactsPeopleBean.Children?): ContactMailPicFragment {
            return ContactMailPicFragment(email)
        }
    }

    /**
     * One-based page index shared by refresh, load-more, resume and the empty-view refresh;
     * showDetail reads it to decide whether to clear or append.
     */
    var page = 1

    /**
     * The same list instance is handed to the recycler as its models, so changes here are what the
     * adapter shows after notifyDataSetChanged.
     */
    val attachments: MutableList<MailDetailFatherBean.Data.Attach> = mutableListOf()

    /**
     * Built once on first access. If the fragment has no activity at that moment it is null, and
     * lazy keeps that null for later reads.
     */
    internal val morePopup: ConstactsDetailMorePop? by lazy {
        activity?.let { activity ->
            ConstactsDetailMorePop(false, activity, FirstActionRunner(this), SecondActionRunner(this),
                ThirdActionRunner(this), FourthActionRunner(this))
        }
    }


    /**
     * The attachment the actions below work on; each of them falls back to empty or zero values
     * when this is null.
     */
    internal var attach: MailDetailFatherBean.Data.Attach? = null
    /**
     * Page 1 replaces the list and later pages append to it. For example, on page 1 one mail with
     * 2 attach and 1 big_attach items plus one mail with neither gives 3 rows and the content
     * view. An empty page 1 gives the empty view.
     */
    internal fun showDetail(mFatherBean: MailDetailFatherBean) {
        if (page == 1) {
            attachments.clear()
        }
        mFatherBean.data?.let { apps ->
            if (apps.isNotEmpty()) {
                apps.forEach { data ->
                    data?.attach?.let { at1 ->
                        if (at1.isNotEmpty()) {
                            // Copies the parent mail's uid, mailbox and create time onto each
                            // attachment, so the actions can find the mail from the attachment
                            // alone.
                            data.attach?.forEach {
                                it.mail_uid = data.mail_uid
                                it.mailbox = data.mailbox
                                it.create_time = data.create_time

                            }
                            attachments.addAll(at1)
                        }
                    }
                    data?.big_attach?.let { at2 ->
                        if (at2.isNotEmpty()) {
                            // Big attachments get the same parent fields and are listed after that
                            // mail's normal attachments.
                            data.big_attach?.forEach {
                                it.mail_uid = data.mail_uid
                                it.mailbox = data.mailbox
                                it.create_time = data.create_time
                            }
                            attachments.addAll(at2)
                        }
                    }
                }
            }
        }
        // Assigns the same list again, then the full notify below redraws every row.
        mDataBind.recyclerPic.models = attachments
        if (attachments.isNotEmpty()) {
            mDataBind.state.showContent()
        } else {
            mDataBind.state.showEmpty()
        }
        mDataBind.recyclerPic.adapter?.notifyDataSetChanged()


    }


    /**
     * Opens the mail editor in "forwarding" mode for the mail that owns the chosen attachment,
     * with mailbox "" and uid 0 when none is chosen.
     */
    internal fun forward() {

        val mailbox = attach?.mailbox ?: ""
        val mailUid = attach?.mail_uid ?: 0
        activity?.let {
            it.startActivity(
                Intent(it, MailWriteActivity::class.java).withExtras(
                    "defaultIntent1" to MailReplyMessageBean(
                        mailbox,
                        mailUid, "forwarding"
                    ),
                    "defaultIntent3" to "3"
                )
            )
        }
    }

    private fun setupRecycler() {

        // A linear list with a single item type; each row is bound by AttachBindingInitializer,
        // which gets this fragment.
        mDataBind.recyclerPic.linear().setup {
            addType<MailDetailFatherBean.Data.Attach>(R.layout.item_constact_detail_pic)
            onBind(AttachBindingInitializer(this@ContactMailPicFragment))
        }.models = attachments
    }

    /**
     * Drafts open in the editor in "edit" mode. Any other mailbox opens the mail detail screen.
     */
    internal fun openMail() {
        val mailbox = attach?.mailbox ?: ""
        val mailUid = attach?.mail_uid ?: 0

        if (mailbox == "Drafts") {
            //打开mailwrite
            activity?.let {
                it.startActivity(
                    Intent(it, MailWriteActivity::class.java).withExtras(
                        "defaultIntent1" to MailReplyMessageBean(
                            mailbox,
                            mailUid, "edit"
                        )
                    )
                )
            }
        } else {
            // One entry per listed attachment, in list order, holding only its mail uid. Two
            // attachments of the same mail give two entries with the same uid. The list is stored
            // in the shared view model before the detail activity starts.
            val list = arrayListOf<EmailListBean.Data>()
            (mDataBind.recyclerPic.models as MutableList<MailDetailFatherBean.Data.Attach>)
                .forEach { list.add(EmailListBean.Data(mail_uid = it.mail_uid)) }
            //添加到appviewmodel
            appStateViewModel.emailListData.setValue(list)
            activity?.let {
                it.startActivity(
                    Intent(it, MailDetailActivity::class.java).withExtras(
                        "defaultIntent1" to mailbox, "defaultIntent2" to mailUid
                    )
                )
            }
        }


    }


    /**
     * Does nothing unless FileOpener.isPrintableType accepts the attachment name; the name is
     * passed both as the first and the last argument.
     */
    internal fun openAttachment() {

        if (FileOpener.isPrintableType((attach?.name ?: ""))) {
            FileOpener.openFile(
                (attach?.name) ?: "",
                activity as ConstactsDetailActivity,
                attach?.url ?: "",
                attach?.name ?: ""
            )
        }


    }

    /**
     * With both storage permissions already held, the picture is saved at once; otherwise they are
     * requested and the result decides.
     */
    internal fun requestStoragePermission() {
        if (XXPermissions.isGranted(
                activity,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            //有权限
            loadPicture()
        } else {
            XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions, never)
                        // never means the user blocked the request for good, so the dialog offers
                        // to open the app's permission settings instead of asking again.
                        if (never) {
                            showConfirm(
                                R.string.get_album_failed_never.getString(),
                                0,
                                R.string.go_open.getString(),
                                {},
                                {
                                    XXPermissions.startPermissionActivity(
                                        activity,
                                        permissions!!
                                    )
                                },
                                R.string.not_album.getString()
                            )
                        } else {
                            // An ordinary denial shows a one-button tip that only closes itself.
                            val content = R.string.get_album_failed.getString()
                            val confirmText = R.string.know.getString()
                            // Falls back to the top activity when the fragment has no activity.
                            val tipActivity =
                                activity ?: ActivityUtils.getTopActivity() as ComponentActivity
                            val pop = CommonTipPop(tipActivity)
                            pop.setLayoutMode(1)
                            pop.setContentText(content)
                            pop.setConfirmTextColor(R.color.main_color)
                            pop.setConfirmText(confirmText)
                            pop.setConfirmCallback { pop.dismiss() }
                            pop.showPopupWindow()
                        }
                    }

                    override fun onGranted(
                        permissions: MutableList<String>?,
                        all: Boolean
                    ) {
                        // all is false when only some of the permissions were granted; that case
                        // shows the same tip as a denial.
                        if (all) {
                            loadPicture()
                        } else {
                            val content = R.string.get_album_failed.getString()
                            val confirmText = R.string.know.getString()
                            val tipActivity =
                                activity ?: ActivityUtils.getTopActivity() as ComponentActivity
                            val pop = CommonTipPop(tipActivity)
                            pop.setLayoutMode(1)
                            pop.setContentText(content)
                            pop.setConfirmTextColor(R.color.main_color)
                            pop.setConfirmText(confirmText)
                            pop.setConfirmCallback { pop.dismiss() }
                            pop.showPopupWindow()
                        }
                    }
                })
        }
    }


    /**
     * Returns early on a null or empty url. Otherwise Glide decodes the image as a bitmap into
     * ImageSaveTarget, and only while the fragment has an activity.
     */
    private fun loadPicture() {
        val url = attach?.url
        val mailUid = attach?.mail_uid
        if (TextUtils.isEmpty(url)) {
            return
        }
        activity?.let { activity ->
            Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(ImageSaveTarget())
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Load-more raises the page before requesting, so the result is appended; refresh resets
        // it to 1, so the result replaces the list.
        mDataBind.smartPic.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadMailDetail(mContactsInfo?.email ?: "", 3, page = page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadMailDetail(mContactsInfo?.email ?: "", 3, page = page)
            }
        })
        // The adapter is set up once here, bound to the attachments list that later loads fill.
        setupRecycler()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Requests page 1 again. Only page 1 clears the list in showDetail.
        page = 1
        viewModel.loadMailDetail(mContactsInfo?.email ?: "", 3, page = page)
    }

    override fun onRegisterListener() {
        super.onRegisterListener()
        mDataBind.state.onEmpty {
            // Clicks run through a flow bound to the view's lifecycle when one is attached,
            // otherwise through a plain click listener.
            val sendMailView = findViewById<View>(R.id.blEmptySendMail)
            // Writing a mail from the empty view runs WriteMailClickAction with this fragment.
            val sendMailClick: View.() -> Unit = WriteMailClickAction(this@ContactMailPicFragment)
            val sendMailScope = sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (sendMailScope == null) {
                sendMailView.setOnClickListener { sendMailClick(it) }
            } else {
                try {
                    // Each click sends Unit into the flow. awaitClose removes the listener when
                    // the collecting scope is cancelled, which happens when that lifecycle's
                    // coroutine scope ends.
                    callbackFlow {
                        sendMailView.setOnClickListener { trySend(Unit) }
                        awaitClose { sendMailView.setOnClickListener(null) }
                    }.onEach { sendMailClick(sendMailView) }
                        .launchIn(sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                    e.printStackTrace()
                }
            }

            val refreshView = findViewById<View>(R.id.blEmptyRefresh)
            // Resets the page to 1 before EmailClickAction runs, so the reload it starts replaces
            // the list.
            val refreshClick: View.() -> Unit = {
                page = 1
                EmailClickAction(this@ContactMailPicFragment)(this)
            }
            val refreshScope = refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (refreshScope == null) {
                refreshView.setOnClickListener { refreshClick(it) }
            } else {
                try {
                    callbackFlow {
                        refreshView.setOnClickListener { trySend(Unit) }
                        // As above, the listener is cleared when the lifecycle's scope is
                        // cancelled.
                        awaitClose { refreshView.setOnClickListener(null) }
                    }.onEach { refreshClick(refreshView) }
                        .launchIn(refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                    e.printStackTrace()
                }
            }
        }
        // Success renders the page and ends the refresh/load indicator; an error also toasts, steps the
        // page back and shows the empty view when nothing is listed.
        viewModel.mailDetail.observe(this) { state ->
            handleState(this, state, MailDetailLoadedAction(this), MailDetailErrorAction(this))
        }
    }
}
