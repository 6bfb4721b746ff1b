/*
 * Shows a web page in a WebView, taking its address from the "url" extra that createIntent puts in
 * the launching intent. initView turns on JavaScript, DOM storage and image loading, keeps every
 * link click inside the same view, and then loads the page.
 */
package com.velrobex.mail.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.LayoutWebviewBinding
import viewmodelbase.BaseViewModel

class WebAct : BaseActivity<BaseViewModel, LayoutWebviewBinding>() {
    companion object {
        /**
         * The "url" and "title" keys must match the ones initView reads back.
         */
        fun createIntent(context: Context, url: String, title: String): Intent {
            val inten = Intent(context, WebAct::class.java)
            inten.putExtra("url", url)
            inten.putExtra("title", title)
            return inten
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        // If the extra is absent, toString on the null value gives the text "null", which is then
        // loaded.
        var url = intent.getStringExtra("url").toString()
        var title = intent.getStringExtra("title")
        val settings = mDataBind.webview.settings
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        mDataBind.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation loads the page it requested
                request?.url?.toString()?.let { view.loadUrl(it) }
                // Returning true tells the WebView the app has handled the navigation itself, so
                // the link opens through the loadUrl call above in this view.
                return true
            }
        }
        mDataBind.webview.loadUrl(url)
        mDataBind.webview.webChromeClient = object : WebChromeClient() {
            // Progress updates are received but ignored.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }
    }
}
