/*
 * Loads a page into the etWeb web view and, on each btnGet click, runs JavaScript that reads the
 * inner markup of the page's html element, then shows the returned string in tvText and logs it.
 * Clicks reach the handler either through a plain listener or through a callbackFlow collected in
 * the view's lifecycle coroutine scope, so collection stops when that scope ends.
 */
package com.velrobex.mail.ui.mail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityH5TestBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodelbase.BaseViewModel

class H5TestActivity : BaseActivity<BaseViewModel, ActivityH5TestBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.etWeb.loadUrl("http://www.baidu.com")
        fun updateHtmlText(html:String){
            mDataBind.tvText.text=html
            LogUtils.e(html)
        }
        val handleClickHtml:(View)->Unit = {
                mDataBind.etWeb.evaluateJavascript("document.getElementsByTagName('html')[0].innerHTML;"){
                    // The callback receives the script's value JSON-encoded, so tvText shows the
                    // markup in quotes with escape sequences.
                    html->  updateHtmlText(html)
                }
            }
        val btnGet = mDataBind.btnGet
        // Deliver clicks through a flow tied to the view's lifecycle; use a plain listener when there is none
        val coroutineScope = btnGet.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (coroutineScope == null) {
            btnGet.setOnClickListener { handleClickHtml(it) }
        } else {
            try {
                val clicks = callbackFlow<View> {
                    btnGet.setOnClickListener { view ->
                        if (!isClosedForSend) {
                            try {
                                trySend(view)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    // awaitClose keeps the producer suspended until the collector is cancelled,
                    // then removes the listener so later clicks no longer reach the flow.
                    awaitClose { btnGet.setOnClickListener(null) }
                }
                // The emitted view is ignored; the handler is always given btnGet.
                clicks.onEach { handleClickHtml(btnGet) }
                    .launchIn(btnGet.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
        }
    }
