package com.velrobex.mail.ui.folder.bean

import androidx.annotation.Keep

/**
 * The folder tree (mailBox/getList): top-level mailboxes, "other" holding the user's folders and "mailTag"
 * the tags as children.
 */
@Keep
data class FolderListBean(val list: MutableList<FolderList> = arrayListOf()) {
    @Keep
    data class FolderList(
        var mailbox: String = "",
        var name: String = "",
        val children: MutableList<Children> = arrayListOf(),
        var isShowChild: Boolean = false,
    ) {
        @Keep
        data class Children(
            val id: Int = 0,
            val type: String = "",
            var mailbox: String = "",
            val name: String = "",
            val value: String = "",
            val color: Int = 0,
            var clicked: Boolean = false,
            var fatherMailBox: String = "",
        )
    }
}
