/*
 * Picks the row layout for a recipient by type: 0 gives title, 1 bubble, 2 edit, and any other
 * value gives 0.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean

object RecipientLayoutType : (WriteRecipientBean, Int) -> Int {
    override fun invoke(recipient: WriteRecipientBean, int: Int) = when (recipient.type) {
        0 -> R.layout.item_write_recipient_title
        1 -> R.layout.item_write_recipient_bubble
        2 -> R.layout.item_write_recipient_edit
        else -> 0
    }
}
