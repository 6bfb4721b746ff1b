/*
 * Runs a code-scanning screen: a DefaultCameraScan is bound to the preview view and sends decoded
 * results back through onScanResultCallback. initView enters full screen, then wires the torch
 * button, creates the scanner, starts the camera if permission is already granted, and binds the
 * back button. Decoded text goes to ScanLoginWebActivity under the "SCAN_URL_LOGIN_KEY" extra, and
 * this screen then closes. Repeat results within 1.5 seconds are dropped. The torch, camera-start
 * and release paths all share one scanner instance, which is released in onDestroy.
 */
package com.velrobex.mail.ui.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.noober.background.BackgroundLibrary
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.Result
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityIcaptureBinding
import com.velrobex.mail.ui.scan.ScanLoginWebActivity
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.king.zxing.util.LogUtils as Logger
import com.king.zxing.util.PermissionUtils
import viewmodelbase.BaseViewModel
import java.util.concurrent.CancellationException

class ICaptureActivity : BaseActivity<BaseViewModel, ActivityIcaptureBinding>(), CameraScan.OnScanResultCallback {

    /**
     * Stays null until initScanner runs; every use goes through a null-checked call, so an action
     * before setup does nothing.
     */
    private var captureManager: CameraScan? = null
    /**
     * Holds the time of the last result, whether accepted or ignored; starting at 0 lets the first
     * result pass the 1500 ms check.
     */
    private var lastScanTime = 0L
    private var currentScanTime = 0L


    override fun onDestroy() {
        releaseScanner()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setFullScreenImmersion()
        initListeners()
    }

    private fun initScanner() {
        captureManager = DefaultCameraScan(this, mDataBind.previewView)
        captureManager?.setOnScanResultCallback(this)
    }

    private fun initListeners() {
        // 闪光灯按钮
        mDataBind.ivFlashlight.setOnClickListener { toggleFlashlight() }
        // initScanner must run before checkCameraPermission, because that method's let block would
        // otherwise see null and never start the camera.
        initScanner()
        checkCameraPermission()
        val ivBack = mDataBind.ivBack
        val onClick: (View) -> Unit = { finish() }
        // 有生命周期时通过点击流分发，随生命周期自动解除监听
        val scope = ivBack.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            ivBack.setOnClickListener { onClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    ivBack.setOnClickListener { view ->
                        if (!isClosedForSend) {
                            try {
                                trySend(view)
                            } catch (e: CancellationException) {
                                // 通道已取消，忽略本次点击
                            }
                        }
                    }
                    // When the lifecycle scope is cancelled, the flow closes and this removes the
                    // click listener, so the view stops holding the lambda.
                    awaitClose { ivBack.setOnClickListener(null) }
                }.onEach { onClick(ivBack) }
                    .launchIn(ivBack.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    private fun toggleFlashlight() {
        updateFlashlightIcon()
    }

    private fun releaseScanner() {
        captureManager?.release()
    }

    private fun checkCameraPermission() {
        //检查相机权限
        captureManager?.let {
            // Permission is only checked here, never requested; if it is missing, the preview
            // stays off and only a warning is logged.
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                //启动预览
                it.startCamera()
            } else {
                Logger.w("checkPermissionResult != PERMISSION_GRANTED")
            }

        }
    }

    /**
     * 更新闪光灯按钮 icon
     */
    private fun updateFlashlightIcon() {
        captureManager?.let { manager ->
            try {
                // 更新按钮图标
                val isOn = manager.isTorchEnabled
                mDataBind.ivFlashlight.setImageResource(
                    if (!isOn) R.mipmap.icon_flashlight_select
                    else R.mipmap.icon_flashlight_unselect
                )
                // 切换闪光灯状态
                manager.enableTorch(!isOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 扫码结果回调
     * 1.5 秒内的重复结果直接忽略，否则携带扫码内容打开扫码登录页并关闭当前页面
     */
    override fun onScanResultCallback(result: Result): Boolean {
        currentScanTime = System.currentTimeMillis()
        // lastScanTime is updated even for ignored results, so gaps are measured between
        // consecutive results. For example, after an accepted result at 0 ms, results at 1000 ms
        // and 2400 ms are both dropped, since each gap is at most 1500.
        if (currentScanTime - lastScanTime <= 1500) {
            lastScanTime = currentScanTime
            return true
        }
        val intent = Intent(this, ScanLoginWebActivity::class.java)
        intent.putExtra("SCAN_URL_LOGIN_KEY", result.text)
        startActivity(intent)
        lastScanTime = currentScanTime
        finish()
        return true
    }

    override fun initInjection() {
        BackgroundLibrary.inject(this)
    }
}
