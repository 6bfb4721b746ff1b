/*
 * Sets openView, launches the image picker for any image type, then dismisses the dialog.
 */
package com.velrobex.mail.ui.mail.pop

class PickMediaAction(private val dialog: SelectAttachSheetDialog):()->Unit{
    override fun invoke() {
        dialog.openView = true
        dialog.mGetPictureContent.launch("image/*")
        dialog.dismiss()
    }
}
