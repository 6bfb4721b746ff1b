package com.velrobex.mail.ui.mail.pop

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.velrobex.mail.R
import razerdp.basepopup.BasePopupWindow

/**
 * Asks whether to answer the read receipt a mail requests: "receipt" runs [onReceipt], "ignore"
 * runs [onIgnore]; either closes the popup.
 */
class ReadReceiptPop(activity: Activity, onReceipt: () -> Unit, onIgnore: () -> Unit) : BasePopupWindow(activity) {
    init {
        setContentView(R.layout.pop_read_receipt)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        findViewById<View>(R.id.tv_sure).setOnClickListener { onReceipt(); dismiss() }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { onIgnore(); dismiss() }
    }
}
