package app.contacts.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.bean.ContactsListBean.ContactsListBeanItem
import app.image.ResourceUtils

/**
 * Contacts or groups to choose from on the chooser screens: the name, the address or a group's size, and the
 * check mark.
 */
class ContactsAdapter :
    BaseQuickAdapter<ContactsListBeanItem, BaseViewHolder>(R.layout.choose_contract_item) {
    override fun convert(holder: BaseViewHolder, item: ContactsListBeanItem) {
        holder.setText(R.id.tv_name, item.getTarget())
        holder.setText(R.id.tv_email, if (item.isGroup) String.format(ResourceUtils.getString(R.string.mint_group_num), item.contacts.size) else item.forget_username)
        holder.setImageResource(R.id.imgSelect, if (item.isChecked) R.drawable.ic_main_list_select else R.drawable.ic_main_list_unselect)
    }
}
