/*
 * Hosts a WebView that loads the URL and title passed in as intent extras, and switches the
 * widgets of an empty-state layout between loading, network-error, server-error and
 * invalid-address states as the page loads. initView must run first: it fills url and title, then
 * initWebView installs the clients and starts the load, and the click handlers read the same url
 * later to reload or copy it. Page callbacks, HTTP errors, network-state changes and progress
 * updates all write to that one shared layout, so whichever fires last decides what is shown.
 * Clicks go through a lifecycle-bound Flow when the view tree has a lifecycle owner, and through a
 * plain listener otherwise.
 */
package com.velrobex.mail.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityCommonWebBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import app.util.DensityUtils
import toast.ToastUtils
import views.hide
import views.show
import viewmodelbase.BaseViewModel
import me.hy.jetpackmvvm.network.NetState

class WebActivity : BaseActivity<BaseViewModel, ActivityCommonWebBinding>() {
    /**
     * Filled once in initView from the extra, then read by the reload, copy and invalid-address
     * handlers.
     */
    private var url = ""

    private var title = ""

    companion object {
        /**
         * The extra keys url and title must match the ones initView reads back.
         */
        fun createIntent(context: Context, url: String, title: String): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            return intent
        }
    }

    /**
     * The WebView is torn down before the activity's own teardown. It is first detached from its
     * parent, which also drops every sibling in that ViewGroup, then its loading is stopped,
     * JavaScript is turned off and it is destroyed, so no page keeps running after the screen is
     * gone.
     */
    override fun onDestroy() {
        mDataBind.web?.run {
            parent?.run {
                (this as ViewGroup).removeAllViews()
            }
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearAnimation()
            removeAllViews()
            destroy()
        }

        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor()
        // The string template turns a missing extra into the text null rather than an empty
        // string, so the later blank checks only catch an extra that was actually blank.
        url = "${intent.getStringExtra("url")}"
        title = "${intent.getStringExtra("title")}"
        mDataBind.mEmptyRootView.tvCopyLink.text = url
        TitleBarHelper.setTitleWithBack(this@WebActivity, title)
        // Must follow the two reads above, because initWebView checks url and loads it.
        initWebView()
        bindClickListeners()
    }

    override fun initListener() {

    }


    /**
     * Only a lost connection is handled here; regaining it does not reload, and the user taps
     * refresh or the link text for that.
     */
    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        if (!netState.isConnected) {
            showNetErrorView()
        }

    }

    private fun bindClickListeners() {
        // The refresh button and a tap on the link text both reload the same url; a blank url
        // shows a toast and loads nothing.
        mDataBind.mEmptyRootView.rlRefresh.click {
            if (url.isNullOrBlank()) {
                ToastUtils.showToast(ResourceUtils.getString(R.string.please_try_again_tbs))
                return@click
            }
            mDataBind.web.loadUrl(url)
        }
        mDataBind.mEmptyRootView.tvCopyLink.click {
            if (url.isNullOrBlank()) {
                ToastUtils.showToast(ResourceUtils.getString(R.string.please_try_again_tbs))
                return@click
            }
            mDataBind.web.loadUrl(url)
        }
        // A long press copies url instead, and the toast text follows the boolean the clipboard
        // helper returns. Returning true consumes the press, so no tap is delivered after it.
        mDataBind.mEmptyRootView.tvCopyLink.setOnLongClickListener {
            ToastUtils.showToast(ResourceUtils.getString(if (DensityUtils.copyToClipboard(this@WebActivity, url)) com.velrobex.mail.R.string.copy_succ else com.velrobex.mail.R.string.copy_fail))
            true
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        val webSettings: WebSettings = mDataBind.web.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        //支持js
        webSettings.javaScriptEnabled = true
        //将图片调整到适合webView的大小
        webSettings.useWideViewPort = true
        //缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        // 调整到适合webView显示
        webSettings.useWideViewPort = true
        webSettings.databaseEnabled = true
        // Page text is never drawn below a logical size of 18, whatever the page's styles ask for.
        webSettings.minimumLogicalFontSize = 18

        //缩放操作
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        // Every load skips the cache and goes to the network, so a reload after an error always
        // fetches again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //支持自动加载图片
        webSettings.loadsImagesAutomatically = true

        webSettings.defaultTextEncodingName = "utf-8"

        // This client is installed before the blank-url check, so it is set even when nothing
        // loads.
        mDataBind.web.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Replaces the caller-supplied title with the page's own title, or with an empty
                // one when the page has none.
                TitleBarHelper.setTitleWithBack(this@WebActivity, view?.title ?: "")
                // The error page is recognised only by its title being equal to the web_not_open
                // string, so that resource and the page title must stay in step.
                if (!TextUtils.isEmpty(view?.title) && (view?.title == ResourceUtils.getString(com.velrobex.mail.R.string.web_not_open))) {
                    showInvalidAddressView()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Connectivity is checked once per navigation start: when connected the loading
                // state is shown, otherwise the network-error state.
                if (NetworkUtils.isConnected()) {
                    //未获得标题前如果连接成功则显示加载进度
                    showLoadingView()
                } else {
                    showNetErrorView()
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                val statusCode = errorResponse?.statusCode
                // Example: 500 gives the server-error state; 200, 400, 401 and 403 only make the
                // overlay root visible; 404, any other code, or a null response (statusCode null)
                // fall through to the network-error state.
                when (statusCode) {
                    500 -> {
                        showServerErrorView()
                    }

                    200, 403, 400, 401 -> {
                        mDataBind.mEmptyRootView.root.show()
                    }

                    else -> {
                        showNetErrorView()
                    }
                }
            }

            // In this string form, every link is loaded in this same WebView, and returning true
            // stops the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return true
            }

            @SuppressLint("NewApi")
            fun scaleImages() {
                mDataBind.web.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';   alert(img.style.maxWidth+' '+img.style.height )}})()")

            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The URL comes from the request; an empty one returns false so the WebView
                // handles the navigation itself.
                var url = ""
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    url = request?.url.toString()
                } else {
                    url = request.toString()
                }
                if (url.isEmpty()) {
                    return false
                }
                try {
                    // http or https links that do not end in apk stay in this WebView; anything
                    // else, such as a tel: link or a URL ending in apk, is handed to another app.
                    if ((url.startsWith("http://") || url.startsWith("https://")) && !url.endsWith("apk")) {
                        view?.loadUrl(url)
                    } else {
                        //非 http(s) 链接或 apk 交给系统打开
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // The BROWSABLE category, together with the cleared component and
                        // selector, limits the intent to activities that accept browsable links.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        this@WebActivity.startActivity(intent)
                    }
                } catch (e: java.lang.Exception) {
                }
                // Returns true even when starting the activity threw, because the exception is
                // swallowed, so such a link is never loaded here.
                return true
            }
        }


        // A blank url stops setup here: no progress client is installed and nothing loads.
        if (url.isNullOrBlank()) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.please_try_again_tbs))
            return
        }
        /**进度条*/
        mDataBind.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(p0: WebView?, newProgress: Int) {
                super.onProgressChanged(p0, newProgress)
                // At 100 percent the overlay root is hidden if it is showing, which also clears
                // the state set by an HTTP error during the load.
                if (newProgress == 100 && mDataBind.mEmptyRootView.root.isVisible) {
                    mDataBind.mEmptyRootView.root.hide()
                }
            }
        }
        mDataBind.web.loadUrl(url)
    }

    /**断网错误重新加载界面*/
    private fun showNetErrorView() {
        // All four state functions hide the overlay root and only restyle its children; the root
        // becomes visible only through the HTTP-error branch for 200, 400, 401 or 403.
        mDataBind.mEmptyRootView.root.hide()
        mDataBind.mEmptyRootView.rlRefresh.hide()
        mDataBind.mEmptyRootView.csCopyRoot.show()
        mDataBind.mEmptyRootView.tvWebTitle.hide()
        // Uses the same image and hint colour as the server-error state; the two differ only in
        // their hint and title text.
        mDataBind.mEmptyRootView.imgWebNet.setImageResource(R.mipmap.icon_webview_empty)
        mDataBind.mEmptyRootView.tvWebHint.text = ResourceUtils.getString(R.string.please_check_net_later_again)
        mDataBind.mEmptyRootView.tvWebTitle.text = ResourceUtils.getString(R.string.sorry_net_excption)
        mDataBind.mEmptyRootView.tvWebHint.setTextColor(ColorUtils.getColor(R.color.gray_9697))
    }

    /**服务器错误重新加载界面*/
    private fun showServerErrorView() {
        mDataBind.mEmptyRootView.root.hide()
        mDataBind.mEmptyRootView.rlRefresh.hide()
        mDataBind.mEmptyRootView.csCopyRoot.show()
        mDataBind.mEmptyRootView.tvWebTitle.hide()
        mDataBind.mEmptyRootView.imgWebNet.setImageResource(R.mipmap.icon_webview_empty)
        mDataBind.mEmptyRootView.tvWebHint.text = ResourceUtils.getString(R.string.please_later_again)
        mDataBind.mEmptyRootView.tvWebTitle.text = ResourceUtils.getString(R.string.sorry_net_server_excption)
        mDataBind.mEmptyRootView.tvWebHint.setTextColor(ColorUtils.getColor(R.color.gray_9697))
    }

    /**正在努力加载中的界面*/
    private fun showLoadingView() {
        mDataBind.mEmptyRootView.root.hide()
        mDataBind.mEmptyRootView.rlRefresh.hide()
        mDataBind.mEmptyRootView.csCopyRoot.show()
        mDataBind.mEmptyRootView.tvWebTitle.show()
        // The loading state shows the title view but does not set its text, so the view keeps
        // whatever text the previous state wrote.
        mDataBind.mEmptyRootView.imgWebNet.setImageResource(R.mipmap.icon_webview_empty_net)
        mDataBind.mEmptyRootView.tvWebHint.text = ResourceUtils.getString(R.string.working_on_getting)
        mDataBind.mEmptyRootView.tvWebHint.setTextColor(ColorUtils.getColor(R.color.gray_9697))
    }

    /**地址错误重新加载界面*/
    private fun showInvalidAddressView() {
        mDataBind.mEmptyRootView.root.hide()
        // Only the invalid-address state shows the refresh button and hides the copy area, and it
        // rewrites the link text with url.
        mDataBind.mEmptyRootView.rlRefresh.show()
        mDataBind.mEmptyRootView.csCopyRoot.hide()
        mDataBind.mEmptyRootView.tvWebTitle.hide()
        mDataBind.mEmptyRootView.imgWebNet.setImageResource(R.mipmap.icon_webview_empty)
        mDataBind.mEmptyRootView.tvWebHint.text = ResourceUtils.getString(R.string.webview_address_again)
        mDataBind.mEmptyRootView.tvWebTitle.text = ResourceUtils.getString(R.string.webview_address_not_right)
        mDataBind.mEmptyRootView.tvWebHint.setTextColor(ColorUtils.getColor(R.color.gray_9697))
        mDataBind.mEmptyRootView.tvCopyLink.text = url
    }

    /**
     * Caches views by id for findViewByIdSupportFragment; entries stay until clearViewCache is
     * called.
     */
    private val viewCache2 = mutableMapOf<Int, View>()

    /**
     * 带缓存的 findViewById
     *
     * @param id 视图 ID
     * @return 对应的视图，如果找不到则返回 null
     */
    fun findViewByIdSupportFragment(id: Int): View? {
        // The return null inside the lambda leaves the function before getOrPut stores anything,
        // so a missing id is not cached and is looked up again on the next call. A view that was
        // found is reused even if the layout has since been replaced.
        return viewCache2.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /**
     * Call this after the content view changes, so views are looked up again.
     */
    fun clearViewCache() {
        viewCache2.clear()
    }
}

/** 把点击事件转成 Flow，取消收集时移除监听 */
private fun View.solvaLio() = callbackFlow<View> {
    // Each click emits the clicked view; setOnClickListener replaces any listener the view already
    // had.
    setOnClickListener {
        // Sending stops once the channel is closed. trySend reports failure in its result rather
        // than throwing, and a cancellation is ignored.
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Suspends until collection ends, then removes the listener so the view stops holding this
    // flow.
    awaitClose { setOnClickListener(null) }
}

/** 有生命周期作用域时通过 Flow 分发点击，否则直接设置监听 */
private fun View.click(onClick: (View) -> Unit) {
    // When the view tree has no lifecycle owner, for example a view not yet attached, the callback
    // is bound directly and never removed.
    if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
        setOnClickListener { onClick(it) }
    } else {
        try {
            // Collection runs in the lifecycle's coroutine scope, so it is cancelled when the
            // lifecycle is destroyed and awaitClose then clears the listener. onClick receives
            // this view rather than the emitted one, but the two are the same view.
            solvaLio().onEach { onClick(this@click) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            // Reached if the owner is gone by the second lookup and the !! throws.
            LogUtils.e("view获取lifecycleOwner为null,可能已detach")
            e.printStackTrace()
        }
    }
}
