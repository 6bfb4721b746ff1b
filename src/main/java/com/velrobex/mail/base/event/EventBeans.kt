package com.velrobex.mail.base.event

import androidx.annotation.Keep
import com.velrobex.mail.ui.contacts.bean.ContactsListBean
import com.velrobex.mail.ui.folder.bean.FolderListBean

/** Contacts picked on a choose-contacts screen, for the mail being written. */
@Keep
data class ChooseContactsEventBean(val contacts: List<ContactsListBean.ContactsListBeanItem>)

/** The folder tree loaded for the drawer. */
@Keep
data class EmailEventBean(val emailListBean: List<FolderListBean.FolderList>)

/** A mail's state changed: [type] true for its seen flag, set to [value]. */
@Keep
data class MailDataEventBean(val mailId: Int, val type: Boolean, val value: Int)

/** Open or close the drawer. */
@Keep
data class OpenDrawerEventBean(val open: Boolean)
