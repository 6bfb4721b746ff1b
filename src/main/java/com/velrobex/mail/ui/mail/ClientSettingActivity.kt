/*
 * Builds the client settings screen. It sets up the status bar and title bar, then wires click
 * handlers that switch the POP/IMAP choice by swapping background drawables and open a time bottom
 * sheet. The activity passes itself to that dialog as its ActionCallback. Every click goes through
 * the file-level click extension, which uses either a lifecycle-bound flow or a plain listener.
 */
package com.velrobex.mail.ui.mail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.callback.ActionCallback
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import viewmodelbase.BaseViewModel
import com.velrobex.mail.databinding.ActivityClientSettingBinding
import com.velrobex.mail.ui.mail.pop.ClientSettingTimeBottomSheetDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClientSettingActivity : BaseActivity<BaseViewModel, ActivityClientSettingBinding>(), ActionCallback {
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleBarWithRightValue(
            this@ClientSettingActivity, ResourceUtils.getString(
                R.string.client_setting
            ), ResourceUtils.getString(
                R.string.save
            ), R.color.main_color
        ) {
        }
        // Listeners are attached after the title bar is set up.
        initListener()
    }

    /**
     * Lazy, so one dialog is built on the first tap and then shared by both the time text and its
     * icon.
     */
    private val timeDialog by lazy {
        ClientSettingTimeBottomSheetDialog(this, this)
    }

    override fun initListener() {
        mDataBind.tvPOP.click {
            // Choosing POP highlights it and greys out IMAP and the top layout, and the IMAP
            // handler does the reverse, so only one option shows as selected.
            mDataBind.tvPOP.setBackgroundResource(R.drawable.shape_client_select)
            mDataBind.tvIMAP.setBackgroundResource(R.drawable.shape_client_bg_gray)
            mDataBind.llTopLayout.setBackgroundResource(R.drawable.shape_client_bg_gray)
        }
        mDataBind.tvIMAP.click {
            mDataBind.tvIMAP.setBackgroundResource(R.drawable.shape_client_select)
            mDataBind.tvPOP.setBackgroundResource(R.drawable.shape_client_bg_gray)
            mDataBind.llTopLayout.setBackgroundResource(R.drawable.shape_client_bg_gray)
        }
        mDataBind.tvTime.click {
            timeDialog.show()
        }
        mDataBind.imgTime.click {
            timeDialog.show()
        }
    }


    override fun onFirstAction() {

    }

    override fun onSecondAction() {

    }

    override fun onThirdAction() {

    }

}

// Delivers clicks through a flow bound to the view's lifecycle scope;
// falls back to a plain listener when no lifecycle owner is attached.
private inline fun View.click(noinline onClick: (View) -> Unit) {
    val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
    // A view with no lifecycle owner, for example one not yet attached, gets an ordinary click
    // listener.
    if (scope == null) {
        setOnClickListener { onClick(it) }
    } else {
        // The flow is launched in the lifecycle's coroutine scope, so it stops when that lifecycle
        // is destroyed. Any exception while launching is logged, and the view is then left without
        // a click handler.
        try {
            solvaLio().onEach { onClick(this@click) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
            e.printStackTrace()
        }
    }
}
