/*
 * Runs the mail list page. It loads one mailbox, or one tag, a page at a time through
 * MailViewModel and builds the list from mailList, showing either all of it or only the unread
 * mails through searchFromFilter. In selection mode the checked mails can be marked, starred,
 * deleted or moved; each action is a view-model call whose answer comes back through the LiveData
 * observed in onRefreshData. Application-wide events from appStateViewModel switch the mailbox,
 * log into a linked mailbox, refresh the list or patch one mail's state.
 */
package app.mail.list

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.mail.delete.MailViewModel
import app.solvalio.UserSessionUtils
import app.util.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NetworkUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ruffian.library.widget.RTextView
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentMailListBinding
import com.velrobex.mail.net.handleState
import com.velrobex.mail.ui.home.ICaptureActivity
import com.velrobex.mail.ui.mail.bean.EmailInfoBean
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.search.SearchEmailActivity
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mail.util.TagColors
import ui.mail.bar.MailBottomBarStyler
import java.util.Calendar

/**
 * 邮件列表：分页刷新、选择模式（已读/星标/删除/移动）、切换文件夹
 */
class MailListFragment : BaseFragment<MailViewModel, FragmentMailListBinding>() {

    companion object {
        fun newInstance() = MailListFragment()
    }

    /**
     * Mailbox name sent with each load; it starts at "INBOX", and only that value shows
     * groupInbox.
     */
    var mailboxType = "INBOX"
    /**
     * Empty unless a tag was chosen; it is passed with the mailbox on every load.
     */
    private var tagId = ""
    /**
     * Starts at 1; pull-to-refresh resets it to 1 and load-more increments it before loading, so
     * after two load-mores it is 3.
     */
    var pageNum = 1
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * 0 shows all mails and 1 only the unread ones; it is reapplied when a single mail's state
     * changes.
     */
    var filterPosition = 0
    var keyword = ""
    /**
     * Keys of the groups already labeled; updateMailItem uses them so that only the first mail of
     * a month, or of a handle time in laterHandle, keeps its label.
     */
    val monthMap = HashMap<String, Boolean>()
    val handleTimeMap = HashMap<String, Boolean>()
    val mailList = ArrayList<EmailListBean.Data>()
    var chooseMode = false
    /**
     * Delegates to chooseMode, so both names read and write the same flag; the same holds for
     * isEditModel and toggleMode.
     */
    var isSelectMode by ::chooseMode
    var toggleMode = false
    var isEditModel by ::toggleMode
    /**
     * True while the pending mark action concerns "Seen"; isFlaggedAction reports the opposite.
     */
    var isSeenAction = false
    var isMarkPending = false
    /**
     * The value a star tap sends: true goes through applyTag and false through setTagBatch;
     * setFlagged changes it.
     */
    private var flagged = true
    private var lastPosition = 0
    val managerBottomLayout: View get() = mDataBind.managerMailBottomView.root

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).titleBar(mDataBind.clHead).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The offline banner is decided once here from the connection state at that moment.
        mDataBind.clNet.visibility = if (NetworkUtils.isConnected()) View.GONE else View.VISIBLE
        mDataBind.state.emptyLayout = R.layout.empty_list_layout
        mDataBind.state.onEmpty {
            findViewById<View>(R.id.blEmptySendMail).click(OpenMailWriteClick(this@MailListFragment))
            findViewById<View>(R.id.blEmptyRefresh).click(FinishRefreshClick(this@MailListFragment))
        }
        mDataBind.rvMain.linear().setup {
            addType<EmailListBean.Data>(AddInterfaceTypeLayout(R.layout.item_main_list))
            onBind(MailListItemBinder(this, this@MailListFragment))
            onToggle(MailListSelectionHandler(this, this@MailListFragment))
            onChecked(OnSelectionChangedAction(this, this@MailListFragment))
            onClick(R.id.cl_root, block = OnItemClickAction(this, this@MailListFragment))
            onLongClick(R.id.cl_root, block = OnItemLongClickAction(this, this@MailListFragment))
        }
        // Refresh restarts at page 1, while load-more asks for the page after the current one.
        mDataBind.refreshLayout.setOnRefreshListener { pageNum = 1; load() }
        mDataBind.refreshLayout.setOnLoadMoreListener { pageNum++; load() }
        MailBottomBarStyler.applyBottomBarState(mDataBind, false, false)
        mDataBind.tvTitleType.setText(R.string.slide_inbox)

        mDataBind.ivMenu.click { mViewModel.loadFolders() }
        mDataBind.ivSearch.click { startActivity(Intent(mActivity, SearchEmailActivity::class.java)) }
        mDataBind.ivScan.click { scan() }
        mDataBind.ivWrite.click(OpenMailWriteClick(this))
        mDataBind.tvNetSetting.click(NetworkClickHandler)
        // Selection mode is entered only when at least one mail is loaded.
        mDataBind.tvTitleManage.click { if (mailList.isNotEmpty()) mDataBind.rvMain.bindingAdapter.setToggle(true) }
        mDataBind.tvDone.click { mDataBind.rvMain.bindingAdapter.setToggle(false) }
        mDataBind.tvChooseAll.click {
            val adapter = mDataBind.rvMain.bindingAdapter
            // Works as a toggle: when everything is checked this unchecks all, otherwise it checks
            // all.
            adapter.checkedAll(!adapter.isCheckedAll())
        }
        mDataBind.tvReadAll.click {
            // Marks every mail in mailList as read, not only the shown or checked ones.
            isSeenAction = true
            mViewModel.addTag(ArrayList(mailList.map { it.mail_uid }), "Seen")
        }
        // Both this button and tvView filter to unread; only tvBackAll returns to the full list.
        mDataBind.tvUnread.click { searchFromFilter(1) }
        mDataBind.tvView.click { searchFromFilter(1) }
        mDataBind.tvBackAll.click { searchFromFilter(0) }
        with(mDataBind.managerMailBottomView) {
            // Read sends Seen on, the more button sends Seen off, and the star sends the current
            // flagged value.
            clReadAll.click { markSelected("Seen", true) }
            clMore.click { markSelected("Seen", false) }
            clStar.click { markSelected("Flagged", flagged) }
            // Checked mails leave mailList only once deleteData reports success.
            clDelete.click { mViewModel.deleteMails(ArrayList(selected().map { "${it.mail_uid}" })) }
            // Moving starts by reloading the folders; the answer arrives on folderRefreshData.
            clMove.click { mViewModel.refreshFolders() }
        }
    }

    override fun onRefreshData() {
        // Each observer hands the state to handleState together with one success handler and one
        // error handler.
        mViewModel.mailListData.observe(viewLifecycleOwner) { handleState(it, EmailListLoadHandler(this), LoadErrorHandler(this)) }
        mViewModel.tagSetData.observe(viewLifecycleOwner) { handleState(it, MarkSelectedHandler(this), MarkErrorToastHandler) }
        mViewModel.tagBatchData.observe(viewLifecycleOwner) { handleState(it, ClearSelectionAction(this), FlagErrorToast) }
        mViewModel.tagAddData.observe(viewLifecycleOwner) { handleState(it, MarkAllReadHandler(this), MarkAllErrorHandler) }
        // Checked mails are removed from mailList before the success handler runs, so it sees only
        // the remaining mails; the move observer below does the same.
        mViewModel.deleteData.observe(viewLifecycleOwner) { handleState(it, { r -> dropSelected(); DeleteSelectedAction(this)(r) }, DeleteErrorToast) }
        mViewModel.forgetMailboxData.observe(viewLifecycleOwner) { handleState(it, { r -> dropSelected(); MoveSelectedHandler(this)(r) }, MoveErrorToast) }
        mViewModel.folderListData.observe(viewLifecycleOwner) { handleState(it, FolderListHandler(this), ErrorToastHandler) }
        mViewModel.folderRefreshData.observe(viewLifecycleOwner) { handleState(it, FolderPopupBuilder(this), ShowErrorToast) }
        mViewModel.loginData.observe(viewLifecycleOwner) {
            // After logging into a linked mailbox succeeds, the user info is loaded again.
            handleState(it, { info -> LoginSuccessHandler(this)(info); mViewModel.loadUserInfo() }, ErrorToastHandler2)
        }
        mViewModel.userInfoData.observe(viewLifecycleOwner) { handleState(it, UserInfoHandler(this), IgnoreErrorHandler) }
        with(appStateViewModel) {
            // Each event maps to a mailbox name; the title is that box's name from the saved menu
            // info, or the mailbox name itself when no entry matches.
            listOf(inbox to "INBOX", drafts to "Drafts", sent to "Sent", junk to "Junk", trash to "Trash", flagged to "flagged",
                laterHandle to "laterHandle", unRead to "unRead").forEach { (event, box) ->
                event.observe(viewLifecycleOwner) { switchMailbox(box, UserSessionUtils.getEmailMenuInfo()?.list?.find { it.mailbox == box }?.name ?: box) }
            }
            otherEmailEvent.observe(viewLifecycleOwner) { switchMailbox(it.type, it.name) }
            mailTagEvent.observe(viewLifecycleOwner) { switchMailbox(it.type, it.name, it.tagId) }
            thirdMailEvent.observe(viewLifecycleOwner) { mViewModel.loginByMail(it.mail) }
            // A mail sent or a draft saved on the write screen reloads the open list.
            refreshEvent.observe(viewLifecycleOwner) { if (it) mDataBind.refreshLayout.autoRefresh() }
        }
        // A change made elsewhere to one mail: when type is true, is_seen is set to value; when it
        // is false, the mail is removed. Then the current filter is applied again.
        appStateViewModel.mailDataEvent.observe(viewLifecycleOwner) { event ->
            val index = mailList.indexOfFirst { it.mail_uid == event.mailId }
            // Mails that are not in the loaded list are ignored.
            if (index < 0) return@observe
            if (event.type) {
                // The count changes only on a real change: going from 1 to 0 adds one unread, and
                // going from 0 to 1 takes one away.
                if (mailList[index].is_seen != event.value) updateUnreadCount(event.value == 0, 1)
                mailList[index].is_seen = event.value
            } else mailList.removeAt(index)
            searchFromFilter(filterPosition)
        }
    }

    override fun lazyLoadData() = load()

    /**
     * Every load goes through here with the current mailbox, page and tag.
     */
    private fun load() = mViewModel.loadMailList(mailboxType, pageNum, tagId)

    /** Shows [mailbox] (a folder, or with [tag] the mails of a tag) from its first page. */
    fun switchMailbox(mailbox: String, title: String, tag: String = "") {
        mailboxType = mailbox
        tagId = tag
        mDataBind.tvTitleType.text = title
        mDataBind.groupInbox.visibility = if (mailbox == "INBOX") View.VISIBLE else View.GONE
        // Leaves selection mode before the new mailbox loads.
        mDataBind.rvMain.bindingAdapter.setToggle(false)
        pageNum = 1
        load()
    }

    /**
     * Selection is kept in each mail's checked field, so this and dropSelected read it directly
     * from mailList.
     */
    private fun selected() = mailList.filter { it.checked }

    private fun dropSelected() = mailList.removeAll { it.checked }

    private fun markSelected(tag: String, on: Boolean) {
        // Stored so the result handlers can tell a read change from a star change.
        isSeenAction = tag == "Seen"
        isMarkPending = true
        val ids = ArrayList(selected().map { it.mail_uid })
        if (on) mViewModel.applyTag(ids, tag) else mViewModel.setTagBatch(ids, tag)
    }

    private fun scan() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // The capture screen opens only when every requested permission was granted.
                if (all) startActivity(Intent(mActivity, ICaptureActivity::class.java))
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                // Only a permanent denial leads to the follow-up action; an ordinary denial does
                // nothing.
                if (never) RequestPermissionsAction(this@MailListFragment, permissions)()
            }
        })
    }

    fun setFlagged(flag: Boolean) {
        flagged = flag
    }

    fun isFlaggedAction() = !isSeenAction

    fun getLastPosition() = lastPosition

    /** Shows the month (or, in laterHandle, the handle time) only on the first mail of each group. */
    fun updateMailItem(item: EmailListBean.Data) {
        if (mailboxType == "laterHandle") {
            // put returns the previous value, so a non-null result means the key was seen before
            // and this mail's label is blanked. With two March mails, only the first keeps its
            // label, and the blanking changes the mail object itself.
            if (handleTimeMap.put(item.handle_time_type_str, true) != null) item.handle_time_type_str = ""
        } else if (monthMap.put(item.month, true) != null) item.month = ""
    }

    /** Shows all listed mails (0) or the unread ones (1). */
    fun searchFromFilter(position: Int) {
        filterPosition = position
        // Both branches hand the adapter a copy, so later changes to mailList show only after this
        // runs again.
        mDataBind.rvMain.models = if (position == 1) mailList.filter { it.is_seen == 0 } else ArrayList(mailList)
        mDataBind.groupChooseBackAll.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    fun updateUnreadCount(increase: Boolean, n: Int) {
        // Works from the number on screen: "5" with increase false and n 1 gives "4"; non-numeric
        // text counts as 0, and the result never drops below 0.
        val count = (mDataBind.tvUnread.text.toString().toIntOrNull() ?: 0) + if (increase) n else -n
        mDataBind.tvUnread.text = maxOf(count, 0).toString()
    }

    /**
     * Builds one tag chip with the tag's content colour as background, 4 dp side padding, rounded
     * corners and a 4 dp end margin.
     */
    fun tagViewOf(bean: EmailListBean.Data.TagBean): View = RTextView(requireContext()).apply {
        text = bean.name
        textSize = 12f
        setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4), 0)
        helper.setBackgroundColorNormal(TagColors.getContentColor(bean.color))
        helper.setCornerRadius(DensityUtils.dp2pxFloat(4F))
        helper.setTextColorNormal(ColorUtils.getColor(R.color.text_color_n1))
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { marginEnd = DensityUtils.dp2px(4) }
    }

    /** Moves the selected mails to [mailbox]. */
    fun forgetMailboxOf(mailbox: String) {
        // Each id carries the mail's current mailbox along with it.
        mViewModel.forgetMail(mailbox, ArrayList(selected().map { EmailInfoBean.MailId(it.mail_uid, it.mailbox) }))
    }

    /** Clicks go through a flow of the view's clicks, throttled, while the view exists. */
    private fun View.click(onClick: (View) -> Unit) {
        // Each click from the flow is handed to clickTrigger with 500; collection runs in the view
        // lifecycle scope and ends when the view is destroyed.
        callbackFlow { SolvaLioProducer(this@click) }
            .onEach { clickTrigger(it, 500, EmptyClickHandler, onClick) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
