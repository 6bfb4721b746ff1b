/*
 * Shows a company's contact tree as a list that the user can browse department by department and
 * search, and in select mode lets them tick people and hand the choice back to the calling screen.
 * A horizontal crumb list (rvTop) holds the path from the root (id "-1") to the open department,
 * and the main list (rvContent) shows that department's children, or every person matching the
 * keyword when searching at the root. selectedList is the single record of who is ticked; each
 * refresh of the list re-marks isChecked on the loaded Children from it by numeric id. The right
 * index bar and its header decoration appear only when the list holds people and no departments.
 * Clicks are routed through clickDebounced, which ties each view's listener to a lifecycle-scoped
 * Flow job.
 */
package app.contacts2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.solvalio.EmptyStateViews
import viewmodel.ContactViewModel
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.pinyin.PinyinUtils.toPinyin
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import views.ViewUtils
import toast.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentOaConstactsBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean.Children
import com.velrobex.mail.ui.contacts.bean.ConstactsTopBean
import com.velrobex.mail.ui.contacts.decoration.ContactsHeaderDecoration
import ui.contacts.listener.SelectManListener
import com.velrobex.mail.ui.contacts.pop.SelectedMemberPop
import com.velrobex.mail.ui.mail.bean.SelectManBean
import com.noober.background.view.BLTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import java.util.WeakHashMap

/**
 * 每个 View 当前的点击收集任务, 重新绑定时取消旧任务
 */
private val clickJobs = WeakHashMap<View, Job>()

/**
 * 点击事件封装: View 关联到生命周期时通过 Flow 分发点击, 否则直接设置点击监听。
 */
private inline fun View.clickDebounced(crossinline action: (View) -> Unit) {
    // 获取 View 关联的 Lifecycle 协程作用域
    val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope

    // Without a lifecycle owner (for instance, a view not yet attached) there is no scope to
    // collect in, so a plain listener is used.
    if (scope == null) {
        setOnClickListener { action(it) }
    } else {
        // launchIn re-reads the owner and force-unwraps it; if the view has lost its owner
        // meanwhile, the exception is caught and only logged, so that view gets no listener.
        try {
            val view = this
            // Cancelling the previous job before starting a new one keeps one collector per view
            // when a recycled view holder is bound again.
            clickJobs.remove(view)?.cancel()
            // The listener only pushes the clicked view into the channel; the action runs in the
            // collector, on the lifecycle scope, and stops when that scope is cancelled.
            callbackFlow {
                view.setOnClickListener { trySend(it) }
                awaitClose {
                    // The old flow's close can run after the new job is already stored for this
                    // view; the check keeps it from removing that new job or clearing the listener
                    // the new flow just set.
                    if (clickJobs[view]?.isActive != true) {
                        clickJobs.remove(view)
                        view.setOnClickListener(null)
                    }
                }
            }
                .onEach {
                    // The action receives the view captured at bind time, not the value emitted by
                    // the flow.
                    action(view)
                }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                .also { clickJobs[view] = it }
        } catch (e: Exception) {
            // Logged in Chinese as: the view's lifecycle owner is null and it may have been
            // detached.
            LogUtils.e("view获取lifecycleOwner为null,可能已detach")
            e.printStackTrace()
        }
    }
}

/**
 * Fragment that hosts the contact picker; it reacts to removals in the selected-member popup
 * (OnDeleteListener) and to ticks in the list rows (SelectManListener).
 */
