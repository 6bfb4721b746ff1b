/*
 * Shows a full-screen bottom-sheet menu of mail actions: forward, view original, save picture,
 * print, open attachment and cancel. The host passes in one callback per action, and each row runs
 * its callback and then closes the sheet. Clicks arrive through a callback flow collected in the
 * activity's lifecycle scope, so collection stops when that lifecycle ends. The open-attachment
 * row uses the model given to setAttach and downloads it only when StateBinder has not marked its
 * name. The setters that toggle rows touch views that exist only after onCreate has set the
 * content view.
 */
package com.velrobex.mail.ui.mine.pop

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.CustomPreviewPicActivity
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.noober.background.view.BLTextView
import app.cloud.CosFileTransfer
import app.solvalio.StateBinder
import app.image.getString
import toast.ToastUtils.showToast
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * isShouldSavePic is read in onCreate, so its value when the sheet is first shown decides the
 * save-picture row; later changes go through updateShouldSavePic.
 */
class ConstactsDetailMorePop(
    var isShouldSavePic: Boolean = false,
    val activity: ComponentActivity,
    var mForwordMailCallBack: () -> Unit,
    var lookOriginMailCallBack: () -> Unit,
    var mSavePicCallBack: () -> Unit,
    var mPrintCallBack: () -> Unit
) :
    BottomSheetDialog(activity) {

    /**
     * Each row is looked up on first access. Before setContentView in onCreate the lookup returns
     * null and the !! throws.
     */
    val csForwordMail by lazy { findViewById<ConstraintLayout>(R.id.csForwordMail)!! }
    val csLookOriginMail by lazy { findViewById<ConstraintLayout>(R.id.csLookOriginMail)!! }
    val csSavePic by lazy { findViewById<ConstraintLayout>(R.id.csSavePic)!! }
    val csPrint by lazy { findViewById<ConstraintLayout>(R.id.csPrint)!! }
    val csOpenFile by lazy { findViewById<ConstraintLayout>(R.id.csOpenFile)!! }
    val cancel by lazy { findViewById<BLTextView>(R.id.cancel)!! }
    private var hasPrintMail = false
    private var attach: MailDetailFatherBean.Data.Attach? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pop_constacts_detail_more)
        // The window is stretched to the full screen in both directions, not just the sheet's own
        // height.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        csSavePic.isVisible = isShouldSavePic
        setupClickListeners()
    }

    /**
     * Every collector is launched in the activity's scope, not the dialog's, so it keeps running
     * across dismissals until the activity's lifecycle ends.
     */
    fun setupClickListeners() {
        csForwordMail.click(activity.lifecycleScope) {
            mForwordMailCallBack()
            dismiss()
        }
        csLookOriginMail.click(activity.lifecycleScope) {
            lookOriginMailCallBack()
            dismiss()
        }
        csSavePic.click(activity.lifecycleScope) {
            mSavePicCallBack()
            dismiss()
        }
        csPrint.click(activity.lifecycleScope) {
            mPrintCallBack()
            dismiss()
        }
        csOpenFile.click(activity.lifecycleScope) {
            // A name StateBinder already marks skips the download entirely. In both cases the
            // sheet closes at once while any download carries on in the activity's scope.
            val downloaded = StateBinder.isDownloaded(attach?.name ?: "")
            if (!downloaded) {
                downloadAttach(attach)
            }
            dismiss()
        }
        cancel.click(activity.lifecycleScope) {
            dismiss()
        }
    }

    private fun downloadAttach(model: MailDetailFatherBean.Data.Attach?) {
        // With no attachment set, nothing happens and no loading indicator appears.
        model ?: return
        // Only these three activity types show a loading indicator; any other host downloads
        // without one.
        when (activity) {
            is ConstactsDetailActivity -> activity.showLoading()
            is MailDetailActivity -> activity.showLoading()
            is CustomPreviewPicActivity -> activity.showLoading()
            else -> {}
        }
        // The attachment name is passed twice, and the transfer runs in the activity's lifecycle
        // scope.
        CosFileTransfer.getInstance().downloadAttachment(
            activity.lifecycleScope,
            model.name,
            model.name,
            model.url,
            { _, path, _ ->
                when (activity) {
                    is ConstactsDetailActivity -> activity.dismissLoading()
                    is MailDetailActivity -> activity.dismissLoading()
                    is CustomPreviewPicActivity -> activity.dismissLoading()
                    else -> {}
                }
                // Only a successful download is recorded, so after a failure the next tap tries
                // again. Recorded under the name that the open tap checks.
                StateBinder.markDownloaded(model.name)
            },
            { _, _ ->
                when (activity) {
                    is ConstactsDetailActivity -> activity.dismissLoading()
                    is MailDetailActivity -> activity.dismissLoading()
                    is CustomPreviewPicActivity -> activity.dismissLoading()
                    else -> {}
                }
                // Because nothing is marked on failure, StateBinder.isDownloaded stays false and
                // the next tap downloads again.
                showToast(R.string.tip_download_fail_retry.getString())
            })
    }

    /**
     * This must be called before the open-file row is tapped, or that tap does nothing.
     */
    fun setAttach(model: MailDetailFatherBean.Data.Attach) {
        attach = model
    }

    /**
     * Print and open-file are mutually exclusive: true shows print and hides open-file, and false
     * does the reverse.
     */
    fun setHasPrintMail(isHasPrintMail: Boolean = false) {
        hasPrintMail = isHasPrintMail
        csPrint?.isVisible = isHasPrintMail
        csOpenFile?.isVisible = !isHasPrintMail
    }

    /**
     * This updates both the stored flag and the visible row, so it works before or after the sheet
     * is shown.
     */
    fun updateShouldSavePic(isShouldSavePic: Boolean = false) {
        this.isShouldSavePic = isShouldSavePic
        csSavePic?.isVisible = isShouldSavePic
    }

}

// Emits the view on every click until the collector is cancelled.
private fun View.solvaLio() = callbackFlow<View> {
    // trySend does not suspend. If the channel is closed or its buffer is full, the click is
    // dropped instead of blocking the UI thread.
    setOnClickListener {
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // This keeps the flow open until the collector is cancelled, then removes the listener so the
    // view no longer holds the channel.
    awaitClose { setOnClickListener(null) }
}

// Collects clicks in the given scope (or the view's lifecycle scope); falls back to a plain listener when neither exists.
private inline fun View.click(lifecycleScope: LifecycleCoroutineScope?, crossinline onClick: (View) -> Unit) {
    // A plain listener is used only when no scope is given and the view has no lifecycle owner.
    if (lifecycleScope == null && findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
        setOnClickListener { onClick(it) }
        return
    }
    try {
        // The flow is cold, so the click listener is installed only when launchIn starts
        // collecting. Every emission calls onClick with this same view.
        solvaLio().onEach { onClick(this@click) }
            .launchIn(lifecycleScope ?: findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
    } catch (e: Exception) {
        // If resolving the scope throws, the error is logged and the view is left with no click
        // listener.
        LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
        e.printStackTrace()
    }
}
