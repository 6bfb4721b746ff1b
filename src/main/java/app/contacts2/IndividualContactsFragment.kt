/*
 * Shows the user's personal contacts as an indexed, searchable list in which contacts can be
 * ticked, and hands the chosen ones back through appStateViewModel. Results of
 * viewModel.searchContacts are flattened into mAllContacts, which also backs the header decoration
 * and the index bar. The ticked people live in selectedList, and every refresh copies that state
 * onto each contact's isChecked by id. Selections change through onSelectChanged, onDelete,
 * setSelectedItems and the shared LiveData observers. Confirming publishes selectedList to the
 * list picked by isSend (1, 2 or 3) and finishes the host activity.
 */
package app.contacts2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.solvalio.EmptyStateViews
import app.contacts.adapter.ContactsListAdapter
import com.velrobex.mail.ui.contacts.decoration.ContactsHeaderDecoration
import viewmodel.ContactViewModel
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as parseState
import toast.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentIndividualConstactsBinding
import com.velrobex.mail.ui.contacts.AddContactsActivity
import com.velrobex.mail.ui.contacts.MinegroupActivity
import com.velrobex.mail.ui.contacts.bean.ContactsListBean
import com.velrobex.mail.ui.contacts.bean.CreateContactEventBean
import com.velrobex.mail.ui.contacts.pop.SelectedMemberPop
import com.velrobex.mail.ui.mail.bean.SelectManBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.contacts.listener.SelectManListener

/**
 * 个人通讯录fragment
 */
