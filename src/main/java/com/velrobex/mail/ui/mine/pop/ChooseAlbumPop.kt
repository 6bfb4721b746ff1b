package com.velrobex.mail.ui.mine.pop

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R

/**
 * Picks where a picture comes from: camera or album; each choice closes the sheet.
 */
class ChooseAlbumPop(activity: Activity, onCameraClick: () -> Unit, onAlbumClick: () -> Unit) : BottomSheetDialog(activity) {
    init {
        setContentView(R.layout.pop_choose_album)
        findViewById<View>(R.id.tv_camera)!!.setOnClickListener { dismiss(); onCameraClick() }
        findViewById<View>(R.id.tv_album)!!.setOnClickListener { dismiss(); onAlbumClick() }
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
    }
}
