/*
 * Shows the about screen with the app version, a version check, and links to the service and
 * privacy agreements. On start it asks the view model for the protocol list, and its observer
 * stores the service and privacy links. The agreement rows later open those links in WebAct. The
 * version row asks for version info, and its observer compares the reply with the installed
 * version code. It then either opens a download page chosen by the CHANNEL_NAME meta-data or shows
 * a toast.
 */
package com.velrobex.mail.ui.mine

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.solvalio.TitleBarHelper
import com.blankj.utilcode.util.AppUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityAboutUsBinding
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.AboutViewModel
import toast.ToastUtils

class AboutUsActivity : BaseActivity<AboutViewModel, ActivityAboutUsBinding>(), View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.setting_about_us))
        binding.lyCheckVersion.setOnClickListener(this)
        binding.lyCheckEmailAgreement.setOnClickListener(this)
        binding.lyPersonalInfomationAgreement.setOnClickListener(this)
        binding.tvVersion.text = "Version V" + AppUtils.getAppVersionName()
        // The agreement links stay empty until this request succeeds, so a tap on an agreement row
        // before then passes an empty link to WebAct.
        viewModel.loadProtocols()
    }

    /**
     * Filled by the protocol-list observer. If the list holds several entries of one type, the
     * last one wins.
     */
    private var serviceUrl = ""
    private var privacyUrl = ""

    override fun initListener() {
        super.initListener()
        viewModel.versionInfoResult.observe(this) { state ->
            handleState(state, {
                // Example: a reply version of "12" against installed code 11 opens the download
                // page, while "11" shows the toast. A version string that is not a whole number
                // makes toInt throw.
                if (it.version.toInt() > AppUtils.getAppVersionCode()) {
                    openDownloadByChannel()
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.version_info))
                }
            }, {
                ToastUtils.show(it.errorMsg)
            })
        }
        viewModel.protocolListResult.observe(this) { state ->
            handleState(state, {
                // Only entries typed "service" or "privacy" are kept, and all other types are
                // ignored.
                it.forEach { bean ->
                    if ("service" == bean.type) {
                        serviceUrl = bean.url
                    }
                    if ("privacy" == bean.type) {
                        privacyUrl = bean.url
                    }
                }
            }, {
                ToastUtils.show(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ly_check_version -> {
                // The reply comes back through versionInfoResult, which is observed in
                // initListener.
                viewModel.loadVersionInfo()
            }
            R.id.ly_check_email_agreement -> {
                startActivity(WebAct.createIntent(this, serviceUrl, ResourceUtils.getString(R.string.title_service)))
            }
            R.id.ly_personal_infomation_agreement -> {
                startActivity(WebAct.createIntent(this, privacyUrl, ResourceUtils.getString(R.string.title_privacy)))
            }
        }
    }

    /**
     * Opens the download page matching the CHANNEL_NAME meta-data of the app.
     */
    fun openDownloadByChannel() {
        try {
            val info: ApplicationInfo? = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            if (info == null) return
            // Any channel name other than the two checked below, including a missing one, ends the
            // tap with no visible result.
            val channelName = info.metaData.getString("CHANNEL_NAME")
            println("CHANNEL_NAME:$channelName")
            if ("google_store" == channelName) {
                val gotoPolicyIntent = Intent()
                gotoPolicyIntent.action = Intent.ACTION_VIEW
                gotoPolicyIntent.data =
                    Uri.parse("https://app-download.example/mail-m/upload")
                startActivity(gotoPolicyIntent)
            } else if ("other_store" == channelName) {
                val gotoIntent = Intent()
                gotoIntent.action = Intent.ACTION_VIEW
                gotoIntent.data =
                    Uri.parse("https://app-download.example/mail-m/upload")
                startActivity(gotoIntent)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // getApplicationInfo throws this when the package is not found. The error is only
            // printed, so the user sees nothing.
            e.printStackTrace()
        }
    }
}
