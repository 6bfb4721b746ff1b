/*
 * A click callback that starts MailWriteActivity from the fragment's host activity.
 */
package app.mail.list

import android.content.Intent
import android.view.View
import com.velrobex.mail.ui.mail.MailWriteActivity

class OpenMailWriteClick(private val fragment: MailListFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // activity is null while the fragment is detached, so such clicks do nothing.
        fragment.activity?.let { context ->
            val intent = Intent(context, MailWriteActivity::class.java)
            context.startActivity(intent)
        }
    }
}
