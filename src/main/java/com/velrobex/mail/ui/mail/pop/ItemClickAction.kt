/*
 * Handles a click on a file row. A click on the root view toggles the row's current selection,
 * while a click on any other view keeps it. The selection is then applied through the
 * RecyclerSetup.
 */
package com.velrobex.mail.ui.mail.pop

import app.binding.RecyclerSetup
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.FileBean
import app.image.ResourceUtils.getString
import toast.ToastUtils.showShort

class ItemClickAction(private val dialog: SelectAttachSheetDialog,private val setup:RecyclerSetup):(RecyclerSetup.BindingHolder,Int)->Unit{
    override
    fun invoke(holder: RecyclerSetup.BindingHolder, viewId: Int) {
        // The openView flag is cleared on every click, before any selection change.
        dialog.openView = false
        val bean = holder.item as FileBean
        var check = bean.select
        if (viewId == R.id.root) {
            check = !check
        }
        // the selection is effectively unlimited
        if (setup.selectedCount() >= 999999999 && check) {
            showShort(getString(R.string.tip_photo_max_select))
        } else {
            setup.setItemSelected(holder.adapterPosition, check)
        }
    }
}
