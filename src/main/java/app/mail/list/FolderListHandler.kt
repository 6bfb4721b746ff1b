/*
 * Handles a loaded folder list for MailListFragment by leaving choose mode and appending extra
 * menu entries to the incoming bean. It then saves the bean in the user session and publishes its
 * list as an EmailEventBean on the shared app state. The child lists are changed in place, so the
 * session copy and the event both carry the added entries, and passing the same bean twice adds
 * them twice.
 */
package app.mail.list

import app.solvalio.UserSessionUtils
import app.image.ResourceUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.event.EmailEventBean
import com.velrobex.mail.ui.folder.bean.FolderListBean

class FolderListHandler(
    private val fragment: MailListFragment,
) : (FolderListBean) -> Unit {
    override fun invoke(data: FolderListBean) {
        // Choose mode is switched off first, so it stays off even if a later step throws.
        fragment.chooseMode = false
        try {
            // Append a "new folder" entry to "other" for dialogue users and a "new tag" entry to "mailTag"
            data.list.forEach { wrapper ->
                val isDialogueUser =
                    fragment.appViewModel.userInfo.value?.content?.dialogue == 1
                // The mailbox must be exactly "other" and dialogue must equal 1; null user info
                // means no entry is added.
                if (wrapper.mailbox == "other" && isDialogueUser) {
                    wrapper.children.add(
                        FolderListBean.FolderList.Children(
                            value = ResourceUtils.getString(R.string.new_folder),
                            name = ResourceUtils.getString(R.string.new_folder),
                            mailbox = ResourceUtils.getString(R.string.new_folder),
                        ),
                    )
                }
                if (wrapper.mailbox == "mailTag") {
                    wrapper.children.add(
                        FolderListBean.FolderList.Children(
                            value = ResourceUtils.getString(R.string.new_tag),
                            name = ResourceUtils.getString(R.string.new_tag),
                        ),
                    )
                }
            }
            // The session is saved before the event fires, so an exception here means the event is
            // never sent.
            UserSessionUtils.setEmailMenuInfo(data)
            fragment.appStateViewModel.emailEvent.value = EmailEventBean(data.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
