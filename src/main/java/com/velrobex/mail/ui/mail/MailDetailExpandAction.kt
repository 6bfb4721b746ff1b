/*
 * Click handler that toggles the collapsible clHide block of a mail item and keeps the expand
 * label and time row in step with it.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ItemDetailInfoViewBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import app.image.ResourceUtils
import views.ViewUtils

class MailDetailExpandAction(
    private val model: MailDetailBean,
    private val mDataBindChild: ItemDetailInfoViewBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only the mail whose web body is showing reacts, so a click on a collapsed item does
        // nothing.
        if (!model.isShowWeb) return
        ViewUtils.toggle(mDataBindChild.clHide)
        // Both checks read clHide after the toggle, so when it ends up hidden the label uses
        // R.string.hide and tvTime is gone.
        mDataBindChild.tvExpand.text = ResourceUtils.getString(
            if (ViewUtils.isHidden(mDataBindChild.clHide)) R.string.hide else R.string.detail
        )
        mDataBindChild.tvTime.visibility =
            if (ViewUtils.isHidden(mDataBindChild.clHide)) View.GONE else View.VISIBLE
    }
}
