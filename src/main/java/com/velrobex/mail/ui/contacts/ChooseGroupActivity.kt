/*
 * Lets the user pick mail groups from a searchable list and hand them back as a contact choice.
 * initView sets up the adapter and starts a group search, and initListener reruns the search on
 * the keyboard search action and turns each groupList result into checked or unchecked rows. Taps
 * on rows and removals in the popup both edit selectedContacts, which outlives list reloads, and
 * then updateChooseNum refreshes the counter, drop icon and confirm button. Confirming, from the
 * button or the popup, posts selectedContacts through appStateViewModel.chooseContactsEvent and
 * closes both this screen and ChooseContactsManageActivity.
 */
package com.velrobex.mail.ui.contacts

import app.contacts.adapter.ContactsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ActivityUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.base.event.ChooseContactsEventBean
import com.velrobex.mail.databinding.LayoutChooseGroupBinding
import com.velrobex.mail.ui.contacts.bean.ContactsListBean.ContactsListBeanItem
import com.velrobex.mail.ui.contacts.pop.ChooseContractPop
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.solvalio.TitleBarHelper
import toast.ToastUtils
import viewmodel.ContactViewModel

class ChooseGroupActivity : BaseActivity<ContactViewModel, LayoutChooseGroupBinding>() ,
    View.OnClickListener {
    /**
     * Selected groups kept across searches; each new load rechecks its rows against this list by
     * id, and this list is what both confirm paths post.
     */
    private var selectedContacts = ArrayList<ContactsListBeanItem>()
    private lateinit var mAdapter : ContactsAdapter

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                // Hands the selection to whatever observes chooseContactsEvent, then closes the
                // manage screen and this one, so both pickers leave together.
                appStateViewModel.chooseContactsEvent.value = ChooseContactsEventBean(selectedContacts)
                ActivityUtils.finishActivity(
                    ChooseContactsManageActivity::class.java
                )
                finish()
            }

            // Both the drop icon and the count text open the popup over the current selection; its
            // first callback removes one entry, and its trailing lambda confirms in the same way
            // as btn_sure.
            R.id.img_drop, R.id.tv_choose_num -> ChooseContractPop(
                this,
                true,
                selectedContacts,{ chooseContractPopBean: ContactsListBeanItem, currentPos: Int ->
                    // 取消选中元素
                    selectedContacts.removeAt(currentPos)
                    // The popup entry is matched to its adapter row by id, since the list may have
                    // been reloaded; currentPos is the index in the popup list.
                    val truePos = mAdapter.data.indexOfFirst { it.id == chooseContractPopBean.id }
                    // truePos is -1 when a search has left that group out of the list; then only
                    // selectedContacts and the counter change, and the row is built unchecked on
                    // the next load that includes it, since isChecked comes from selectedContacts.
                    if (truePos >= 0) {
                        val trueItem: ContactsListBeanItem = mAdapter.getItem(truePos)
                        trueItem.isChecked = false
                        // 局部刷新
                        mAdapter.notifyItemChanged(truePos, 0)
                    }
                    updateChooseNum()
                }
            ) {
                appStateViewModel.chooseContactsEvent.value=ChooseContactsEventBean(selectedContacts)
                ActivityUtils.finishActivity(
                    ChooseContactsManageActivity::class.java
                )
                finish()
            }.showPopupWindow()

            else -> {}
        }
    }


    override fun initListener() {
        super.initListener()
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if ( actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query is trimmed, and returning true consumes the search action; other
                // editor actions fall through with false.
                viewModel.searchGroups(binding.etContent.text.toString().trim())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewModel.groupList.observe(this){ state ->
            handleState(state, { list->
                val newList = ArrayList<ContactsListBeanItem>()
                // Groups are wrapped as ContactsListBeanItem with isGroup set, so ContactsAdapter
                // can list them; each load checks the groups that are already selected.
                list.forEach { groupListBeanItem ->
                    val item = ContactsListBeanItem().apply {
                        id = groupListBeanItem.id
                        nickname = groupListBeanItem.group_name
                        isChecked = selectedContacts.any { it.id == groupListBeanItem.id }
                        contacts =groupListBeanItem.contacts
                        isGroup = true
                    }
                    newList.add(item)
                }
                // setList replaces every row, so checks made on old rows survive only through
                // selectedContacts.
                mAdapter.setList(newList)
            },{
                // A failed load shows the error message and leaves the current rows in place.
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor()
        TitleBarHelper.setTitleBarWithRightValue(
            activity = this,
            title = ResourceUtils.getString(R.string.choose_group),
            rightValue = "",
            rightColor = R.color.blue_F0F4,
            rightClickListener = {

            }
        )
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null)
        mAdapter = ContactsAdapter()
        binding.recyclerview.adapter = mAdapter
        mAdapter.setEmptyView(emptyView)
        // Example: tapping an unchecked row at position 2 checks it, adds that item to
        // selectedContacts and redraws row 2; tapping it again unchecks it and removes it by id.
        mAdapter.setOnItemClickListener { _, _, position ->
            val mailBean = mAdapter.getItem(position)
            mailBean.isChecked = !mailBean.isChecked
            // Remembers the adapter row at the time of the tap; a removal from the popup finds
            // the row by id, since a later search replaces the list.
            mailBean.choose_pos = position
            if (mailBean.isChecked) {
                selectedContacts.add(mailBean)
            } else {
                // Removes the selected entry with the same id, which may come from an earlier load.
                selectedContacts.removeAll { it.id == mailBean.id }
            }
            updateChooseNum()
            mAdapter.notifyItemChanged(position, 0)
        }
        binding.btnSure.setOnClickListener(this)
        binding.tvChooseNum.setOnClickListener(this)
        binding.imgDrop.setOnClickListener(this)

        binding.btnSure.setOnClickListener(this)
        // First load; its rows arrive through the groupList observer set in initListener.
        viewModel.searchGroups("")
    }

    /**
     * Example: with 3 groups chosen the text reads the chosen string, 3 and the group string in
     * blue, the drop icon shows and btn_sure is enabled; at 0 the text turns gray, the icon is
     * hidden and the button is disabled.
     */
    fun updateChooseNum() {
        binding.tvChooseNum.setText(
            ResourceUtils.getString(R.string.chosen) + " " + selectedContacts.size + " " + ResourceUtils.getString(
                R.string.group)
        )
        binding.imgDrop.visibility =
            if (selectedContacts.size > 0) View.VISIBLE else View.GONE
        if (selectedContacts.size > 0) {
            binding.tvChooseNum.setTextColor(
                ColorUtils.getColor(
                    R.color.blue_2877
                )
            )
            binding.btnSure.setEnabled(true)
        } else {
            binding.tvChooseNum.setTextColor(
                ColorUtils.getColor(
                    R.color.gray_9697
                )
            )
            binding.btnSure.setEnabled(false)
        }
    }
}
