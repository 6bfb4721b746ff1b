/*
 * Sets openView and stores a new cancel flag from MediaStoreQuery before launching the camera with
 * mTakePictureUri.
 */
package com.velrobex.mail.ui.mail.pop

import media.MediaStoreQuery

class TakePictureAction(private val dialog: SelectAttachSheetDialog):()->Unit{
    override fun invoke() {
        dialog.openView = true
        dialog.cancelView = MediaStoreQuery.newCancelFlag()
        dialog.mTakePictureContent.launch(dialog.mTakePictureUri)
        // The dialog is dismissed only after the camera launcher has been started.
        dialog.dismiss()
    }
}