class ContactSelectFragment() : BaseFragment<ContactViewModel, FragmentOaConstactsBinding>(),
    SelectedMemberPop.OnDeleteListener, SelectManListener {
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has them too.
    constructor(isActivity: Boolean, isSend: Int, mPreSelectManList: ArrayList<SelectManBean>) : this() {
        arguments = Bundle().apply { putBoolean("isActivity", isActivity); putInt("isSend", isSend); putParcelableArrayList("mPreSelectManList", mPreSelectManList) }
    }
    /**
     * isActivity switches on select mode: the bottom selection bar and the tick icon on each
     * person row are shown only when it is true.
     */
    val isActivity: Boolean get() = requireArguments().getBoolean("isActivity")
    /**
     * isSend picks the shared list that is read and written: 1 is selectedManList, 2 is ccManList,
     * 3 is bccManList; any other value reads and writes none of them.
     */
    val isSend: Int get() = requireArguments().getInt("isSend")
    /**
     * Applied to selectedList only on the first successful contact load, so later reloads keep the
     * user's changes.
     */
    val mPreSelectManList: ArrayList<SelectManBean> get() = requireArguments().getParcelableArrayList("mPreSelectManList")!!


    companion object {
        /**
         * isSend defaults to 1 and the preselection to an empty list.
         */
        fun newInstance(
            isActivity: Boolean,
            isSend: Int = 1,
            mSelectManList: ArrayList<SelectManBean> = arrayListOf(),
        ): ContactSelectFragment {
            return ContactSelectFragment(isActivity, isSend, mSelectManList)
        }
    }

    /**
     * Assigned in initViews; the scroll listener and the index bar both read it.
     */
    private lateinit var mManager: LinearLayoutManager
    /**
     * Created in initViews; updateIndexBar force-unwraps it, so it must run after initViews.
     */
    private var indexDecoration: ContactsHeaderDecoration? = null
    private var contactsAdapter: ContactsAdapter? = null
    /**
     * Guards the one-time application of mPreSelectManList.
     */
    private var isFirstLoad = true
    /**
     * 当前加载到的联系人列表实体数据对象
     */
    private var peopleBean: ConstactsPeopleBean? = null
    /**
     * 是否跳过选中列表的更新
     */
    private var skipUpdates: Boolean = false

    /**
     * 顶部导航列表
     */
    private var topList: MutableList<ConstactsTopBean> = arrayListOf()

    /**
     * 当前搜索关键词
     */
    private var searchKeyword = ""

    /**
     * 当前选择列表
     */
    private val selectedList = mutableListOf<SelectManBean>()
    /**
     * Created on first use, because it needs the activity; it receives selectedList itself, and
     * refreshSelected is still called after changes so the popup redraws.
     */
    private val selectPop by lazy { SelectedMemberPop(requireActivity(), selectedList, this) }

    /**
     * Falls back to a new empty list when nothing is loaded, so changes made to that fallback are
     * not kept.
     */
    private val peopleList: MutableList<Children>
        get() {
            return peopleBean?.data ?: arrayListOf()
        }

    override fun initView(savedInstanceState: Bundle?) {
        // The bottom selection bar exists only in select mode.
        mDataBind.bottomSelect.root.isVisible = isActivity
        initViews()
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Reloads the contact tree each time the page becomes visible; results arrive through
        // contactDetail.
        viewModel.loadProfile()
    }


    /**
     * Clears the tick on the matching row, redraws the list and index bar, then drops the member
     * from the selection. Rows with an empty id never match.
     */
    override fun onDelete(model: SelectManBean) {
        contactsAdapter?.data?.forEach { children -> if (!TextUtils.isEmpty(children.id) && children.id.toLong() == model.id) children.isChecked = false }
        contactsAdapter?.notifyDataSetChanged()
        refreshIndexBar(contactsAdapter?.data)
        selectedList.remove(model)
        if (selectPop.isShowing) selectPop.refreshSelected(selectedList)
        updateSelectCount()
        // The popup closes once the last selected member is removed.
        if (selectedList.isEmpty()) {
            if (selectPop.isShowing) selectPop.dismiss()
        }
    }

    /**
     * Selection is keyed by id: a second select of the same id adds nothing, and deselect removes
     * the stored entry with that id, even if it is a different object.
     */
    override fun onSelectChanged(model: SelectManBean, isSelect: Boolean) {
        if (isSelect) {
            if (selectedList.firstOrNull { it.id == model.id } == null) selectedList.add(model)
        } else {
            val selected = selectedList.firstOrNull { it.id == model.id }
            if (selected != null) selectedList.remove(selected)
        }
        updateSelectCount()
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // On a refresh event the tree is reloaded only when the login data marks a system mailbox
        // (is_sys_mail); null login data counts as false.
        appStateViewModel.refreshEvent.observe(this) {
            if (it) {
                if (appViewModel.loginData.value?.is_sys_mail ?: false) viewModel.loadProfile()
            }
        }
        appStateViewModel.selectedManList.observe(this) {
            // skipUpdates is set before confirming, so the list this fragment posts is not applied
            // back onto it while the activity finishes. Only the list matching isSend is applied
            // to selectedList.
            if (skipUpdates || isSend != 1) return@observe
            applySelectedList(it)
        }
        appStateViewModel.ccManList.observe(this) {
            if (skipUpdates || isSend != 2) return@observe
            applySelectedList(it)
        }
        appStateViewModel.bccManList.observe(this) {
            if (skipUpdates || isSend != 3) return@observe
            applySelectedList(it)
        }
        // On success the loaded tree replaces peopleBean, crumbs reset to the root, every top node
        // gets its flattened user list, and the list shows the root level with the index bar
        // hidden.
        viewModel.contactDetail.observe(this) {
            handleState(it, { bean ->
                peopleBean = bean
                // The root crumb carries the company's name.
                bean.companyInfo?.let { topList = mutableListOf(ConstactsTopBean("-1", it.name)); mDataBind.rvTop.models = buildTopList() }
                ensureUserLists()
                if (isFirstLoad) {
                    isFirstLoad = false
                    setSelectedList(mPreSelectManList)
                }
                contactsAdapter?.setNewInstance(peopleList)
                refreshCheckState()
                updateIndexBar(peopleList, true)
            }, { ToastUtils.showToast(it.errorMsg) })
        }
        /**
         * 已选人员区域点击
         */
        mDataBind.bottomSelect.clSelectView.clickDebounced {
            // Tapping the selected-count area opens the popup only when someone is selected.
            if (selectedList.isNotEmpty()) {
                selectPop.show()
                selectPop.refreshSelected(selectedList)
            }
        }
        /**
         * 确定时回传选中列表并关闭页面
         */
        mDataBind.bottomSelect.tvSelectSure.clickDebounced {
            // Posts the selection to the shared list matching isSend and closes the activity.
            skipUpdates = true
            when (isSend) {
                1 -> appStateViewModel.selectedManList.value = selectedList
                2 -> appStateViewModel.ccManList.value = selectedList
                3 -> appStateViewModel.bccManList.value = selectedList
            }
            requireActivity().finish()
        }
    }

    /**
     * 查询
     */
    fun search(searchKeyword: String) {
        // Nothing happens before the crumb list has been filled by initViews.
        if (mDataBind == null || mDataBind.rvTop == null) return
        val data = mDataBind.rvTop.models
        if (data.isNullOrEmpty()) return
        this.searchKeyword = searchKeyword
        val topList = mDataBind.rvTop.models as MutableList<ConstactsTopBean>
        if (topList.isNullOrEmpty()) return
        // The last crumb being the root means the user is at the top level.
        val isTopChecked = topList.last().id == "-1"
        if (isTopChecked) {
            val tempList = mutableListOf<Children>()
            if (!TextUtils.isEmpty(searchKeyword)) {
                // At the top level, a search covers every person in the tree: each top node's
                // mUserList is already flattened by ensureUserLists.
                peopleBean?.data?.forEach { children -> tempList.addAll(children.mUserList) }
                filterContacts(ArrayList(tempList), searchKeyword, true)
            } else {
                // An empty keyword at the top level restores the root tree and hides the index
                // bar.
                contactsAdapter?.setNewInstance(peopleBean?.data)
                contactsAdapter?.notifyDataSetChanged()
                refreshIndexBar(peopleBean?.data)
                updateIndexBar(peopleBean?.data ?: arrayListOf(), true)
            }
        } else {
            // Inside a department only its direct children are searched, so people in
            // sub-departments are not matched.
            val dataList = mutableListOf<Children>()
            val departmentData = findChildById(topList.last().id, peopleBean?.data ?: arrayListOf())
            dataList.addAll(departmentData?.child ?: arrayListOf())
            filterContacts(ArrayList(dataList), searchKeyword, false)
        }
    }

    /**
     * 是否显示右侧索引条
     */
    private fun updateIndexBar(childList: List<Children>, isAllTree: Boolean = false) {
        // The whole tree mixes departments and people, so the index bar and its header decoration
        // are always hidden for it.
        if (isAllTree) {
            ViewUtils.hide(mDataBind.indexBar)
            mDataBind.rvContent.removeItemDecoration(indexDecoration!!)
        } else {
            var needGroup = true
            if (!childList.isNullOrEmpty()) {
                // Any department in the list turns grouping off; a list of only people gets the
                // letter bar and section headers.
                childList.forEach { if (it.group) needGroup = false }
                if (needGroup) {
                    ViewUtils.show(mDataBind.indexBar)
                    refreshIndexBar(contactsAdapter?.data)
                    indexDecoration?.setData(contactsAdapter?.data)
                    // Removing before adding keeps the decoration from being attached twice on
                    // repeated calls.
                    mDataBind.rvContent.removeItemDecoration(indexDecoration!!)
                    mDataBind.rvContent.addItemDecoration(indexDecoration!!)
                } else {
                    ViewUtils.hide(mDataBind.indexBar)
                    mDataBind.rvContent.removeItemDecoration(indexDecoration!!)
                }
            } else {
                ViewUtils.hide(mDataBind.indexBar)
                mDataBind.rvContent.removeItemDecoration(indexDecoration!!)
            }
        }
    }

    /**
     * 初始化View层
     */
    private fun initViews() {
        // Crumb row: each entry is one level of the open department path, with the root first.
        mDataBind.rvTop.linear(RecyclerView.HORIZONTAL).setup {
            addType<ConstactsTopBean>(R.layout.item_constacts_oa_top)
            onBind {
                val topBean = getModel<ConstactsTopBean>()
                findView<TextView>(R.id.tv_name).text = topBean.name
                // The last crumb is faded and has no arrow; the others are blue with an arrow.
                val last = modelPosition == adapter.modelCount - 1
                findView<TextView>(R.id.tv_name).setTextColor(ResourceUtils.getColor(if (last) R.color.border_color_n5 else R.color.blue_2877))
                // The root crumb keeps its arrow even when it is the only one.
                findView<View>(R.id.iv_arrow).isVisible = !last || modelPosition == 0
                findView<View>(R.id.inviteTreeRoot).clickDebounced {
                    val topModels = this@setup.models as MutableList<ConstactsTopBean>
                    val index = topModels.indexOf(topBean)
                    // Tapping the open (last) crumb, or one no longer in the list, does nothing.
                    if (index < 0 || index == topModels.size - 1) return@clickDebounced
                    // Trims the path to the tapped crumb, e.g. crumbs [root, A, B] and a tap on A
                    // (index 1) leave subList(0, 2) = [root, A].
                    this@setup.models = topModels.subList(0, index + 1).toMutableList()
                    searchKeyword = ""
                    // Clears the keyword and shows the tapped node's children; only the root is
                    // treated as the whole tree.
                    filterContacts(ArrayList(getChildrenById(topBean.id)), searchKeyword, topBean.id == "-1")
                }
            }
        }.models = buildTopList()
        mManager = LinearLayoutManager(activity)
        mDataBind.rvContent.layoutManager = mManager
        if (contactsAdapter == null) contactsAdapter = ContactsAdapter(this)
        activity?.let {
            // The empty view's retry repeats the current search when there is a keyword, otherwise
            // reloads the tree.
            val emptyView = EmptyStateViews.createOaEmptyView(it) { if (!TextUtils.isEmpty(searchKeyword)) search(searchKeyword) else viewModel.loadProfile() }
            contactsAdapter?.setEmptyView(emptyView)
        }
        contactsAdapter?.setUseEmpty(true)
        contactsAdapter?.adapterAnimation = AlphaInAnimation()
        mDataBind.rvContent.adapter = contactsAdapter
        indexDecoration = ContactsHeaderDecoration(activity, mutableListOf())
        //初始化索引条
        mDataBind.indexBar.setHintView(mDataBind.tvSideBarHint)
            .setOverlay(true)
            .setLayoutManager(mManager)
        mDataBind.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Highlights the index letter of the first visible row while scrolling.
                val findFirstVisibleItemPosition = mManager.findFirstVisibleItemPosition()
                val oaContactBeans = contactsAdapter?.data
                if (!oaContactBeans.isNullOrEmpty()) {
                    val oaContactBean = oaContactBeans[findFirstVisibleItemPosition]
                    val pySb = StringBuilder()
                    // Only rows that report isNeedToPinyin take part; others leave the highlighted
                    // letter unchanged.
                    if (oaContactBean.isNeedToPinyin()) {
                        val target = oaContactBean.getTarget()
                        for (i1 in target.indices) {
                            // Each char of the target is converted to pinyin and uppercased, and
                            // the first char of the result picks the letter.
                            pySb.append(toPinyin(target[i1]).uppercase(Locale.getDefault()))
                        }
                        val index = if (!TextUtils.isEmpty(pySb.toString())) {
                            val s = pySb.toString().substring(0, 1)
                            // A first char of "Q" selects "Q"; anything outside A-Z, such as "1",
                            // selects "#".
                            if (s.matches("[A-Z]".toRegex())) s else "#"
                        } else {
                            ""
                        }
                        if (TextUtils.isEmpty(index)) return
                        mDataBind.indexBar.setSelectedLetter(index)
                    }
                }
            }
        })
    }

    /**
     * 根据选中队列重新标记contactsAdapter中的选中状态
     */
    private fun refreshCheckState() {
        val data = contactsAdapter?.data
        // Clears every tick first so that people dropped from selectedList lose their tick, then
        // re-marks by id.
        data?.forEach { children -> children.isChecked = false }
        data?.forEach { children -> selectedList.forEach { if (!TextUtils.isEmpty(children.id) && children.id.toLong() == it.id) children.isChecked = true } }
        contactsAdapter?.setNewInstance(data)
        contactsAdapter?.notifyDataSetChanged()
        refreshIndexBar(contactsAdapter?.data)
    }

    /**
     * Replaces the selection with the shared list posted by another screen and redraws counts and
     * ticks.
     */
    private fun applySelectedList(list: List<SelectManBean>) {
        this.selectedList.clear()
        this.selectedList.addAll(list)
        updateSelectCount()
        refreshCheckState()
    }

    fun getSelectedList(): List<SelectManBean> = selectedList

    /**
     * 替换当前选中列表
     */
    fun setSelectedList(mNewList: List<SelectManBean>) {
        // Copies the given entries in, so later changes to mNewList do not affect selectedList.
        this.selectedList.clear()
        this.selectedList.addAll(mNewList)
        updateSelectCount()
        refreshCheckState()
    }

    private fun updateSelectCount() {
        // The count text is formatted from a string resource with the number of selected people.
        mDataBind.bottomSelect.tvSelectPeople.text = String.format(ResourceUtils.getString(R.string.has_selected_people), selectedList.size)
        // An empty selection shows a gray count and a dimmed confirm button; any selection uses
        // the main color.
        if (selectedList.isEmpty()) {
            mDataBind.bottomSelect.tvSelectPeople.setTextColor(ColorUtils.getColor(R.color.gray_9697))
            mDataBind.bottomSelect.tvSelectSure.helper.backGroundColor = ColorUtils.getColor(R.color.border_color_n6)
        } else {
            mDataBind.bottomSelect.tvSelectPeople.setTextColor(ColorUtils.getColor(R.color.main_color))
            mDataBind.bottomSelect.tvSelectSure.helper.backGroundColor = ColorUtils.getColor(R.color.main_color)
        }
    }


    /**
     * 刷新右侧字母列表
     */
    private fun refreshIndexBar(contentList: List<Children>?) {
        // Feeds the same rows to the header decoration and the index bar so their sections agree.
        indexDecoration?.setData(contentList)
        mDataBind.indexBar
            .setData(contentList)
            .setNeedRealIndex(false)
            .setNeedHeader(false)
            .invalidate()
    }

    /**
     * 构建顶部导航的初始数据
     */
    private fun buildTopList(): MutableList<ConstactsTopBean> {
        // Before the company's name is known, the root crumb has an empty name; afterwards only
        // the root crumb is kept.
        return if (topList.isEmpty()) {
            mutableListOf(ConstactsTopBean("-1", ""))
        } else {
            mutableListOf(topList[0])
        }
    }

    /**
     * Depth-first search returning the first node, in pre-order, whose id equals id; a null child
     * list is searched as empty.
     */
    private fun findChildById(id: String, children: List<Children>): Children? {
        children.forEach { item ->
            val result: Children? = if (item.id == id) item else findChildById(id, item.child ?: mutableListOf())
            if (result != null) return result
        }
        return null
    }

    private fun getChildrenById(id: String): MutableList<Children> {
        // "-1" maps to the root list; an id not found in the tree gives an empty list.
        return if (id == "-1") peopleList else peopleBean?.data?.let { children -> findChildById(id, children) }?.child ?: mutableListOf()
    }

    private fun Children.flattenUsers(): List<Children> {
        val users = mutableListOf<Children>()

        // A node whose child list is empty (not null) is a leaf; a leaf is kept only if it is not
        // a group.
        if (this.child?.isEmpty() == true) {
            // 这是一个用户
            if (!this.group) {
                users.add(this)
            }
        } else {
            // 这是一个部门，递归处理子元素
            for (child in this.child ?: mutableListOf()) {
                val flattenedUsers: List<Children> = child.flattenUsers()
                users.addAll(flattenedUsers)
                // 更新该子部门的人数为其下所有用户的人数
                child.userNumber = flattenedUsers.size
            }
        }

        return users
    }

    /**
     * 为每个顶层节点汇总其下所有用户
     */
    private fun ensureUserLists() {
        peopleBean?.data?.let { dataList ->
            for (item in dataList) {
                // Runs after each load, so search at the root can scan every person without
                // walking the tree again.
                item.mUserList = ArrayList(item.flattenUsers())
            }
        }
    }

    /**
     * 标记选中状态, 按关键词过滤并刷新列表
     */
    private fun filterContacts(cloneList: MutableList<Children>, searchKeyword: String, isAllTree: Boolean = false) {
        // The ArrayList copy shares its Children objects with the tree, so these tick changes also
        // apply to the loaded data.
        cloneList.forEach { children -> children.isChecked = false }
        cloneList.forEach { children ->
            selectedList.forEach {
                if (!TextUtils.isEmpty(children.id) && children.id.toLong() == it.id) children.isChecked = true
            }
        }
        val toList = mutableListOf<Children>()
        if (!TextUtils.isEmpty(searchKeyword)) {
            cloneList.forEach {
                // Case-sensitive substring match on name or email.
                if (it.name.contains(searchKeyword) || it.email.contains(searchKeyword)) {
                    toList.add(it)
                }
            }
        } else {
            toList.addAll(cloneList)
        }
        contactsAdapter?.setNewInstance(toList)
        contactsAdapter?.notifyDataSetChanged()
        refreshIndexBar(toList)
        // isAllTree defaults to false, so filtered department views may show the index bar when
        // they hold only people.
        updateIndexBar(toList, isAllTree)
    }

    /**
     * Rows are laid out by item type: 0 is a department, 1 is a person.
     */
    inner class ContactsAdapter(val listener: SelectManListener) : BaseMultiItemQuickAdapter<Children, BaseViewHolder>(null) {
        init {
            addItemType(0, R.layout.item_rv_constacts_departments)
            addItemType(1, R.layout.individual_contract_item)
        }

        override fun convert(holder: BaseViewHolder, model: Children) {
            when (holder.itemViewType) {
                1 -> {
                    val individualItemLayout = holder.getView<RelativeLayout>(R.id.ly_content)
                    val individualItemImg = holder.getView<BLTextView>(R.id.img_avatar)
                    val individualItemName = holder.getView<TextView>(R.id.tv_name)
                    val individualItemEmail = holder.getView<TextView>(R.id.tv_email)
                    val individualImgSelect = holder.getView<ImageView>(R.id.imgSelect)
                    individualImgSelect.isVisible = isActivity
                    individualImgSelect.setImageResource(if (model.isChecked) R.drawable.ic_main_list_select else R.drawable.ic_main_list_unselect)
                    // The avatar shows the first char of the name, else the first char of the
                    // email, else a placeholder string.
                    individualItemImg.text = if (!TextUtils.isEmpty(model.name)) model.name.substring(0, 1) else if (TextUtils.isEmpty(model.email)) ResourceUtils.getString(R.string.empty_name_normal) else model.email.substring(0, 1)
                    // A person without a name is listed by email.
                    individualItemName.text = model.name.ifEmpty { model.email }
                    individualItemEmail.text = model.email
                    // In select mode the tap toggles the person; otherwise it opens the person's detail.
                    individualItemLayout.clickDebounced(PeopleItemClickListener(this@ContactSelectFragment, model, this, holder, individualItemLayout))
                }

                0 -> {
                    val departmentLayout = holder.getView<TextView>(R.id.tv_name)
                    val departmentLayoutRoot = holder.getView<ConstraintLayout>(R.id.inviteTreeRoot)
                    // Department rows show the name and the total in brackets.
                    departmentLayout.text = "${model.name} (${model.total})"
                    val function: () -> Unit = {
                        val topModels = mDataBind.rvTop.models as MutableList<ConstactsTopBean>
                        topModels.add(ConstactsTopBean(model.id, model.name))
                        mDataBind.rvTop.adapter?.notifyDataSetChanged()
                        searchKeyword = ""
                        filterContacts(ArrayList(getChildrenById(model.id)), searchKeyword)
                    }
                    // Opening a department appends its crumb, clears the keyword and lists its
                    // children.
                    departmentLayoutRoot.clickDebounced { function() }
                }
            }
        }
    }
}
