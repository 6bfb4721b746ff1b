/*
 * Chooses a recipient row's layout from its type: 0 gives the title, 1 the bubble and 2 the edit
 * field.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.WriteRecipientBean

object RecipientLayoutProvider :
    Function2<WriteRecipientBean, Int, Int> {
    override fun invoke(item: WriteRecipientBean, index: Int): Int {
        // The index is ignored, and any other type returns 0.
        return when (item.type) {
            0 -> R.layout.item_write_cc_title
            1 -> R.layout.item_write_cc_bubble
            2 -> R.layout.item_write_cc_edit
            else -> 0
        }
    }

}
