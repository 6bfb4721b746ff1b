/*
 * Callback that reports one person entry being selected or deselected.
 */
package ui.contacts.listener

import com.velrobex.mail.ui.mail.bean.SelectManBean

interface SelectManListener {
    fun onSelectChanged(model: SelectManBean, isSelect: Boolean)
}
