/*
 * Reacts to a row's checked state changing by storing it on that row's FileBean and refreshing its
 * bindings. While at least one row is checked, it shows the dialog's bottom bar and writes the
 * count and combined file size of the checked items. The submit button is then updated with the
 * current checked count, including when that count is zero.
 */
package com.velrobex.mail.ui.mail.pop

import android.text.format.Formatter
import com.blankj.utilcode.util.UriUtils
import com.drake.brv.BindingAdapter
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.FileBean
import app.image.ResourceUtils.getString
import views.show

class ItemCheckedAction(private val setup:BindingAdapter,private val dialog: SelectAttachSheetDialog):(Int,Boolean,Boolean)->Unit {

    override fun invoke(position: Int, checked: Boolean, fromUser: Boolean) {
        val bean = setup.getModel<FileBean>(position)
        bean.select =checked
        bean.notifyChange()
        if(setup.checkedCount>0){
            dialog.bottomBar.show()
            setup.getCheckedModels<FileBean>().run selectedItems@{
                // total size of all selected files
                val length=map{UriUtils.uri2File(it.fileUri).length() }.sum()
                dialog.selectedCountView.text = String.format(getString(R.string.seleted_num),setup.checkedCount)+"("+ Formatter.formatFileSize(dialog.context,length)+")"
            }
        }
        dialog.updateSubmitButton(setup.checkedCount)
    }
}
