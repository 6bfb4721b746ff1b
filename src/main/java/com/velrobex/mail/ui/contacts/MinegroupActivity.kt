/*
 * Shows the user's contact groups in a list and, depending on launch extras read lazily from the
 * intent, lets them pick recipients, manage groups, or return a chosen group. Group data arrives
 * through ContactViewModel LiveData observed in initListener, and every successful add, rename or
 * delete calls loadMineGroup(1) again. On each load the group observer rebuilds the shown list and
 * the full list, then marks contacts that are already selected. selectedMembers is the shared
 * selection: adapter callbacks and the selected-member popup both change it, and the bottom bar
 * counter mirrors it. Clicks go through a private onClick extension that turns them into a flow
 * tied to the view's lifecycle when one exists.
 */
package com.velrobex.mail.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.adapter.MineGroupAdapter
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import ui.contacts.listener.GroupActionListener
import ui.contacts.listener.SelectManListener
import viewmodel.ContactViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.common.CommonEditPop
import com.velrobex.mail.databinding.ActivityMineGroupBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.MineGroupBean
import com.velrobex.mail.ui.contacts.pop.SelectedMemberPop
import com.velrobex.mail.ui.mail.bean.SelectManBean
import com.velrobex.mail.net.Resource
import toast.ToastUtils
import app.constants.showConfirm
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The activity itself is the adapter's group and selection listener and the popup's delete
 * listener, so both hand their events straight back here.
 */
