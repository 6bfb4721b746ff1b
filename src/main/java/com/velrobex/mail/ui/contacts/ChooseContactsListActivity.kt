/*
 * Lets the user pick contacts from a searchable list and passes the picks back through
 * appStateViewModel. Tapping a row flips its isChecked flag and adds it to or removes it from
 * selectedItems; updateSelectionUi then brings the counter, drop icon and confirm button in line
 * with that list. Search results arrive through viewModel.contactsList and are flattened from
 * groups into rows. Confirming, from the button or from the popup, posts the selection and closes
 * both this screen and ChooseContactsManageActivity.
 */
package com.velrobex.mail.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.base.event.ChooseContactsEventBean
import com.velrobex.mail.databinding.LayoutChooseContactsListBinding
import com.velrobex.mail.ui.contacts.bean.ContactsListBean.ContactsListBeanItem
import com.velrobex.mail.ui.contacts.pop.ChooseContractPop
import viewmodel.ContactViewModel
import app.contacts.adapter.ContactsAdapter
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as handleResource
import toast.ToastUtils

class ChooseContactsListActivity : BaseActivity<ContactViewModel, LayoutChooseContactsListBinding>(),
    View.OnClickListener {

    private lateinit var adapter: ContactsAdapter
    /**
     * Checked rows in tap order; the same list object is passed to the popup and to
     * ChooseContactsEventBean.
     */
    var selectedItems = arrayListOf<ContactsListBeanItem>()

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor()
        TitleBarHelper.setTitleBarWithRightValue(
            this, ResourceUtils.getString(R.string.choose_contract),
            "", R.color.blue_F0F4
        ) {}
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.empty_layout, null)
        adapter = ContactsAdapter()
        binding.recyclerview.adapter = adapter
        adapter.setEmptyView(emptyView)
        // searchText is never reassigned in this class, so the first load always uses its initial
        // value with mode 1, while keyboard searches use mode 3.
        viewModel.searchContacts(searchText, "1")
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Example: tapping an unchecked row checks it and appends it; tapping it again
            // unchecks it, and remove drops the first equal element.
            item.isChecked = !item.isChecked
            // Adapter position at the time of the tap; the popup unchecks the item itself, since a
            // later search replaces the list.
            item.choose_pos = position
            if (item.isChecked) {
                selectedItems.add(item)
            } else {
                selectedItems.remove(item)
            }
            updateSelectionUi()
            adapter.notifyItemChanged(position, 0)
        }
        binding.btnSure.setOnClickListener(this)
        binding.tvChooseNum.setOnClickListener(this)
        binding.imgDrop.setOnClickListener(this)
    }

    var searchText = ""
    override fun initListener() {
        super.initListener()
        // 软键盘搜索键触发搜索
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; any other editor action returns false
                // and is left to the default handling.
                viewModel.searchContacts(binding.etContent.text.toString().trim(), "3")
                true
            } else {
                false
            }
        }
        viewModel.contactsList.observe(this) {
            handleResource(this, it, {
                val list = arrayListOf<ContactsListBeanItem>()
                // Flattens groups into rows and copies each group's key onto its items, e.g.
                // groups A[x, y] and B[z] become rows x, y, z with keys A, A, B.
                it.forEach { bean ->
                    bean.`val`.forEach { item ->
                        item.key = bean.key
                        list.add(item)
                    }
                }
                // Replaces the whole adapter list but leaves selectedItems as it is, so picks from
                // an earlier search stay selected.
                adapter.setList(list)
            }, {
                ToastUtils.show(it.errorMsg)
            })
        }
    }

    /**
     * All selection UI follows selectedItems.size: with 2 picks the label reads chosen 2 people in
     * blue, the drop icon shows and confirm is enabled; with 0 the label turns gray, the icon
     * hides and confirm is disabled.
     */
    private fun updateSelectionUi() {
        binding.tvChooseNum.text =
            ResourceUtils.getString(R.string.chosen) + " " + selectedItems.size + " " + ResourceUtils.getString(
                R.string.people
            )
        // 有选中联系人时才显示 imgDrop
        binding.imgDrop.visibility = if (selectedItems.size > 0) View.VISIBLE else View.GONE
        if (selectedItems.size > 0) {
            binding.tvChooseNum.setTextColor(ColorUtils.getColor(R.color.blue_2877))
            binding.btnSure.isEnabled = true
        } else {
            binding.tvChooseNum.setTextColor(ColorUtils.getColor(R.color.gray_9697))
            binding.btnSure.isEnabled = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                // Publishes the selection, then closes the manage screen and this one.
                appStateViewModel.chooseContactsEvent.value =
                    ChooseContactsEventBean(selectedItems)
                ActivityUtils.finishActivity(
                    ChooseContactsManageActivity::class.java
                )
                finish()
            }
            R.id.img_drop,
            R.id.tv_choose_num -> {
                // pos indexes selectedItems; the removed item is unchecked and the list redrawn, so
                // list and popup agree.
                ChooseContractPop(this, false, selectedItems, { map, pos ->
                    selectedItems.removeAt(pos)
                    // 重要：更新列表中的选中状态
                    map.isChecked = false
                    // The callback only supplies an index into selectedItems, not an adapter
                    // position, so every row is redrawn.
                    adapter.notifyDataSetChanged()
                    // 更新UI
                    updateSelectionUi()
                }, {
                    appStateViewModel.chooseContactsEvent.value =
                        ChooseContactsEventBean(selectedItems)
                    ActivityUtils.finishActivity(
                        ChooseContactsManageActivity::class.java
                    )
                    finish()
                }).showPopupWindow()
            }
        }
    }
}