class IndividualContactsFragment(): BaseFragment<ContactViewModel, FragmentIndividualConstactsBinding>(),
    SelectedMemberPop.OnDeleteListener, SelectManListener {
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has them too.
    private constructor(isActivity: Boolean, isSend: Int, mPreSelectManList: ArrayList<SelectManBean>) : this() {
        // These keys must match the ones the getters below read, or requireArguments() will not
        // find the values.
        arguments = Bundle().apply { putBoolean("isActivity", isActivity); putInt("isSend", isSend); putParcelableArrayList("mPreSelectManList", mPreSelectManList) }
    }
    /**
     * The getters read the arguments on every access, so they only work on an instance built
     * through newInstance or restored from one.
     */
    val isActivity: Boolean get() = requireArguments().getBoolean("isActivity")
    val isSend: Int get() = requireArguments().getInt("isSend")
    /**
     * The !! throws if the list was never stored under this key.
     */
    val mPreSelectManList: ArrayList<SelectManBean> get() = requireArguments().getParcelableArrayList("mPreSelectManList")!!

    /**
     * Set on confirm so the observers in onRefreshData ignore the value this fragment just posted.
     * That value is selectedList itself, and replaceSelected clears before it copies, so it would
     * empty the selection.
     */
    private var isConfirmed: Boolean = false
    private lateinit var mManager: LinearLayoutManager
    private var mSelectedItemDecoration: ContactsHeaderDecoration? = null
    private lateinit var mAdapter: ContactsListAdapter
    /**
     * Passed as the name argument to every searchContacts call in this class.
     */
    private var searchName: String = ""
    /**
     * This is the flattened list of every loaded contact. The same instance is handed to
     * ContactsHeaderDecoration, so clearing and refilling it also changes what the decoration
     * sees.
     */
    private val mAllContacts =  mutableListOf<ContactsListBean.ContactsListBeanItem>()

    /**
     * Holds the last keyword given to filterContacts. The empty view's refresh action reapplies
     * it.
     */
    private var searchKeyword: String = ""

    // 已选中的联系人集合
    private val selectedList = mutableListOf<SelectManBean>()

    companion object {
        // isSend selects the target list on confirm: 1 is selectedManList (the default), 2 is
        // ccManList and 3 is bccManList.
        fun newInstance( isActivity: Boolean,isSend: Int = 1,mSelectManList: ArrayList<SelectManBean> = ArrayList()): IndividualContactsFragment {
           return IndividualContactsFragment(isActivity,isSend,mSelectManList)
        }
    }

    /**
     * Created lazily, on first use, and given the same selectedList instance, so the popup and
     * this fragment share one selection.
     */
    private val selectedMemberPop: SelectedMemberPop by lazy {
        SelectedMemberPop(mActivity,  selectedList, this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateContactEvent(event: CreateContactEventBean) {
        // A newly created contact makes the list reload from the view model.
        viewModel.searchContacts(searchName, "1")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering happens here and not in onStop, so the subscription stays active while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment becomes visible, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Wires the confirm button and the selected-people bar. Each click runs as a plain listener or
     * through a lifecycle-bound flow.
     */
    private fun bindBottomActions() {
        val tvSelectSure: View = mDataBind.bottomSelect.tvSelectSure
        val onSureClick: (View) -> Unit = {
            isConfirmed = true
            if (isSend == 1){
                // 回传联系人选中状态
                appStateViewModel.selectedManList.value = selectedList
            }else if (isSend == 2){
                appStateViewModel.ccManList.value = selectedList
            }else if (isSend == 3){
                appStateViewModel.bccManList.value = selectedList
            }
            mActivity.finish()
        }
        // 没有生命周期作用域时使用普通点击监听，否则通过点击流在生命周期内分发
        if (tvSelectSure.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            tvSelectSure.setOnClickListener { onSureClick(it) }
        } else {
            try {
                // The flow turns clicks into emissions. awaitClose removes the listener once the
                // collecting scope is cancelled, which happens when the lifecycle is destroyed.
                callbackFlow<View> {
                    tvSelectSure.setOnClickListener {
                        // Clicks that arrive after the channel closes are dropped.
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    awaitClose { tvSelectSure.setOnClickListener(null) }
                }.onEach { onSureClick(tvSelectSure) }
                    .launchIn(tvSelectSure.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Reached when the non-null assertion on the lifecycle scope fails, or when
                // setting up the flow throws.
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        val clSelectView: View = mDataBind.bottomSelect.clSelectView
        val onSelectViewClick: (View) -> Unit = onSelectViewClick@{
            // With nothing selected, the popup is not opened.
            if (selectedList.isEmpty()) return@onSelectViewClick
            // The popup is shown first and then given the current selection.
            selectedMemberPop.show()
            selectedMemberPop.refreshSelected(selectedList)
        }
        if (clSelectView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            clSelectView.setOnClickListener { onSelectViewClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    clSelectView.setOnClickListener {
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    awaitClose { clSelectView.setOnClickListener(null) }
                }.onEach { onSelectViewClick(clSelectView) }
                    .launchIn(clSelectView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    /**
     * Overwrites the selection with the incoming list, then redraws the count and the ticks.
     * Passing selectedList itself would leave it empty, because it is cleared before the copy.
     */
    private fun replaceSelected(list: List<SelectManBean>) {
        selectedList.clear()
        selectedList.addAll(list)
        updateBottomBar()
        updateCheckedState()
    }

    /**
     * Returns the live list, not a copy, so callers see later changes.
     */
    fun getSelectedMembers(): List<SelectManBean> {
        return selectedList
    }

    private fun updateBottomBar() {
        // The count is formatted into has_selected_people, so 3 selected people give that string
        // with 3.
        mDataBind.bottomSelect.tvSelectPeople.text = String.format(ResourceUtils.getString(R.string.has_selected_people),selectedList.size)
        // Only the colours change here. An empty selection greys the text and the confirm button's
        // background.
        if (selectedList.isEmpty()) {
            mDataBind.bottomSelect.tvSelectPeople.setTextColor(ColorUtils.getColor(R.color.gray_9697))
            //置灰确定按钮
            mDataBind.bottomSelect.tvSelectSure.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.border_color_n6))
        } else {
            mDataBind.bottomSelect.tvSelectPeople.setTextColor(ColorUtils.getColor(R.color.main_color))
            //确定按钮
            mDataBind.bottomSelect.tvSelectSure.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.main_color))
        }
    }

    private fun setupHeaderView() {
        activity?.let { activity ->
            val headerView = EmptyStateViews.createPersonalEmptyView(
                context = activity,
                createBack = {
                    // 处理新增联系人逻辑
                    context?.let {
                        val intent = Intent(it, AddContactsActivity::class.java)
                        it.startActivity(intent)
                    }
                },
                regreshBack = {
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        filterContacts(searchKeyword)
                    } else {
                        viewModel.searchContacts(searchName, "1")
                    }
                }
            )
            mAdapter.setEmptyView(headerView)
        }
    }

    private fun updateIndexBar(searchList: List<ContactsListBean.ContactsListBeanItem>?) {
        // The decoration and the index bar are given the same list as the adapter, so the group
        // headers and the index letters stay in line with the rows.
        mSelectedItemDecoration?.setData(searchList)
        mDataBind.indexBar.visibility = if (searchList.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Sorting is turned off, so the index bar keeps the order in which the data arrives.
        mDataBind.indexBar.setSortEnabled(false)
            .setSourceDatas(searchList)
            .setShowHeader(false)
            .invalidate()
    }

    fun setSelectedItems(mNewList: List<SelectManBean>) {
        selectedList.clear()
        selectedList.addAll(mNewList)
        updateBottomBar()
        updateCheckedState()
    }

    /**
     * Filters only in memory and never reloads. Ticks are first re-synced from selectedList by id.
     */
    fun filterContacts(searchKeyword: String) {
        this.searchKeyword = searchKeyword
        //重置选择状态
        mAllContacts.forEach { contact -> contact.isChecked = false }
        mAllContacts.forEach { contact ->
            selectedList.forEach {
                if (contact.id == it.id)
                    contact.isChecked = true
            }
        }
        // The cast works because mutableListOf creates an ArrayList.
        val originalData = mAllContacts as ArrayList<ContactsListBean.ContactsListBeanItem>
        val searchList: ArrayList<ContactsListBean.ContactsListBeanItem> = ArrayList()
        // The clone is shallow, so the filtered rows are the same objects whose isChecked flags
        // were just set.
        val tmpList = originalData.clone() as ArrayList<ContactsListBean.ContactsListBeanItem>
        if (!TextUtils.isEmpty(searchKeyword)) {
            for (baseModel in tmpList) {
                // The match is a case-sensitive substring test on nickname or username. For
                // example, "li" matches the nickname "Alice". An empty keyword keeps every
                // contact.
                if (baseModel.nickname.contains(searchKeyword)
                    || baseModel.username.contains(searchKeyword)
                ) {
                    searchList.add(baseModel)
                }
            }
        } else {
            searchList.addAll(tmpList)
        }

        mAdapter.setList(searchList)
        mAdapter.notifyDataSetChanged()
        updateIndexBar(searchList)
    }


    private fun setupMinegroupEntry() {
        val lyMinegroup: View = mDataBind.lyMinegroup
        val onMinegroupClick: (View) -> Unit = {
            MinegroupActivity.start(mActivity,isActivity,false,selectedList as ArrayList<SelectManBean>,isSend)
        }
        if (lyMinegroup.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            lyMinegroup.setOnClickListener { onMinegroupClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    lyMinegroup.setOnClickListener {
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    awaitClose { lyMinegroup.setOnClickListener(null) }
                }.onEach { onMinegroupClick(lyMinegroup) }
                    .launchIn(lyMinegroup.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }


    override fun onSelectChanged(model: SelectManBean, isSelect: Boolean) {
        if (isSelect) {
            // Selecting a contact whose id is already present does nothing, so no duplicates are
            // added.
            val tempModel =  selectedList.find { it.id == model.id }
            if (tempModel == null) {
                selectedList.add(model)
            }
        } else {
            // Removal looks the entry up by id, so a different SelectManBean instance with the
            // same id still removes it.
            val tempModel =  selectedList.find { it.id == model.id }
            if (tempModel != null)  selectedList.remove(tempModel)
        }
        // Only the bottom bar is redrawn here. The contact flags are not touched.
        updateBottomBar()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The bottom selection bar appears only in activity mode.
        mDataBind.bottomSelect.root.visibility = if (isActivity) View.VISIBLE else View.GONE
        mAdapter = ContactsListAdapter(isActivity,this)
        mManager = LinearLayoutManager(activity)
        // The decoration gets the mAllContacts instance, which is still empty at this point. It
        // fills when the first result arrives.
        mSelectedItemDecoration = ContactsHeaderDecoration(activity, mAllContacts)

        mDataBind.mineGroupRecycler.let {
            it.layoutManager = mManager
            it.adapter = mAdapter
            it.addItemDecoration(mSelectedItemDecoration!!)
        }
        setupHeaderView()
        //预先勾选的数据
        selectedList.addAll(mPreSelectManList)
        mDataBind.mSmartLayout.setEnableLoadMore(false)
        mDataBind.mSmartLayout.setOnRefreshListener {
            viewModel.searchContacts(searchName, "1")
        }
        viewModel.searchContacts(searchName, "1")
        // Linking the index bar to the layout manager lets a touch on a letter scroll the list.
        mDataBind.indexBar.setPressedShowTextView(mDataBind.tvSideBarHint).setNeedRealIndex(true).setLayoutManager(mManager)
        mDataBind.mineGroupRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition: Int = mManager.findFirstVisibleItemPosition()
                if (!mAdapter.data.isNullOrEmpty()) {
                    // key is the group key copied onto each contact during flattening in
                    // onRefreshData.
                    val customIndex = mAdapter.data[firstVisibleItemPosition].key
                    //更新indexBar当前应该选中的item position
                    mDataBind.indexBar.setSelectedIndex(customIndex)
                }
            }
        })
        setupMinegroupEntry()
    }
    /**
     * Called by the popup. It unticks the contact by id and shows the full list again, which drops
     * any active filter.
     */
    override fun onDelete(model: SelectManBean) {
        mAllContacts.forEach { contact ->
            if (contact.id == model.id)
                contact.isChecked = false
        }
        mAdapter.setList(mAllContacts)
        mAdapter.notifyDataSetChanged()
        updateIndexBar(mAllContacts)
        // This removal uses SelectManBean equality, not id matching.
        selectedList.remove(model)
        if (selectedMemberPop.isShowing)
            selectedMemberPop.refreshSelected(selectedList)
        updateBottomBar()
        // The popup closes once its last person has been removed.
        if (selectedList.isEmpty() && selectedMemberPop.isShowing)
            selectedMemberPop.dismiss()
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // Observers use the fragment as owner. Any true refresh event reloads the contacts.
        appStateViewModel.refreshEvent.observe(this) {
            if (it) viewModel.searchContacts(searchName, "1")
        }
        appStateViewModel.selectedManList.observe(this) {
            // Each instance follows only the shared list that matches its isSend. After
            // confirming, it stops following.
            if (isConfirmed || isSend != 1) return@observe
            replaceSelected(it)
        }
        appStateViewModel.ccManList.observe(this) {
            if (isConfirmed || isSend != 2) return@observe
            replaceSelected(it)
        }
        appStateViewModel.bccManList.observe(this) {
            if (isConfirmed || isSend != 3) return@observe
            replaceSelected(it)
        }
        viewModel.contactsList.observe(this) { state ->
            parseState(state, {
                mDataBind.mSmartLayout.finishRefresh()
                mDataBind.mSmartLayout.finishLoadMore()
                // 展开分组数据，并给每个联系人记录所属索引
                val processedList = ArrayList<ContactsListBean.ContactsListBeanItem>()
                // Groups are flattened in order. For example, [{A: a1, a2}, {B: b1}] becomes [a1,
                // a2, b1] with keys A, A, B.
                for (item in it) {
                    for (model in item.`val`) {
                        model.key = item.key
                        processedList.add(model)
                    }
                }
                // The list is cleared and refilled in place instead of replaced, because the
                // decoration holds this instance.
                mAllContacts.clear()
                mAllContacts.addAll(processedList)
                updateBottomBar()
                updateCheckedState()
            }, {
                mDataBind.mSmartLayout.finishRefresh()
                mDataBind.mSmartLayout.finishLoadMore()
                ToastUtils.showToast(it.errorMsg)
            })
        }
        // Click wiring runs after the observers are attached.
        bindBottomActions()
    }

    /**
     * Rebuilds every isChecked flag by comparing each contact's id against each selected id, then
     * shows the full mAllContacts. With 50 contacts and 3 selected, that is 150 comparisons.
     */
    private fun updateCheckedState() {
        mAllContacts.forEach { it.isChecked = false }
        mAllContacts.forEach { contact ->
            selectedList.forEach {
                if (contact.id == it.id)
                    contact.isChecked = true
            }
        }
        mAdapter.setList(mAllContacts)
        mAdapter.notifyDataSetChanged()
        // 重新设置indexBar数据确保同步
        updateIndexBar(mAllContacts)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
