/*
 * Callback contract that reports an edit, delete or move request for one group entry.
 */
package ui.contacts.listener

import com.velrobex.mail.ui.contacts.bean.MineGroupBean

interface GroupActionListener {
    fun onGroupEdit(model: MineGroupBean.MineGroupInfoBean)
    fun onGroupDelete(model: MineGroupBean.MineGroupInfoBean)
    fun onGroupMove(model: MineGroupBean.MineGroupInfoBean)
}
