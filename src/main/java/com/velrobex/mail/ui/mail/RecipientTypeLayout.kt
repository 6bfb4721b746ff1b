/*
 * Maps a recipient item's type to its row layout: 0 gives the title, 1 the bubble, 2 the input
 * field, and any other type gives 0.
 */
package com.velrobex.mail.ui.mail

import com.velrobex.mail.ui.mail.bean.WriteRecipientBean

object RecipientTypeLayout : Function2<WriteRecipientBean, Int, Int> {
    // 按收件人条目类型选择布局（标题/气泡/输入）
    override fun invoke(bean: WriteRecipientBean, index: Int): Int = when (bean.type) {
        0 -> com.velrobex.mail.R.layout.item_write_cc_title
        1 -> com.velrobex.mail.R.layout.item_write_cc_bubble
        2 -> com.velrobex.mail.R.layout.item_write_cc_edit
        else -> 0
    }
}
