/*
 * Hosts an HTML mail editor that always runs from a bundled asset page, because the loadUrl
 * override ignores its argument. Draft text and a signature are parked in fields by
 * loadUrlWithDraft and loadUrlWithSignature, then pushed into the page through its JavaScript
 * functions when loading finishes. fetchContent reads the edited result back from the page as
 * Base64, and clicked links are handed to other apps instead of navigating inside the editor.
 */
package com.velrobex.mail.ui.mail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 相当于编辑器
 */
class MailEditWebView : WebView {
    // 缓存View
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Overwritten with the asset path by every loadUrl call and with raw markup by loadHtml, so it
     * does not reliably hold a URL.
     */
    private  var url = ""

    //记录是否需要读取一个草稿
    private var content : String = ""
    //记录是否需要加载一个签名
    private var signature : String = ""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        configureSettings()

    }

    /**
     * Whatever URL is passed, for example from loadUrlWithDraft, the editor asset page is loaded.
     */
    override fun loadUrl(url: String) {
        try {
            // 始终加载本地编辑器页面
            this.url = "file:///android_asset/index.html#/embedded-write-mail"
            LogUtils.d("加载......")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.loadUrl(this.url)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Clears the editor by sending an empty string to getDetailsRichText before JavaScript is
     * turned off, then removes only this view from its parent.
     */
    public fun destroyWebView() {
        evaluateDetailsRichText("")
        if (parent != null){
            (parent as ViewGroup).removeView(this)
        }
        stopLoading()
        settings.javaScriptEnabled = false
        clearHistory()
        clearAnimation()
        removeAllViews()
    }

    fun fetchContent(content: (String) -> Unit) {
        // The callback runs after sendDataToApp() returns; its result is treated as Base64 and the
        // decoded bytes are read as UTF-8, the default charset of Kotlin's String(ByteArray).
        evaluateJavascript("sendDataToApp()") { htmlString ->
            var text = htmlString
            // 返回内容为Base64编码
            val bs = EncodeUtils.base64Decode(text)
            text = String(bs)
            content.invoke(text)

        }
    }

    fun evaluateDetailsRichText(html: String) {
        // The escaped markup is placed between backticks as a template literal argument, and the
        // page's return value is discarded.
        evaluateJavascript("getDetailsRichText(`${escapeTemplateLiteral(html)}`)") { htmlString ->
            // 忽略返回值
            ignoreDetailsResult(htmlString)
        }
    }

    fun evaluateUserSignature(html: String) {
        evaluateJavascript("getUserSignature(`${escapeTemplateLiteral(html)}`)") { htmlString ->
            // 忽略返回值
            ignoreSignatureResult(htmlString)
        }
    }

    // 转义JS模板字符串中的特殊字符，避免内容被当作脚本执行
    private fun escapeTemplateLiteral(text: String): String {
        // Backslashes are doubled first so the backslashes added for backticks and dollar signs
        // are not doubled again; for example cost $5 `x` becomes cost \$5 \`x\`.
        return text.replace("\\", "\\\\").replace("`", "\\`").replace("\$", "\\\$")
    }

    private fun configureSettings() {
        val settings = getSettings()
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN) //设置仅支持单列
        settings.setJavaScriptEnabled(true)   //支持js
        settings.setUseWideViewPort(true)  //使用宽视窗
        settings.setLoadWithOverviewMode(true)  //使用概述模式
        settings.setDomStorageEnabled(true)  //支持存储
        settings.setUseWideViewPort(true) // 让加载到WebView组件的内容能全屏显示
        settings.setDatabaseEnabled(true)  //启用数据库存储
        // 隐藏滚动条
        setVerticalScrollBarEnabled(false)
        setVerticalScrollbarOverlay(false)
        setHorizontalScrollBarEnabled(false)
        setHorizontalScrollbarOverlay(false)

        settings.setSupportZoom(false) //不支持缩放
        settings.setBuiltInZoomControls(false)// 不支持手势缩放
        settings.setDisplayZoomControls(false)//缩放控件不显示

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true) //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true) //支持通过js打开新窗口
        settings.setLoadsImagesAutomatically(true) //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8") //设置默认编码
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowContentAccess(true)
        //允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        setWebViewClient(object : WebViewClient() {


            override fun onPageFinished(view: WebView?, url: String?) {
                // A pending draft is injected before the signature; both can apply on the same
                // finish.
                if(this@MailEditWebView.content.length > 0){
                    this@MailEditWebView.evaluateDetailsRichText(this@MailEditWebView.content)
                    // Cleared so a later page finish, such as a reload, does not inject it again.
                    this@MailEditWebView.content = ""
                }

                if(this@MailEditWebView.signature.length > 0){
                    this@MailEditWebView.evaluateUserSignature(this@MailEditWebView.signature)
                    this@MailEditWebView.signature = ""
                }


                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // A non-null URL returns true even when the view is null and nothing was launched;
            // only a null URL returns false.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if(url != null && view != null) try {
                    this@MailEditWebView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    // 忽略异常
                }
                return url != null
            }

            // Every non-empty URL leaves the editor: http and https use a plain ACTION_VIEW
            // intent, other schemes also get the browsable category and cleared component and
            // selector.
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
                        this@MailEditWebView.context.startActivity(it)
                    } else {
                        this@MailEditWebView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
                return true
            }
        })

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

            }
        }

    }

    /**
     * Loads markup directly with empty base and history URLs, bypassing the loadUrl override;
     * RequiresApi limits callers to API 24 and above.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun loadHtml(html: String) {
        url = html
        loadDataWithBaseURL("", url, "text/html", "UTF-8", "")
    }

    /**
     * Since loadUrl always loads the editor asset, the url argument is stored but not shown, and a
     * second call before the page finishes replaces the pending draft.
     */
    fun loadUrlWithDraft(url: String, inTakeData : String){
        //需要等网页加载完成后才能读取设置,所以这里要读取一下
        this.url = url

        //用这个变量作为标记是需要加载的
        this.content = inTakeData

        loadUrl(this.url)
    }

    /**
     * Works like loadUrlWithDraft, parking a signature that onPageFinished passes to
     * getUserSignature.
     */
    fun loadUrlWithSignature(url: String, signature : String){
        //需要等网页加载完成后才能读取设置,所以这里要读取一下
        this.url = url

        //用这个变量作为标记是需要加载的
        this.signature = signature

        loadUrl(this.url)
    }

    // 清理视图缓存
    fun clearViewCache() {
        viewCache.clear()
    }

    // 通过ID查找视图并缓存
    fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    private fun ignoreDetailsResult(htmlString: String?){

    }

    private fun ignoreSignatureResult(htmlString: String?){

    }
}
