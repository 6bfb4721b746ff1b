package app.contacts.adapter

import app.image.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.base.adapter.BaseListAdapter
import com.velrobex.mail.ui.contacts.bean.ContactsListBean

/**
 * ChooseContractPop's list of the chosen contacts, or groups: the name, then the address, or a
 * group's member count.
 */
class IntentExtrasKt(private val isGroup: Boolean) :
    BaseListAdapter<ContactsListBean.ContactsListBeanItem, BaseViewHolder>(R.layout.choose_contract_item) {
    override fun convert(holder: BaseViewHolder, item: ContactsListBean.ContactsListBeanItem) {
        holder.setText(R.id.tv_name, item.nickname.ifEmpty { item.forget_username })
        holder.setText(
            R.id.tv_email,
            if (isGroup) String.format(ResourceUtils.getString(R.string.mint_group_num), item.contacts.size) else item.forget_username
        )
    }
}
