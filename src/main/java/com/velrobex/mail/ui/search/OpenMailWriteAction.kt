/*
 * When invoked, opens the mail compose screen from the search activity. The clicked view is
 * unused, and the intent carries no extras because the pairs array is empty.
 */
package com.velrobex.mail.ui.search

import android.content.Intent
import android.view.View
import intents.withExtras
import com.velrobex.mail.ui.mail.MailWriteActivity

class OpenMailWriteAction(private val activity: SearchEmailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val pairs = arrayOf<Pair<String, Any?>>()
        activity.startActivity(
            Intent(
                activity,
                MailWriteActivity::class.java
            ).withExtras(*pairs)
        )
    }
}
