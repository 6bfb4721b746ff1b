/*
 * A bottom sheet that offers seven report choices and a cancel button, and passes the chosen
 * choice to a PositionListener as an integer code before closing. onCreate sets the layout and
 * stretches the window, and onStart then binds every button, so the views are looked up only after
 * the content view exists. A report tap forwards its code once and dismisses; cancel only
 * dismisses.
 */
package com.velrobex.mail.ui.mail.pop

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import com.noober.background.view.BLTextView
import app.callback.PositionListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MailDetailBottomReportSheetDialog(context: Activity,  callBackListener:PositionListener) :
    BottomSheetDialog(context) {
  private val listener=callBackListener
    /**
     * These lazy lookups must not be read before setContentView in onCreate, or findViewById
     * returns null and the !! throws.
     */
    private val report1View by lazy {
        findViewById<TextView>(R.id.tv_report_1)!!
    }
    private val report2View by lazy {
        findViewById<TextView>(R.id.tv_report_2)!!
    }
    private val report3View by lazy {
        findViewById<TextView>(R.id.tv_report_3)!!
    }
    private val report4View by lazy {
        findViewById<TextView>(R.id.tv_report_4)!!
    }
    private val report5View by lazy {
        findViewById<TextView>(R.id.tv_report_5)!!
    }
    private val report6View by lazy {
        findViewById<TextView>(R.id.tv_report_6)!!
    }
    private val report7View by lazy {
        findViewById<TextView>(R.id.tv_report_7)!!
    }
    private val cancelView by lazy {
        findViewById<BLTextView>(R.id.tv_cancel)!!
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_dialog_detail_report)
        // Both dimensions match the parent, so the window fills the screen rather than wrapping
        // the sheet's content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    // ComponentDialog ends its lifecycle (and the click flows collected in it) on every dismiss,
    // so the clicks are bound again each time the dialog shows.
    override fun onStart() {
        super.onStart()
        bindClickListeners()
    }
    /**
     * The codes do not follow view order: views 1 to 7 send 1, 2, 5, 6, 3, 4 and 0 in turn. Each
     * handler calls the listener before dismiss, so the listener receives the choice while the
     * dialog is still showing.
     */
    private fun bindClickListeners() {
        cancelView.bindClick {
            dismiss()
        }
        report1View.bindClick {
            listener.onPositionChanged(1)
            dismiss()
        }
        report2View.bindClick {
            listener.onPositionChanged(2)
            dismiss()
        }
        report3View.bindClick {
            listener.onPositionChanged(5)
            dismiss()
        }
        report4View.bindClick {
            listener.onPositionChanged(6)
            dismiss()
        }
        report5View.bindClick {
            listener.onPositionChanged(3)

            dismiss()
        }
        report6View.bindClick {
            listener.onPositionChanged(4)
            dismiss()
        }
        report7View.bindClick {
            listener.onPositionChanged(0)
            dismiss()
        }

    }

    // Delivers clicks through a flow tied to the view's lifecycle; falls back to a plain listener without one.
    private fun View.bindClick(onClick: (View) -> Unit) {
        // This is null when no lifecycle owner is found for the view, in which case a plain
        // listener is set with no automatic removal.
        val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            setOnClickListener { onClick(it) }
        } else {
            // If the second owner lookup yields null, the !! throws before the flow is collected.
            // The error is logged and this binding registers no listener.
            try {
                // The flow sets the click listener only once collection starts. awaitClose clears
                // it when the lifecycle scope is cancelled, so the handler does not outlive that
                // lifecycle.
                callbackFlow {
                    setOnClickListener { trySend(Unit) }
                    awaitClose { setOnClickListener(null) }
                }.onEach { onClick(this@bindClick) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }


}
