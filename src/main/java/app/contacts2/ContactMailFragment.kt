/*
 * Shows the mail exchanged with one contact as a paged list, with pull-to-refresh, load-more and
 * month labels. The contact travels in the fragment arguments, and its email is passed to every
 * viewModel.loadMailDetail call, always with page size 10. Results come back through
 * viewModel.mailDetail, which is observed in onRefreshData. There, currentPage decides whether a
 * result replaces the list or is appended to it, and each item passes through prepareMailItem,
 * which shares monthMap across pages. Tapping a row opens either the draft editor or the detail
 * screen, and the empty state offers send-mail and refresh buttons.
 */
package app.contacts2

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentMailFromBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.EmailListBean
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.velrobex.mail.ui.mail.bean.MailWriteMessageBean
import app.base.BaseFragment
import app.contacts.adapter.MailListAdapter
import viewmodel.ContactViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velrobex.mail.net.handleState as parseState
import app.solvalio.formatDateBySettingIso
import intents.withExtras
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException

class ContactMailFragment() :
    BaseFragment<ContactViewModel, FragmentMailFromBinding>(){
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has it too.
    constructor(mContactsInfo: ConstactsPeopleBean.Children?) : this() { arguments = bundleOf("mContactsInfo" to mContactsInfo) }
    /**
     * Read from the arguments on every access, so requireArguments throws if the no-argument
     * constructor was used and no arguments were ever set.
     */
    val mContactsInfo: ConstactsPeopleBean.Children? get() = requireArguments().getParcelable("mContactsInfo")


    companion object{
        // Goes through the secondary constructor, so the contact ends up in the arguments bundle.
        fun newInstance(email:ConstactsPeopleBean.Children?):ContactMailFragment{
            return ContactMailFragment(email)
        }
    }

    /**
     * Created in initView; touching it before then throws, because it is lateinit.
     */
    private lateinit var mAdapter : MailListAdapter

    /**
     * The 1-based page of the latest request. Load-more increments it before asking, a failed load
     * steps it back, and refresh and resume reset it to 1. The result observer reads it to choose
     * between replacing and appending.
     */
    private var currentPage = 1

    /**
     * Holds every page loaded since the last page-1 result; the adapter is always handed this
     * whole list.
     */
    private val mailList = mutableListOf<MailDetailFatherBean.Data>()

    /**
     * Months that already have their label, keyed by the first two dash-separated parts of the
     * formatted date. It is cleared only when a page-1 result arrives, so the labels stay unique
     * across appended pages.
     */
    private val monthMap = HashMap<String,Any>()

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = MailListAdapter()
        mDataBind.recyclerEmailFrom.layoutManager = LinearLayoutManager(activity)
        mDataBind.recyclerEmailFrom.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mailBean = mAdapter.data[position] as MailDetailFatherBean.Data
            // Drafts reopen in the writing screen in "edit" mode, identified by mailbox and uid;
            // every other mailbox opens the detail screen.
            if(mailBean.mailbox == "Drafts"){
                //草稿编辑
                activity?.let { host ->
                    host.startActivity(
                        Intent(host, MailWriteActivity::class.java).withExtras(
                            "defaultIntent1" to MailReplyMessageBean(
                                mailBean.mailbox,mailBean.mail_uid,"edit"
                            )
                        )
                    )
                }
            }else {
                // Builds a uid-only copy of everything currently in the adapter, in adapter order.
                // The clicked position sent as defaultIntent4 is therefore also its index in this
                // list.
                val emailList = arrayListOf<EmailListBean.Data>()
                mAdapter.data?.forEach {
                    emailList.add(
                        EmailListBean.Data(
                            mail_uid = it.mail_uid
                        )
                    )
                }
                // The list reaches the next screen through the shared appStateViewModel, not
                // through the intent extras.
                appStateViewModel.emailListData.value = emailList
                activity?.let { host ->
                    host.startActivity(
                        Intent(host, MailDetailActivity::class.java).withExtras(
                            "defaultIntent1" to mailBean.mailbox,
                            "defaultIntent2" to mailBean.mail_uid,
                            "defaultIntent4" to position
                        )
                    )
                }
            }
        }

        mDataBind.smartEmailFrom.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request. For example, with page 2 shown, load-more asks
                // for page 3; if that fails, the observer sets the page back to 2.
                currentPage += 1
                viewModel.loadMailDetail(mContactsInfo?.email?:"",1, currentPage,10)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                viewModel.loadMailDetail(mContactsInfo?.email?:"",1, currentPage,10)
            }
        })
    }
    /**
     * Makes the first onResume skip loading. Each later resume resets to page 1 and reloads, which
     * replaces the list.
     */
    private var firstLoad = true

    override fun onResume() {
        super.onResume()
        if(!firstLoad){
            currentPage = 1
            viewModel.loadMailDetail(mContactsInfo?.email?:"",1, 1,10)
        }
        firstLoad = false
    }


    override fun onResumeLazy() {
        super.onResumeLazy()
        // Requests page 1 without touching currentPage.
        viewModel.loadMailDetail(mContactsInfo?.email?:"",1, 1,10)
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // Wires the two empty-state buttons, each with the same fallback: a plain listener when
        // the view has no lifecycle owner, otherwise a lifecycle-bound click flow.
        mDataBind.state.onEmpty { onRefresh ->

            val sendMailView = findViewById<View>(R.id.blEmptySendMail)
            // Opens the writing screen prefilled with the contact's id, name and email, using
            // empty strings when the contact is null.
            val onSendMailClick: (View) -> Unit = {
                activity?.let { host ->
                    host.startActivity(
                        Intent(host, MailWriteActivity::class.java).withExtras(
                            "defaultIntent17" to MailWriteMessageBean(
                                id = mContactsInfo?.id?:"",userName = mContactsInfo?.name?:"", mail = mContactsInfo?.email?:"", replyType = "write"
                            )
                        )
                    )
                }
            }
            // Clicks are collected through a lifecycle-bound flow when the view has a lifecycle owner
            val sendMailScope = sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (sendMailScope == null) {
                // This plain listener stays attached until it is replaced.
                sendMailView.setOnClickListener { onSendMailClick(it) }
            } else {
                try {
                    // Clicks only reach onSendMailClick while the flow is collected in the owner's
                    // lifecycle scope, which is cancelled when that lifecycle is destroyed.
                    callbackFlow<View> {
                        sendMailView.setOnClickListener {
                            // Skips sending once the channel is closed, so a late click does
                            // nothing.
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (e: CancellationException) {
                                }
                            }
                        }
                        // Runs when collection is cancelled and removes the listener, so the view
                        // no longer holds the flow.
                        awaitClose { sendMailView.setOnClickListener(null) }
                    }.onEach { onSendMailClick(sendMailView) }
                        .launchIn(sendMailView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    // Logs a fixed message and the stack trace; the button then gets no click
                    // handling from this block.
                    LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                    e.printStackTrace()
                }
            }

            val refreshView = findViewById<View>(R.id.blEmptyRefresh)
            // Passes a trailing true that neither pull-to-refresh nor load-more passes.
            val onRefreshClick: (View) -> Unit = {
                viewModel.loadMailDetail(mContactsInfo?.email?:"",1, 1, 10,true)
            }
            // The same fallback as the send-mail button.
            val refreshScope = refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (refreshScope == null) {
                refreshView.setOnClickListener { onRefreshClick(it) }
            } else {
                try {
                    callbackFlow<View> {
                        refreshView.setOnClickListener {
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (e: CancellationException) {
                                }
                            }
                        }
                        awaitClose { refreshView.setOnClickListener(null) }
                    }.onEach { onRefreshClick(refreshView) }
                        .launchIn(refreshView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                    e.printStackTrace()
                }
            }
        }

        // The first lambda handles a successful load and the second a failed one; the observer
        // lives as long as the fragment.
        viewModel.mailDetail.observe(this){
            parseState(it, {data ->
                if(currentPage==1){
                    // A page-1 result starts over, so the month labels are handed out again from
                    // the newest list.
                    monthMap.clear()
                    mailList.clear()
                }
                data.data?.forEach {
                    // Labels are set before the append, in the order the server returns the items.
                    prepareMailItem(it)
                }
                mailList.addAll(data.data)
                mAdapter.setList(mailList)
                if(mailList.isNotEmpty()){
                    mDataBind.state.showContent()
                }else{
                    mDataBind.state.showEmpty()
                }
                mAdapter.notifyDataSetChanged()
                // Only this page's size is passed here, because it alone decides whether more data
                // exists.
                showMailList(data.data as MutableList<MailDetailFatherBean.Data>)
            },{
                // Undoes the increment made by load-more, so the next attempt asks for the same
                // page.
                if(currentPage>1){
                    currentPage-=1
                }
                // A failed load is not the last page, so loading more stays open for another try.
                mDataBind.smartEmailFrom.finishLoadMore(false)
                mDataBind.smartEmailFrom.finishRefresh(false)
                // If earlier pages are loaded, they stay on screen after a failure.
                if(mailList.isEmpty()){
                    mDataBind.state.showEmpty()
                }
            })
        }
    }

    private fun showMailList(data:List<MailDetailFatherBean.Data>){
        // Finishes with no delay and success. Any page shorter than 10 marks the end: 7 items
        // disables load-more, while exactly 10 keeps it open.
        mDataBind.smartEmailFrom.finishLoadMore(0,true,data.size<10)
        mDataBind.smartEmailFrom.finishRefresh()
    }

    // Only the first mail of each month keeps its month label
    private fun prepareMailItem(it:MailDetailFatherBean.Data){
        // The server's format_date is kept when present; the locally formatted date only fills a
        // gap.
        val date = it.u_date.formatDateBySettingIso()
        if (TextUtils.isEmpty(it.format_date))
            it.format_date = date
        // A date that is empty or has no dash leaves month as the server sent it.
        if (TextUtils.isEmpty(date) || !date.contains("-")) return
        val split = date.split("-")
        if (split.size >= 2) {
            it.month = split[0] + "-" + split[1]
            // Example: three mails from the same month on page 1 and one more on page 2. Only the
            // first keeps the label, and the other three get an empty month.
            if (!monthMap.containsKey(it.month)) {
                monthMap[it.month] = it.month
            } else {
                it.month = ""
            }
        }
    }
}
