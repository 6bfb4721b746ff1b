package com.velrobex.mail.ui.search

import android.content.Intent
import android.view.View
import intent.IntentExtras
import com.velrobex.mail.ui.mail.MailWriteActivity

class OpenMailWriteAction(private val activity: SearchEmailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The pair array is empty, so the compose screen opens with no extras.
        val pairs = arrayOf<Pair<String, Any?>>()
        activity.startActivity(
            IntentExtras.withExtras(
                Intent(
                    activity,
                    MailWriteActivity::class.java
                ),
                *pairs
            )
        )
    }
}
