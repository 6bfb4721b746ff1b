/*
 * Lets the user pick contacts from a searchable list and hands the chosen ones back through the
 * shared app-state view model before closing. initView wires up the adapter and asks for a first
 * search, and the contactsList observer flattens each grouped result into rows. Tapping a row
 * flips its isChecked flag and keeps selectedItems in step with it, then updateChooseNum refreshes
 * the counter and the confirm button. The popup opened from the counter can drop entries from
 * selectedItems or confirm the choice, just like the confirm button.
 */
package com.velrobex.mail.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.base.event.ChooseContactsEventBean
import com.velrobex.mail.databinding.LayoutChooseContactsBinding
import com.velrobex.mail.ui.contacts.bean.ContactsListBean
import com.velrobex.mail.ui.contacts.pop.ChooseContractPop
import app.contacts.adapter.ContactsAdapter
import viewmodel.ContactViewModel
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.solvalio.TitleBarHelper
import toast.ToastUtils

class ChooseContactsManageActivity : BaseActivity<ContactViewModel, LayoutChooseContactsBinding>(),
    OnClickListener {
    private lateinit var adapter: ContactsAdapter
    /**
     * Holds the checked items across searches, in the order they were checked; the popup shows and
     * edits this same list.
     */
    private val selectedItems = arrayListOf<ContactsListBean.ContactsListBeanItem>()
    /**
     * Keyword for the first search in initView; the search-key handler below reads its own local
     * copy from the text field.
     */
    private var searchKeyword = ""
    override fun initListener() {
        super.initListener()
        // Only the keyboard's search action starts a query; returning true consumes it, while
        // returning false leaves every other action to the default handling.
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKeyword = binding.etContent.text.toString().trim()
                viewModel.searchContacts(searchKeyword, "3")
                true
            } else {
                false
            }
        }
        // handleState calls the first lambda with the loaded groups on success and the second with
        // the error on failure.
        viewModel.contactsList.observe(this) {
            handleState(this, it, {
                // Flatten the grouped contacts, tagging each item with its group key
                val list = ArrayList<ContactsListBean.ContactsListBeanItem>()
                it.forEach { bean ->
                    bean.`val`.forEach {
                        // For example, a group keyed "A" holding two contacts yields two rows,
                        // each tagged with key "A".
                        it.key = bean.key
                        list.add(it)
                    }
                }
                // setList replaces the whole list, so each row's check mark comes from the
                // isChecked flag stored on its item.
                adapter.setList(list)
            }, {
                ToastUtils.show(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        TitleBarHelper.setTitleBarWithRightValue(
            this@ChooseContactsManageActivity, ResourceUtils.getString(R.string.choose_contract), "",
            R.color.blue_F0F4
            , {

            })
        // Shown by the adapter whenever the list is empty, such as after a search with no matches.
        var emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null)
        adapter = ContactsAdapter()
        binding.recyclerview.run {
            adapter = this@ChooseContactsManageActivity.adapter
            this@ChooseContactsManageActivity.adapter.setEmptyView(emptyView)
        }
        viewModel.searchContacts(searchKeyword, "3")
        adapter.run {
            setOnItemClickListener { _, _, position ->
                var item = adapter.getItem(position) as ContactsListBean.ContactsListBeanItem
                // The flag is flipped before the add or remove below, so the row state and
                // selectedItems stay in step.
                item.isChecked = !item.isChecked
                // Records this row's adapter position at the time of the click. The popup's remove
                // callback looks the item up in the current list instead, since a later search
                // replaces that list.
                item.choose_pos = position
                if (item.isChecked) {
                    selectedItems.add(item)
                } else {
                    selectedItems.remove(item)
                }
                updateChooseNum()
                // The payload asks for a partial rebind of just this row rather than a full
                // rebind.
                adapter.notifyItemChanged(position, 0)
            }
        }
        binding.run {
            lyPersonalContract.setOnClickListener(this@ChooseContactsManageActivity)
            lyEmailGroup.setOnClickListener(this@ChooseContactsManageActivity)
            btnSure.setOnClickListener(this@ChooseContactsManageActivity)
            tvChooseNum.setOnClickListener(this@ChooseContactsManageActivity)
            imgDrop.setOnClickListener(this@ChooseContactsManageActivity)
        }
    }

    /**
     * With two items checked the label reads the chosen text, then 2, then the people text; at
     * zero the drop icon is hidden, the text turns gray and confirm is disabled.
     */
    private fun updateChooseNum() {
        binding.run {
            tvChooseNum.text =
                ResourceUtils.getString(R.string.chosen) + " " + selectedItems.size + " " + ResourceUtils.getString(
                    R.string.people
                )
            imgDrop.isVisible = selectedItems.size > 0
            if (selectedItems.size > 0) {
                tvChooseNum.setTextColor(ColorUtils.getColor(R.color.blue_2877))
                btnSure.isEnabled = true
            } else {
                tvChooseNum.setTextColor(ColorUtils.getColor(R.color.gray_9697))
                btnSure.isEnabled = false
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ly_personal_contract -> startActivity(Intent(this, ChooseContactsListActivity::class.java))

            R.id.ly_email_group -> {
                startActivity(
                    Intent(this, ChooseGroupActivity::class.java)
                )
            }

            R.id.btn_sure -> {
                // Posts the selection to the shared view model so another screen observing the
                // event can read it, then closes.
                appStateViewModel.chooseContactsEvent.value = ChooseContactsEventBean(selectedItems)
                finish()

            }

            // Both the counter text and the drop icon open the popup listing the current
            // selection.
            R.id.img_drop, R.id.tv_choose_num -> {
                // In the remove callback, pos indexes selectedItems; the item's row is looked up
                // in the adapter's current list to clear its check mark.
                ChooseContractPop(this,
                    false,
                    selectedItems,
                    { item, pos ->
                        selectedItems.removeAt(pos)
                        item.isChecked = false
                        // indexOf gives -1 when the item is not in the current list, for example
                        // after a new search, so no row is refreshed then.
                        val index = adapter.data.indexOf(item)
                        if (index >= 0) adapter.notifyItemChanged(index, 0)
                        // Refreshing the counter after removal disables confirm again once the
                        // last item is removed.
                        updateChooseNum()
                    },
                    {
                        appStateViewModel.chooseContactsEvent.value =
                            ChooseContactsEventBean(this.selectedItems)
                        finish()

                    }).showPopupWindow()
            }
        }
    }

}
