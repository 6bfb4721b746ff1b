/*
 * Shows a centered loading popup with a zoom-in animation over the current top activity and a
 * cropped loading image. Outside taps do not close it.
 */
package com.velrobex.mail.ui.login.pop

import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import app.image.loadResourceCropped
import app.image.scaleIn as zoomIn
import com.blankj.utilcode.util.ActivityUtils
import com.velrobex.mail.R
import razerdp.basepopup.BasePopupWindow

/**
 * The host activity is looked up once, when the popup is constructed.
 */
class SafeLoadingPop() : BasePopupWindow(ActivityUtils.getTopActivity()) {

    override fun onCreateShowAnimation(): Animation {
        return zoomIn()
    }

    init {
        setContentView(createPopupById(R.layout.pop_safe_loading))
        setPopupGravity(Gravity.CENTER)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        getPopupBackground().setAlpha(0)
        loadLoadingImage()
    }

    fun loadLoadingImage(){
        findViewById<ImageView>(R.id.iv_safe)
            .loadResourceCropped(R.drawable.login_loading)
    }

}
