/*
 * Shows a full-screen bottom sheet that lists sender mail addresses and reports the one the user
 * taps to a ThirdMailListener. onCreate sets the layout and registers a RecyclerView row type;
 * setSenders later supplies the rows. Each row is bold and shows a check mark when its address
 * equals the logged-in user's default sender. Row and cancel clicks are delivered through
 * callbackFlows collected in the view tree's lifecycle scope, with a plain click listener used
 * when no lifecycle owner is found.
 */
package com.velrobex.mail.ui.mail.pop

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ItemEmailManagerBinding
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import app.base.AppGlobals
import app.callback.ThirdMailListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import java.lang.ref.WeakReference
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The activity must still be referenced when the sheet is built, because the reference is
 * unwrapped with !! for the dialog's context.
 */
class NormalSenderPop(private val mActivity: WeakReference<ComponentActivity>, val listener: ThirdMailListener) :
    BottomSheetDialog(mActivity.get()!!) {

    /**
     * The lazy lookups only work after setContentView has run in onCreate, and the !! throws if
     * the layout lacks the id.
     */
    private val cancelText by lazy { findViewById<TextView>(R.id.tv_cancel)!! }

    private val senderList by lazy { findViewById<RecyclerView>(R.id.mSenderRecycer)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sheet_pop_selecte_sender)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This runs after setContentView because senderList resolves its view lazily from the
        // inflated layout.
        initRecycler()
    }

    // ComponentDialog ends its lifecycle (and the click flows collected in it) on every dismiss,
    // so the clicks are bound again each time the sheet shows.
    override fun onStart() {
        super.onStart()
        bindCancelClick()
    }

    private fun initRecycler() {
        val delegate = senderList.linear()
        delegate.setup {
            // register the item layout for ThirdMailBean
            if (Modifier.isInterface(ThirdMailBean::class.java.modifiers)) {
                addInterfaceType(ThirdMailBean::class.java) { R.layout.item_email_manager }
            } else {
                typePool[ThirdMailBean::class.java] = { R.layout.item_email_manager }
            }
            onBind {
                val bean = this.getModel<ThirdMailBean>()
                val binding = getBinding<ItemEmailManagerBinding>()
                binding.tvMoreMailName.text = bean.mail
                // This is read on every bind, so a later change to the default sender shows up
                // after setSenders or a refresh.
                val defaultSender = AppGlobals.appViewModel.loginInfo.value
                    ?.default_sender
                    ?: ""
                binding.tvMoreMailName.typeface =
                    if (bean.mail == defaultSender) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                        Typeface.NORMAL
                    )

                // The edit controls of the shared item layout are always hidden in this picker.
                binding.llEdit.visibility = View.GONE
                binding.imgMailSeleted.visibility =
                    if (bean.mail == defaultSender) View.VISIBLE else View.GONE

                val rootView: View = binding.llMailRoot
                // Choosing a row hands its bean to the listener and then closes the sheet.
                val onClick: (View) -> Unit = {
                    listener.onMailSelected(bean)
                    dismiss()
                }
                // emit clicks through a flow tied to the view's lifecycle, or fall back to a plain listener
                if (rootView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
                    rootView.setOnClickListener { onClick(it) }
                } else {
                    try {
                        (rootView.getTag(R.id.llMailRoot) as? Job)?.cancel()
                        callbackFlow<View> {
                            rootView.setOnClickListener {
                                // This skips clicks that arrive after the channel has closed.
                                if (!isClosedForSend) {
                                    try {
                                        trySend(it)
                                    } catch (e: CancellationException) {
                                        // scope already cancelled
                                    }
                                }
                            }
                            // The producer stays suspended here until collection is cancelled, and
                            // then the view's click listener is removed.
                            awaitClose { rootView.setOnClickListener(null) }
                        }.onEach { onClick(rootView) }
                            .launchIn(rootView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                            .also { rootView.setTag(R.id.llMailRoot, it) }
                    } catch (e: Exception) {
                        LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                        e.printStackTrace()
                    }
                }
            }
        }.models = mutableListOf()
    }

    private fun bindCancelClick() {
        // This is called from onStart, so a new collector is started each time the sheet is shown.
        val view: View = cancelText
        val onClick: (View) -> Unit = {
            dismiss()
        }
        // emit clicks through a flow tied to the view's lifecycle, or fall back to a plain listener
        if (view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            view.setOnClickListener { onClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    view.setOnClickListener {
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                                // scope already cancelled
                            }
                        }
                    }
                    awaitClose { view.setOnClickListener(null) }
                }.onEach { onClick(view) }
                    .launchIn(view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }

    fun setSenders(list: List<ThirdMailBean>) {
        // This requires onCreate to have run. notifyDataSetChanged rebinds every row, so the bold
        // text and check marks are recomputed.
        senderList.models = list
        senderList.adapter?.notifyDataSetChanged()
    }

}
