/*
 * A bottom sheet dialog shows the R.layout.bottom_dialog_move_to layout stretched to fill the
 * screen.
 */
package com.velrobex.mail.ui.mail.pop

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R

class MoveBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_dialog_move_to)
        // Runs after setContentView and sizes the window to match its parent in both directions;
        // the safe call skips this if window is null.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