class MinegroupActivity : BaseActivity<ContactViewModel, ActivityMineGroupBinding>(),GroupActionListener,
    SelectManListener, SelectedMemberPop.OnDeleteListener{

    /**
     * Flipped only by toggleManageMode, which does nothing in select or activity mode, so it stays
     * false in those modes.
     */
    private var isManageMode = false
    private val isSelectMode: Boolean by lazy {
        intent.getBooleanExtra("defaultIntent5", false)
    }
    private val isActivityMode: Boolean by lazy {
        intent.getBooleanExtra("defaultIntent11", false)
    }
    private val sendType: Int by lazy {
        intent.getIntExtra("defaultIntent15", -1)
    }
    /**
     * Starts as the list passed to start and is changed in place, so the popup and the app-state
     * lists all receive this same instance.
     */
    private val selectedMembers: MutableList<SelectManBean> by lazy {
        (intent.getParcelableArrayListExtra("defaultIntent12") ?: java.util.ArrayList())
    }
    /**
     * Backing list of the adapter; it is always refilled with clear and addAll, never reassigned,
     * so the adapter keeps seeing the same object.
     */
    val groupList = mutableListOf<MineGroupBean.MineGroupInfoBean>()
    /**
     * Unfiltered copy of the last load, used to bring back the group with id -1 when manage mode
     * ends.
     */
    val allgroupList = mutableListOf<MineGroupBean.MineGroupInfoBean>()
    private val adapter by lazy { MineGroupAdapter(isSelectMode,groupList,isActivityMode,this,this) }
    private val bottomIncludeView by lazy {
        // Its visibility also serves as the mode flag in onSelectChanged.
        findViewById<View>(R.id.bottomSelect)!!
    }
    private val selectedMemberPop by lazy {SelectedMemberPop(this,selectedMembers,this)}
    /**
     * 选人回调
     */
    override fun onSelectChanged(model: SelectManBean, isSelect: Boolean) {
        // refreshBottomView hides the bar exactly when not in activity mode, so a tap then opens
        // the contact's detail page instead of changing the selection.
        if(bottomIncludeView.visibility == View.GONE){
            val userInfo = ConstactsPeopleBean.Children(
               id = model.id.toString(),
                secret_id  = "",
                mobile = model.tel.toString(),
                nick_name = model.nick.toString(),
                is_default = false,
                email  = model.email.toString(),
                avatar = "",
                group_type = model.group_type,
                children = arrayListOf(),
                is_deleted = 1,
                is_select = true,
                area_code = "",
                group_name =model.group_name.toString()
            ).apply { isIndividual = true }
            ConstactsDetailActivity.launch(this,userInfo)
        }else{
            // Matching is by id: selecting an id that is already present adds nothing, and
            // deselecting removes the stored entry rather than the passed object.
            val existingItem = selectedMembers.firstOrNull { it.id == model.id }
            if (isSelect) {
                if (existingItem == null) {
                    selectedMembers.add(model)
                }
            } else {
                existingItem?.let {
                    selectedMembers.remove(it)
                }
            }
            updateSelectedView()
        }

    }
    /**选中前标记好重复的*/
    private fun markSelectedContacts(bean: MineGroupBean?) {
        val groupList = bean?.list
        if (!groupList.isNullOrEmpty()) {
            // Flattening means a contact that sits in two groups has both entries flagged, for
            // example id 7 in groups A and B.
            val allContacts = groupList.flatMap { it.contacts }
            selectedMembers.forEach { selected ->
                allContacts.forEach { contact ->
                    if (contact.id == selected.id) {
                        contact.isSelect = true
                    }
                }
            }
        }
        // Runs even when the load has no groups, so the counter still shows the selection passed
        // in at launch.
        updateSelectedView()
    }


    override fun initListener() {
        super.initListener()
        viewModel.mineGroup.observe(this) { result ->
            observeGroupList(this,result)
        }
        viewModel.groupAddResult.observe(this){ result ->
            observeGroupMembers(this,result)
        }
        viewModel.renameGroupResult.observe(this){ result ->
            observeSaveResult(this,result)
        }
        viewModel.groupDeleteResult.observe(this){ result ->
            observeDeleteResult(this,result)
        }
        binding.csAddGroup.onClick {
            val pop = CommonEditPop(this)
            pop.setTitle(ResourceUtils.getString(R.string.new_group))
            pop.setLayoutMode(2)
            pop.setContentText("")
            pop.setConfirmTextColor(R.color.main_color)
            pop.setConfirmText(ResourceUtils.getString(R.string.save))
            pop.setCancelable(false)
            pop.setButtonCallbacks(
                callBackCancle = {
                    pop.dismiss()
                },
                callBackOk = {
                    val newName = pop.contentText
                    if (TextUtils.isEmpty(newName)){
                        ToastUtils.show(ResourceUtils.getString(R.string.new_group_hint))
                    }else{
                        viewModel.addGroup(newName)
                        pop.dismiss()
                    }
                }
            )
            pop.showPopupWindow()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        // The right title button gets empty text in select or activity mode.
        TitleBarHelper.setTitleBarWithCancelAndRight(this,ResourceUtils.getString(R.string.mine_grouping),
            if(isSelectMode ||isActivityMode) "" else ResourceUtils.getString(R.string.manager),R.color.text_color_n1){
            toggleManageMode()
        }
        refreshBottomView()
        viewModel.loadMineGroup(1)
        initRecycler()
        bindBottomClicks()
    }

    fun refreshBottomView(){
        bottomIncludeView.visibility = if (isActivityMode) View.VISIBLE else View.GONE
        binding.csAddGroup.visibility = if (isActivityMode) View.GONE else View.VISIBLE
    }

     private fun bindBottomClicks(){
        binding.bottomSelect.tvSelectSure.onClick {
            if(isActivityMode){
                // sendType chooses which recipient list receives the selection; any other value,
                // including the default -1, finishes without writing.
                when(sendType){
                    1->{
                        getAppStateViewModel().selectedManList.value = selectedMembers
                    }
                    2->{
                        getAppStateViewModel().ccManList.value = selectedMembers
                    }
                    3->{
                        getAppStateViewModel().bccManList.value = selectedMembers
                    }
                }
                finish()
            }
        }
        binding.bottomSelect.clSelectView.onClick {
            // The popup opens only when something is selected, and it is refreshed after show so
            // it lists the current members.
            if (selectedMembers.isNotEmpty()){
                selectedMemberPop.show()
                selectedMemberPop.refreshSelected(selectedMembers)
            }
        }
    }


    private fun initRecycler() {
        binding.mineGroupRecycler.layoutManager = LinearLayoutManager(this)
        binding.mineGroupRecycler.adapter = adapter
    }

    private fun toggleManageMode() {
        if (isSelectMode || isActivityMode) return
        isManageMode = !isManageMode
        TitleBarHelper.getRightValue(this).text = if (isManageMode) ResourceUtils.getString(R.string.cancel) else ResourceUtils.getString(R.string.manager)
        adapter.setEditing(isManageMode)
        if (isManageMode){
            groupList.clear()
            // In manage mode the group with id -1 is hidden; for example, groups with ids -1, 3
            // and 8 show only 3 and 8.
            groupList.addAll(allgroupList.filterNot { it.id == -1L })
        }else{
            groupList.clear()
            groupList.addAll(allgroupList)
        }
        adapter.notifyDataSetChanged()
    }
    private fun updateSelectedView(){
        // The string resource takes the count, so three selected members format with 3.
        binding.bottomSelect.tvSelectPeople.text = String.format(ResourceUtils.getString(R.string.has_selected_people),selectedMembers.size)
        // The empty and non-empty states differ only in text and button colours; the confirm click
        // is not disabled here.
        if (selectedMembers.isEmpty()){
            binding.bottomSelect.tvSelectPeople.setTextColor(ColorUtils.getColor(R.color.gray_9697))
            binding.bottomSelect.tvSelectSure.helper.setBackgroundColor(ColorUtils.getColor(R.color.border_color_n6))
        }else{
            binding.bottomSelect.tvSelectPeople.setTextColor(ColorUtils.getColor(R.color.main_color))
            binding.bottomSelect.tvSelectSure.helper.setBackgroundColor(ColorUtils.getColor(R.color.main_color))
        }
    }

    /**
     * Asks for confirmation, then deletes by id; the list reloads through the groupDeleteResult
     * observer.
     */
    override fun onGroupEdit(model: MineGroupBean.MineGroupInfoBean) {
       showConfirm(ResourceUtils.getString(R.string.has_delete_group_content),R.color.fuc_error,ResourceUtils.getString(R.string.delete),
           callBackCancle = {

           }, callBackOk = {
                viewModel.deleteGroup(model.id)
           }, title = ResourceUtils.getString(R.string.has_delete_group)
           )
    }

    /**
     * Opens a rename popup prefilled with the current name; on save the renameGroupResult observer
     * reloads the list and shows a toast.
     */
    override fun onGroupDelete(model: MineGroupBean.MineGroupInfoBean) {
        val pop = CommonEditPop(this)
        pop.setTitle(ResourceUtils.getString(R.string.edit_group))
        pop.setConfirmText(ResourceUtils.getString(R.string.save))
        pop.setConfirmTextColor(R.color.main_color)
        pop.setContentText(model.group_name)
        pop.setLayoutMode(2)
        pop.setCancelable(false)
        pop.setButtonCallbacks(
            callBackCancle = {
                pop.dismiss()
            },
            callBackOk = {
                val newName = pop.contentText
                if (TextUtils.isEmpty(newName)){
                    ToastUtils.show(ResourceUtils.getString(R.string.new_group_hint))
                }else{
                    viewModel.renameGroup(newName,model.id)
                    pop.dismiss()
                }
            }
        )
        pop.showPopupWindow()
    }

    override fun onGroupMove(model: MineGroupBean.MineGroupInfoBean) {
        returnSelectedGroup(model)
    }
    private fun returnSelectedGroup(model: MineGroupBean.MineGroupInfoBean) {
        // Result code 5 carries the chosen group under "selectItem".
        setResult(5, Intent().also {
            it.putExtra("selectItem", model)
        })
        finish()
    }




    companion object {

        // 基础启动方法
        fun start(
            activity: ComponentActivity,
            isActivity: Boolean = false,
            isSelect: Boolean = false,
            mSelectManList: ArrayList<SelectManBean> = ArrayList(),
            isSend :Int = -1
        ) {
            val intent = Intent(activity, MinegroupActivity::class.java).apply {
                putExtra("defaultIntent5",isSelect)
                putExtra("defaultIntent11",isActivity)
                putParcelableArrayListExtra("defaultIntent12", mSelectManList)
                putExtra("defaultIntent15",isSend)
            }

            // Only select mode starts for a result, with request code 6, so only then can the
            // caller receive the group returned by returnSelectedGroup.
            if (isSelect) {
                activity.startActivityForResult(intent,6)
            } else {
                activity.startActivity(intent)
            }
        }



    }
    override fun onDelete(model: SelectManBean) {
        // Clears the flag in the shown groups so the adapter unticks every copy of this contact.
        groupList.forEach { groupItem ->
            groupItem.contacts.forEach { contact ->
                if (contact.id == model.id) {
                    contact.isSelect = false
                }
            }
        }
        adapter.notifyDataSetChanged()
        // Removal relies on equality with the object passed back by the popup.
        selectedMembers.remove(model)
        if (selectedMemberPop.isShowing){
            selectedMemberPop.refreshSelected(selectedMembers)
        }
        updateSelectedView()
        // The popup closes once the last member is removed, since it would have nothing to list.
        if (selectedMembers.isEmpty()){
            if (selectedMemberPop.isShowing) {
                selectedMemberPop.dismiss()
            }
        }
    }

    /**
     * The order matters: the shown list is replaced, the full set is stored in allgroupList,
     * then contacts are marked, and only then is the adapter notified.
     */
    private fun observeGroupList(activity: MinegroupActivity, state: Resource<MineGroupBean>) {
        handleState(state, {
            activity.groupList.clear()
            // Applies the same id -1 filter as toggleManageMode, so a reload during manage mode
            // keeps that group hidden.
            activity.groupList.addAll((it.list?:ArrayList()).filterNot { g -> activity.isManageMode && g.id == -1L })
            activity.allgroupList.clear()
            activity.allgroupList.addAll(it.list?:ArrayList())
            activity.markSelectedContacts(it)
            activity.adapter.notifyDataSetChanged()

        }, {
            ToastUtils.show(it.errorMsg)
        })
    }

    private fun observeGroupMembers(activity: MinegroupActivity,  state: Resource<out Any>) {
        handleState(state, {
           // A successful add reloads the groups without a toast, unlike rename and delete.
           activity.viewModel.loadMineGroup(1)
        }, {
            ToastUtils.show(it.errorMsg)
        })
    }

    private fun observeSaveResult(activity: MinegroupActivity,  state: Resource<out Any>) {
        handleState(state, {
           activity.viewModel.loadMineGroup(1)
            ToastUtils.show(ResourceUtils.getString(R.string.it_is_ok))
        }, {
            ToastUtils.show(it.errorMsg)
        })
    }

    private fun observeDeleteResult(activity: MinegroupActivity,  state: Resource<out Any>) {
        handleState(state, {
            activity.viewModel.loadMineGroup(1)
            ToastUtils.show(ResourceUtils.getString(R.string.it_is_ok))
        }, {
            ToastUtils.show(it.errorMsg)
        })
    }

}

/** 点击事件：有生命周期时通过flow分发，否则直接设置监听 */
private fun View.onClick(action: (View) -> Unit) {
    // Without a lifecycle owner, for example on a view not yet attached, the click falls back to a
    // plain listener.
    val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
    if (scope == null) {
        setOnClickListener { action(it) }
    } else {
        try {
            // launchIn starts collecting, which installs the listener; the listener lasts until
            // the lifecycle scope is cancelled.
            solvaLio().onEach { action(this) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            // The second lookup can fail with a null-pointer exception if the owner is gone by
            // then; it is logged and no listener is set.
            LogUtils.e("view获取lifecycleOwner为null,可能已detach")
            e.printStackTrace()
        }
    }
}

/** 把点击转换成flow，关闭时移除监听 */
private fun View.solvaLio() = callbackFlow<View> {
    // Each call replaces any earlier click listener on the view, so only the newest flow or action
    // receives clicks.
    setOnClickListener {
        if (!isClosedForSend) {
            try {
                // trySend does not suspend; a click that cannot be delivered to the channel is
                // dropped instead of blocking the UI thread.
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Runs when collection ends, so the view no longer holds a listener that sends into a closed
    // flow.
    awaitClose { setOnClickListener(null) }
}
