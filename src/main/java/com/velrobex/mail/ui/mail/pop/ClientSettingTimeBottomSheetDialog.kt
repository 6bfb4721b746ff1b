/*
 * Shows a full-screen bottom sheet with a cancel row and three choice rows, and turns a tap on a
 * choice into one call on the ActionCallback followed by dismiss. The layout is set in onCreate,
 * and onStart binds the clicks. Each row's clicks arrive through a callbackFlow collected in the
 * lifecycle scope of the view tree's owner. If no owner is found, a plain click listener does the
 * same work instead. The callback always runs before dismiss.
 */
package com.velrobex.mail.ui.mail.pop

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.callback.ActionCallback
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClientSettingTimeBottomSheetDialog(context: Activity, private val callBackListener: ActionCallback): BottomSheetDialog(context) {
    /**
     * Views are looked up lazily, so they must first be read after setContentView in onCreate; the
     * !! throws if the layout lacks the id.
     */
    private val tvCancel: TextView by lazy { findViewById<TextView>(R.id.tv_cancel)!! }
    private val tvSeven: TextView by lazy { findViewById<TextView>(R.id.tvSeven)!! }
    private val tvOneMonth: TextView by lazy { findViewById<TextView>(R.id.tvOneMonth)!! }
    private val tvThreeMonth: TextView by lazy { findViewById<TextView>(R.id.tvThreeMonth)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_dialog_client_setting_time)

        // Stretches the dialog window to match the parent in both directions; this is skipped when
        // window is null.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // ComponentDialog ends its lifecycle (and the click flows collected in it) on every dismiss,
    // so the clicks are bound again each time the dialog shows.
    override fun onStart() {
        super.onStart()
        bindClickListeners()
    }

    /**
     * Emits the view on every click; the click listener is removed when the flow is closed.
     */
    private fun View.clicksFlow(): Flow<View> = callbackFlow {
        setOnClickListener {
            // trySend does not suspend, so it can be called from the click listener; the closed
            // check skips sending once the flow's channel is closed.
            if (!isClosedForSend) {
                try {
                    trySend(it)
                } catch (e: CancellationException) {
                }
            }
        }
        // Keeps the producer running until collection is cancelled, then clears the listener so
        // the view stops sending into the closed flow.
        awaitClose { setOnClickListener(null) }
    }

    private fun bindClickListeners() {
        // When the view tree has no lifecycle owner, a plain listener is set and no flow is used.
        val tvCancelCoScope: LifecycleCoroutineScope? =
            tvCancel.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (tvCancelCoScope == null) {
            tvCancel.setOnClickListener {
                dismiss()
            }
        } else {
            // launchIn collects in the owner's lifecycle scope, so destroying that lifecycle
            // cancels collection and awaitClose removes the listener. Any exception raised while
            // starting is logged and printed, and the row is then left without a handler.
            try {
                tvCancel.clicksFlow().onEach {
                    dismiss()
                }.launchIn(tvCancel.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: java.lang.Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }


        // tvSeven reports onSecondAction, then dismisses, with the same fallback and error
        // handling as the cancel row.
        val SevenCoScope: LifecycleCoroutineScope? =
            tvSeven.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (SevenCoScope == null) {
            tvSeven.setOnClickListener {
                callBackListener.onSecondAction()
                dismiss()
            }
        } else {
            try {
                tvSeven.clicksFlow().onEach {
                    callBackListener.onSecondAction()
                    dismiss()
                }.launchIn(tvSeven.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: java.lang.Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }


        // tvOneMonth reports onFirstAction, then dismisses.
        val tvOneMonthCoScope: LifecycleCoroutineScope? =
            tvOneMonth.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (tvOneMonthCoScope == null) {
            tvOneMonth.setOnClickListener {
                callBackListener.onFirstAction()
                dismiss()
            }
        } else {
            try {
                tvOneMonth.clicksFlow().onEach {
                    callBackListener.onFirstAction()
                    dismiss()
                }.launchIn(tvOneMonth.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: java.lang.Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }


        // tvThreeMonth reports onThirdAction, then dismisses; this is the last row bound on each
        // onStart.
        val tvThreeMonthCoScope: LifecycleCoroutineScope? =
            tvThreeMonth.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (tvThreeMonthCoScope == null) {
            tvThreeMonth.setOnClickListener {
                callBackListener.onThirdAction()
                dismiss()
            }
        } else {
            try {
                tvThreeMonth.clicksFlow().onEach {
                    callBackListener.onThirdAction()
                    dismiss()
                }.launchIn(tvThreeMonth.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: java.lang.Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }


    }
}
