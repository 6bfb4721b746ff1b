/*
 * Shows a confirmation screen for logging in by scan: it displays the current user's name and
 * username, and offers cancel and confirm buttons. Confirming takes the code from the URL passed
 * in the intent and submits it through the view model. initListener observes the submission
 * result: success closes the screen and an error shows a toast. The clicks of both buttons are
 * turned into flows with callbackFlow and collected in the view's lifecycle scope, and the confirm
 * button is throttled.
 */
package com.velrobex.mail.ui.scan

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import throttle.ClickThrottle
import app.solvalio.TitleBarHelper
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityScanLoginWebBinding
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as observeState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils
import app.verify.VerifyCodeViewModel

class ScanLoginWebActivity : BaseActivity<VerifyCodeViewModel, ActivityScanLoginWebBinding>(){

    /**
     * Read from the intent only on the first access to scanUrl; it is null when the intent has no
     * such extra.
     */
    private val scanUrlLazy = lazy { intent.getStringExtra("SCAN_URL_LOGIN_KEY") }
    val scanUrl by scanUrlLazy
    override fun initView(savedInstanceState: Bundle?) {

        initStatusBar()

        TitleBarHelper.setTitleWithBack(this,"")

        // Missing user info gives empty parts: name "Ann" and username "ann@x" show "Ann<ann@x>",
        // and no user info shows "<>".
        mDataBind.tvLoginUserEmail.text = (getAppViewModel().userInfo.value?.name ?: "") + "<${getAppViewModel().userInfo.value?.username ?: ""}>"

        initClick()
    }

    fun initClick() {
        val cancelView = mDataBind.tvCancleLogin
        val onCancelClick: (View) -> Unit = {
            finish()
        }
        // Without a lifecycle owner the clicks cannot be collected as a flow, so use a plain listener
        if (cancelView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            cancelView.setOnClickListener { onCancelClick(it) }
        } else {
            try {
                // Each click is sent into the flow, and collecting it runs in the view's lifecycle
                // scope. When that scope is cancelled, awaitClose removes the listener.
                callbackFlow<View> {
                    cancelView.setOnClickListener {
                        // This check skips sends after the channel has closed, so a late click
                        // does nothing.
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                                // the channel was cancelled; the click is dropped
                            }
                        }
                    }
                    awaitClose { cancelView.setOnClickListener(null) }
                }.onEach {
                    onCancelClick(cancelView)
                }.launchIn(cancelView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Any exception while starting the collection is logged and printed, and the
                // cancel button is then left without click handling.
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }

        val sureView = mDataBind.blSureLogin
        val onSureClick: (View) -> Unit = {
            if (!TextUtils.isEmpty(scanUrl) && scanUrl?.contains("code=") != false) {
                var code= ""
                scanUrl?.substring(scanUrl?.indexOf("code=")?.plus(5)?:0,scanUrl?.length?:0)?.let {
                    code= it
                }
                mViewModel.submitCode(code)
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.scan_login_error))
            }
        }
        // Repeated clicks are ignored.
        val onRepeatClick: (View) -> Unit = {}
        callbackFlow<View> {
            sureView.setOnClickListener {
                if (!isClosedForSend) {
                    try {
                        trySend(it)
                    } catch (e: CancellationException) {
                        // the channel was cancelled; the click is dropped
                    }
                }
            }
            awaitClose { sureView.setOnClickListener(null) }
        }.onEach {
            // Clicks within 500 ms of the last accepted click count as repeats
            val currentTimeMillis = System.currentTimeMillis()
            // Example: after a click accepted at 1000 ms, a click at 1400 ms is ignored. A click
            // at 1600 ms submits and becomes the new reference time, which is kept on
            // ClickThrottle and not in this activity.
            if (currentTimeMillis - ClickThrottle.lastClickTime < 500L) {
                onRepeatClick(sureView)
            } else {
                ClickThrottle.lastClickTime = currentTimeMillis
                onSureClick(sureView)
            }
        }.launchIn(sureView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
    }


    override fun initListener() {
        super.initListener()

        // Tied to this activity's lifecycle, so results only arrive while it is active.
        mViewModel.getCodeResult().observe(this){
            observeState(it,
                onSuccess = {
                    finish()
                },
                onError = {
                    ToastUtils.show(it.errorMsg)
                })
        }
    }
}
