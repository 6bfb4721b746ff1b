/*
 * Shows a general-settings screen with a back-enabled title and routes two rows: one opens the
 * in-app PermissionActivity, the other opens the system app-details page for this package. Taps
 * are wired through the private click helper at the bottom. When the view has a lifecycle owner,
 * the helper collects a callbackFlow of clicks in that lifecycle's coroutine scope, so collection
 * ends with the lifecycle and awaitClose clears the listener. Otherwise it sets a plain listener.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import app.mail.settings.ProfileViewModel
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityGeneralSettingsBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GeneralSettingActivity : BaseActivity<ProfileViewModel, ActivityGeneralSettingsBinding>() {


    override fun initListener() {
        super.initListener()

    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.setting_general_setting))
        // Listeners are attached during view setup. Whether the flow path or the plain-listener
        // path is taken depends on the view having a lifecycle owner at this moment.
        setupClickListeners()
    }

    fun setupClickListeners() {
        mDataBind.lyMorePermissionSet.click {
            val intent = Intent(this, PermissionActivity::class.java)
            startActivity(intent)
        }

        mDataBind.lyMoreSystemSet.click {
            // 打开系统权限管理界面
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // For a packageName of com.example.app this yields the URI package:com.example.app,
            // which tells the details screen which app to show.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }


    }


}

// Emits the view on every click while collected; the listener is removed when collection ends.
private fun View.solvaLio(): Flow<View> = callbackFlow<View> {
    setOnClickListener {
        // trySend does not suspend, so the click callback never blocks the UI thread; a closed or
        // full channel simply drops that click.
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // This keeps the producer alive until the collector is cancelled, then removes the listener so
    // the view stops feeding a closed channel.
    awaitClose { setOnClickListener(null) }
}

// Uses the lifecycle-bound click flow when the view has a lifecycle owner, a plain listener otherwise.
private fun View.click(onClick: (View) -> Unit) {
    // The owner is checked first so the non-null assertion in the else branch only runs when a
    // scope was found.
    if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
        setOnClickListener { onClick(it) }
    } else {
        try {
            // The receiver view is passed to onClick instead of the emitted value; both are the
            // same view.
            solvaLio().onEach { onClick(this@click) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            // If starting collection throws, the error is only logged and the view keeps no click
            // handler.
            LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
            e.printStackTrace()
        }
    }
}
