/*
 * Shows received mail HTML in a WebView configured once at construction. loadHtml stores a
 * listener and loads the markup; when the page finishes, an injected script shrinks images to the
 * view width and the listener is notified. Clicked links never navigate in place: http and https
 * links open in WebActivity, and other schemes go to the system as a browsable ACTION_VIEW intent.
 * destroyWebView tears the view down, and an ID-keyed map caches child view lookups.
 */
package com.velrobex.mail.ui.mail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.callback.SimpleEventListener
import com.velrobex.mail.common.WebActivity

class MailDetailWebView: WebView {
    /**
     * Set by loadHtml and invoked on every page finish; null until the first loadHtml, and each
     * call replaces the previous listener.
     */
    private var listener: SimpleEventListener? = null

    // 缓存View
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // 当前加载的HTML内容
    private var htmlContent: String = ""

    /**
     * Every step runs inside one try, so an exception in an early step skips the rest, including
     * destroy(), and is only printed.
     */
    public fun destroyWebView() {
        try {
            if (parent != null){
                (parent as ViewGroup).removeAllViews()
            }
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearAnimation()
            removeAllViews()
            destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Injects a javascript: URL into the current page that caps each img at 100% width with auto
     * height, so wide images shrink but keep their aspect ratio; only images already in the DOM
     * are affected.
     */
    protected fun scaleImagesToWidth() {
        // 使图片宽度自适应
        this.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i <objs.length;i++){" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto'; " +
                "}" +
                "})()");

    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        configureSettings()

    }

    private fun configureSettings() {
        val settings = getSettings()
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN) //设置仅支持单列
        settings.setJavaScriptEnabled(true)   //支持js
        settings.setUseWideViewPort(false)  //不使用宽视窗
        settings.setLoadWithOverviewMode(false)  //不使用概述模式
        settings.setSupportZoom(true) //支持缩放
        settings.setBuiltInZoomControls(true)// 支持手势缩放
        settings.setDisplayZoomControls(false)//缩放控件不显示
        settings.setTextZoom(110) //设置text缩放至 %

        // 设置加载策略
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        settings.setAllowFileAccess(false) //不允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(false) //不允许js自动打开新窗口
        settings.setLoadsImagesAutomatically(true) //支持自动加载图片
        settings.setBlockNetworkImage(false) //解决加载网络图
        settings.setDefaultTextEncodingName("utf-8") //设置默认编码

        setWebViewClient(object : WebViewClient() {


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                scaleImagesToWidth()
                listener?.onSimpleEvent()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Returns true for any non-null URL so the WebView never follows the link itself; a
            // null URL returns false and is left to the WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if(url != null) try {
                    //非http链接交给系统处理
                    if (!url.startsWith("http://") && !url.startsWith("https://")){
                        // For example a mailto: link becomes an ACTION_VIEW intent carrying that
                        // URI.
                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        it.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Component and selector are cleared so the target is resolved only from
                        // action, category and data.
                        it.component = null
                        it.selector = null
                        // Throws ActivityNotFoundException when nothing handles the scheme; the
                        // catch below swallows it, so the click simply does nothing.
                        this@MailDetailWebView.context.startActivity(it)
                    } else if (!url.startsWith("http://") && !url.startsWith("https://") ) {
                        view?.loadUrl(url)
                    }else {
                        //http链接用WebActivity打开
                        this@MailDetailWebView.let {
                            it.context.startActivity(WebActivity.createIntent(it.context, url, ""))
                        }
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
                return url != null
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    request?.url.toString()
                } else {
                    request.toString()
                }

                if (url.isEmpty()) return false

                try {
                    //非http链接交给系统处理
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        it.addCategory(Intent.CATEGORY_BROWSABLE)
                        it.component = null
                        it.selector = null
                        this@MailDetailWebView.context.startActivity(it)
                    } else if (!url.startsWith("http://") && !url.startsWith("https://")  ) {
                        view?.loadUrl(url)
                    } else {
                        //http链接用WebActivity打开
                        this@MailDetailWebView.context.startActivity(
                            WebActivity.createIntent(this@MailDetailWebView.context, url, "")
                        )
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
                // Returned even when starting the activity failed, so the click is consumed either
                // way.
                return true
            }
        })

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

            }
        }

    }

    // 加载HTML内容
    fun loadHtml(html: String, listener: SimpleEventListener) {
        this.listener = listener
        htmlContent = html
        // A null base URL gives the page an about:blank origin, so relative links and images in
        // the mail do not resolve against any server.
        loadDataWithBaseURL(
            null,
            html,
            "text/html",
            "UTF-8",
            "about:blank"
        )
    }

    // 清理视图缓存
    fun clearViewCache() {
        viewCache.clear()
    }

    // 通过ID查找视图并缓存
    fun findCachedViewById(id: Int): View? {
        // Returns the cached view if present; otherwise searches with findViewById and caches only
        // non-null results, so a missing ID is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

}
