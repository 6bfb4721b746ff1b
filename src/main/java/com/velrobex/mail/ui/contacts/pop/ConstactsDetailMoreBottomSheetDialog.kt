package com.velrobex.mail.ui.contacts.pop

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import ui.contacts.listener.MailActionListener

/**
 * The contact detail's "more" sheet: copy, edit, write a mail, delete. Edit and delete are shown
 * only for the user's own (individual) contacts.
 */
class ConstactsDetailMoreBottomSheetDialog(activity: Activity, listener: MailActionListener) : BottomSheetDialog(activity) {
    init {
        setContentView(R.layout.bottom_dialog_constacts_detail_more)
        mapOf(
            R.id.tvCopyConstacts to listener::onMarkRead, R.id.tvEditConstacts to listener::onMarkUnread,
            R.id.tvWriteMail to listener::onMove, R.id.tvDeleteConstacts to listener::onDelete
        ).forEach { (id, action) -> findViewById<View>(id)!!.setOnClickListener { dismiss(); action() } }
        findViewById<View>(R.id.tvCancle)!!.setOnClickListener { dismiss() }
    }

    fun setIndividual(isIndividual: Boolean) {
        findViewById<View>(R.id.tvEditConstacts)!!.isVisible = isIndividual
        findViewById<View>(R.id.tvDeleteConstacts)!!.isVisible = isIndividual
    }
}
