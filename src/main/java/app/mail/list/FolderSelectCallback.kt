/*
 * Passes the mailbox of the folder picked in the popup to the fragment's forgetMailboxOf.
 */
package app.mail.list

import com.velrobex.mail.ui.folder.bean.FolderListBean.FolderList

internal class FolderSelectCallback(private val fragment: MailListFragment) : (FolderList) -> Unit {
    override fun invoke(mFolderList: FolderList) {
        fragment.forgetMailboxOf(mFolderList.mailbox)
    }
}
