/*
 * Sets openView, starts the video picker with StateBinder.videos, and then dismisses the dialog.
 */
package com.velrobex.mail.ui.mail.pop

import solvalio.StateBinder

class PickVideoAction(private val dialog: SelectAttachSheetDialog):()->Unit{

    override fun invoke() {
        dialog.openView = true
        dialog.mGetVideoContent.launch(StateBinder.videos)
        dialog.dismiss()
    }
}
