/*
 * Builds the list of folders offered as targets from a folder result and shows it in a popup. The
 * bean's own list is pruned in place: special mailboxes and the activity's current mailbox are
 * removed. Then the children of the first "other" folder are appended. Picking an entry passes its
 * mailbox string to the activity's forgetMail.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.mail.pop.MailBoxListPop

class MailBoxPicker(private val activity: MailDetailActivity) : (FolderListBean) -> Unit {
    override fun invoke(bean: FolderListBean) {
        val list = bean.list as MutableList<FolderListBean.FolderList>
        val arrayList = ArrayList<FolderListBean.FolderList>()
        // These entries are collected before the loop, because the loop removes every "other"
        // entry from the list.
        list.filter { it.mailbox == "other" }.forEach { arrayList.add(it) }
        // Walks backward so removeAt never shifts entries not yet visited. For example, [Inbox,
        // Sent, Drafts] with activity.mailbox "Inbox" leaves [Drafts].
        var index: Int = list.size - 1
        while (index >= 0) {
            when (val mailbox = list[index].mailbox) {
                "unRead" -> list.removeAt(index)
                "laterHandle" -> list.removeAt(index)
                "flagged" -> list.removeAt(index)
                "Sent" -> list.removeAt(index)
                "mailTag" -> list.removeAt(index)
                "other" -> list.removeAt(index)
                // Also drops the mailbox equal to activity.mailbox.
                activity.mailbox -> list.removeAt(index)
            }
            --index
        }
        if (arrayList.isNotEmpty()) {
            // 将第一个 other 文件夹的子文件夹加入列表
            val moveBean = arrayList[0]
            moveBean.children.forEach {
                // The copies carry only name and mailbox from each child.
                val folderList = FolderListBean.FolderList()
                folderList.name = it.name
                folderList.mailbox = it.mailbox
                list.add(folderList)
            }
        }
        MailBoxListPop(activity, list, this::forgetMail).showPopupWindow()
    }

    private fun forgetMail(bean: FolderListBean.FolderList) {
        activity.forgetMail(bean.mailbox)
    }
}
