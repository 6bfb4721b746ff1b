/*
 * Opens the mail composer for the current contact, putting its id, name and email with the "write"
 * mode into the launching intent.
 */
package app.contacts2

import android.content.Intent
import android.view.View
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.MailWriteMessageBean
import intents.withExtras

internal class WriteMailClickAction(
    private val owner: ContactMailPicFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Missing contact info gives empty strings instead of skipping the launch.
        val id = owner.mContactsInfo?.id ?: ""
        val name = owner.mContactsInfo?.name ?: ""
        val email = owner.mContactsInfo?.email ?: ""
        val extraEntity = MailWriteMessageBean(id, name, email, "write")
        // Nothing is launched if the fragment has no activity.
        owner.activity?.let { activity ->
            activity.startActivity(
                Intent(activity, MailWriteActivity::class.java).withExtras(
                    "defaultIntent17" to extraEntity,
                )
            )
        }
    }
}
