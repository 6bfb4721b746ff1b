/*
 * A settings screen that lets the user choose between Chinese and English for the app. On start it
 * reads the app's current locale language and highlights the matching row, recording the choice in
 * selectedLanguage. Tapping the other row updates the highlight and sends the code to the view
 * model. The view model reports the outcome through languageResult: on success the matching Locale
 * is applied through LanguageUtils, and on failure the error message is shown as a toast.
 */
package com.velrobex.mail.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.ProfileViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.LayoutLanguagesSetBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import java.util.concurrent.CancellationException
import toast.ToastUtils
import com.velrobex.mail.net.Resource

class LanguagesSetActivity :
    BaseActivity<ProfileViewModel, LayoutLanguagesSetBinding>() {

    //init，记录下初始语言，如果与更改后的语言不同则刷新页面
    private var initialLanguage: String = LanguageUtils.getAppContextLanguage().language
    /**
     * Holds "zh_CN", "en" or stays empty when the starting language is neither, in which case the
     * first tap on either row sends an update.
     */
    private var selectedLanguage: String = ""

    override fun initListener() {
        super.initListener()
        // Observing with the activity as owner delivers results only while it is started.
        viewModel.languageResult.observe(this) {
            handleResult(it)
        }
        /**
         * 通过kotlin flow来处理点击事件
         */
        mDataBind.lyChinese.click{
            // Sends an update only when Chinese is not already selected.
            if (selectedLanguage != "zh_CN") {
                mDataBind.lyChinese.setBackgroundColor(ColorUtils.getColor(R.color.blue_EDF1FF))
                mDataBind.lyEnglish.setBackgroundColor(ColorUtils.getColor(R.color.white))
                mDataBind.imgCh.visibility = View.VISIBLE
                mDataBind.imgEn.visibility = View.GONE
                selectedLanguage = "zh_CN"
                viewModel.updateLanguage(selectedLanguage)
            }
        }
        mDataBind.lyEnglish.click{
            if (selectedLanguage != "en") {
                mDataBind.lyChinese.setBackgroundColor(ColorUtils.getColor(R.color.white))
                mDataBind.lyEnglish.setBackgroundColor(ColorUtils.getColor(R.color.blue_EDF1FF))
                mDataBind.imgCh.visibility = View.GONE
                mDataBind.imgEn.visibility = View.VISIBLE
                selectedLanguage = "en"
                viewModel.updateLanguage(selectedLanguage)
            }
        }
    }

    /**
     * 将view的点击事件转为flow，关闭时移除点击监听
     */
    private fun View.solvaLio() = callbackFlow<View> {
        // trySend does not suspend, so the click handler never blocks the main thread, and a
        // failed send is simply dropped.
        setOnClickListener {
            if (!isClosedForSend) {
                try {
                    trySend(it)
                } catch (e: CancellationException) {
                }
            }
        }
        // Keeps the flow open until its collecting scope is cancelled, then detaches the listener
        // so the view no longer holds the flow.
        awaitClose { setOnClickListener(null) }
    }

    /**
     * 有lifecycleOwner时通过flow在其生命周期内处理点击，否则直接设置点击监听
     */
    private inline fun View.click(crossinline onClick: (View) -> Unit) {
        // If no lifecycle owner is found in the view tree, a plain listener is set instead, and
        // clicks are then not tied to any lifecycle.
        if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            setOnClickListener { onClick(it) }
        } else {
            try {
                // The receiver view is passed on rather than the emitted one; both are the same
                // view here.
                solvaLio().onEach { onClick(this@click) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    private fun handleResult(it: Resource<*>) {
        handleState(it, {
            //切换语言
            if (!TextUtils.isEmpty(selectedLanguage) && selectedLanguage == "zh_CN") {
                LanguageUtils.applyLanguage(Locale.CHINA,true)
            } else {
                LanguageUtils.applyLanguage(Locale.ENGLISH,true)
            }
        }, {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleOnly(this, ResourceUtils.getString(R.string.language_set))
        if (initialLanguage == "en") {
            mDataBind.lyChinese.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mDataBind.lyEnglish.setBackgroundColor(ColorUtils.getColor(R.color.blue_EDF1FF))
            mDataBind.imgCh.visibility = View.GONE
            mDataBind.imgEn.visibility = View.VISIBLE
            selectedLanguage = "en"
        }
        // Locale.getLanguage gives "zh" for Chinese locales, so both forms select the Chinese row.
        if (initialLanguage == "zh" || initialLanguage == "zh_CN") {
            mDataBind.lyChinese.setBackgroundColor(ColorUtils.getColor(R.color.blue_EDF1FF))
            mDataBind.lyEnglish.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mDataBind.imgCh.visibility = View.VISIBLE
            mDataBind.imgEn.visibility = View.GONE
            selectedLanguage = "zh_CN"
        }
    }

}
