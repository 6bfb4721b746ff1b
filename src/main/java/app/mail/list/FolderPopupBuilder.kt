/*
 * Builds the list of target folders for the move popup. It changes the server's folder list in
 * place: it drops the virtual and special folders, the "other" group and the current mailbox. It
 * then adds the children of "other" as top-level entries and shows MailBoxListPop with a
 * FolderSelectCallback.
 */
package app.mail.list

import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.folder.bean.FolderListBean.FolderList
import com.velrobex.mail.ui.mail.pop.MailBoxListPop

internal class FolderPopupBuilder(private val fragment: MailListFragment) : (FolderListBean) -> Unit {
    override fun invoke(it: FolderListBean) {
        val processingList  = it.list as MutableList<FolderList>
        val otherList = ArrayList<FolderList>()
        // The "other" entries are collected before the removal loop deletes them.
        processingList .forEachIndexed { _, mFolderList ->
            if (mFolderList.mailbox == "other") {
                otherList.add(mFolderList)
            }
        }
        // Removing from the back keeps the indices still to be checked valid. For example, [Sent,
        // INBOX, other] viewed from Trash becomes [INBOX].
        for(index in processingList.indices.reversed()){
            val mailboxValue = processingList [index].mailbox
            if (mailboxValue == "unRead") {
                processingList.removeAt(index)
            } else if (mailboxValue == "laterHandle") {
                processingList.removeAt(index)
            } else if (mailboxValue == "flagged") {
                processingList.removeAt(index)
            } else if (mailboxValue == "Sent") {
                processingList.removeAt(index)
            } else if (mailboxValue == "mailTag") {
                processingList.removeAt(index)
            } else if (mailboxValue == "other") {
                processingList.removeAt(index)
            } else if (mailboxValue == fragment.mailboxType) {
                processingList.removeAt(index)
            }
        }

        // The children of the "other" folder are listed as top-level entries
        if (otherList.isNotEmpty()) {
            // Only the first "other" entry's children are used, and each copy carries only the
            // name and the mailbox.
            val children = otherList[0].children
            children.forEachIndexed { _, child ->
                val mFolderList = FolderList()
                mFolderList.name = child.name
                mFolderList.mailbox = child.mailbox
                processingList.add(mFolderList)
            }
        }
        MailBoxListPop(
            fragment.mActivity, processingList, FolderSelectCallback(fragment)
        ).showPopupWindow()

    }
}
