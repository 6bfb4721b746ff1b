/*
 * Binds each folder entry into an item_folder_list row by showing its name and choosing an icon
 * from its mailbox value. The base list adapter holds the items, and convert runs for each row
 * that is bound.
 */
package folder.adapter

import android.widget.ImageView
import com.velrobex.mail.base.adapter.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.ui.folder.bean.FolderListBean

class FolderAdapter : BaseListAdapter<FolderListBean.FolderList, BaseViewHolder>(R.layout.item_folder_list) {

    /**
     * Sets both the name and the icon on every bind, because a recycled holder may still show the
     * previous folder's values.
     */
    override fun convert(holder: BaseViewHolder, item: FolderListBean.FolderList) {
        holder.setText(R.id.tv_name, item.name)

        // Matching is exact and case-sensitive. For example, "Sent" gets the sent icon, while
        // "sent" or a custom folder name falls through to the generic file icon.
        val iv: ImageView = holder.getView(R.id.iv_icon)
        // Well-known mailboxes get their own icon, any other folder the generic one
        when (item.mailbox) {
            "INBOX" -> iv.setImageResource(R.drawable.ic_icon_slide_inbox)
            "Drafts" -> iv.setImageResource(R.drawable.ic_icon_slide_drafts)
            "Sent" -> iv.setImageResource(R.drawable.ic_icon_slide_sent)
            "Junk" -> iv.setImageResource(R.drawable.ic_icon_slide_dustbin)
            "Trash" -> iv.setImageResource(R.drawable.ic_icon_slide_delete)
            else -> iv.setImageResource(R.drawable.ic_icon_slide_file)
        }
    }

}
