/*
 * Marks the dialog, launches the file picker with StateBinder.allFiles, and then dismisses it.
 */
package com.velrobex.mail.ui.mail.pop

import solvalio.StateBinder

class PickFileAction(private val dialog: SelectAttachSheetDialog):()->Unit{

    override fun invoke() {
        dialog.openView = true
        dialog.mGetFileContent.launch(StateBinder.allFiles)
        dialog.dismiss()
    }
}
