/*
 * Shows a full-screen splash, starts loading the protocol list, and after three seconds routes the
 * user. On first launch it shows a consent dialog whose two links open the service and privacy
 * pages. Otherwise, a stored and restorable session triggers a mail load, and anyone else goes to
 * login. For a logged-in user the splash ends only when userInfoLiveData emits. The dialog links
 * read serviceUrl and privacyUrl when clicked, so they use whatever the protocol list has filled
 * in by then.
 */
package com.velrobex.mail.ui.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.solvalio.PrefsStore
import app.solvalio.UserSessionUtils
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as observeState
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivitySplashBinding
import com.velrobex.mail.net.Resource
import com.velrobex.mail.ui.home.bean.SystenProtocolListBean
import com.velrobex.mail.ui.login.LoginActivity
import com.velrobex.mail.ui.login.bean.UserInfoBean
import com.velrobex.mail.ui.mine.WebAct
import androidx.core.content.ContextCompat as ContextColors
import toast.ToastUtils
import kotlinx.coroutines.delay
import me.hy.jetpackmvvm.network.AppException
import viewmodel.mail.MailViewModel

class SplashActivity : BaseActivity<MailViewModel, ActivitySplashBinding>() {
    override fun initListener() {
        super.initListener()
        // Both outcomes call finish, so the splash never stays on the back stack. Success saves
        // the user into the session before opening the main screen. Failure shows the error and
        // falls back to login.
        getViewModel().getViewModel().userInfoLiveData.observe(this) { state: Resource<UserInfoBean> ->
            observeState(this, state, { bean: UserInfoBean ->
                UserSessionUtils.setUserInfo(bean)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, { e: AppException ->
                ToastUtils.showToast(e.errorMsg)
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            })
        }

        // If several entries share a type, the last one wins. Other types are ignored. On error
        // both URLs keep their previous value.
        getViewModel().protocolListLiveData.observe(this) { state: Resource<ArrayList<SystenProtocolListBean>> ->
            observeState(this, state, { list: ArrayList<SystenProtocolListBean> ->
                for (bean in list) {
                    if (bean.type == "service") {
                        serviceUrl = bean.url
                    }
                    if (bean.type == "privacy") {
                        privacyUrl = bean.url
                    }
                }
            }, { e: AppException ->
                ToastUtils.showToast(
                    e.errorMsg
                )
            })
        }
    }

    private var policyText: String = ""
    /**
     * These are filled from the protocol list and read at click time by the two link spans.
     */
    private var serviceUrl: String = ""
    private var privacyUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        setFullScreenImmersion()
        policyText = ResourceUtils.getString(R.string.tips)
        getViewModel().loadProtocols()
        // launchWhenStarted suspends while the activity is stopped, so the wait and the routing
        // pause in the background and resume afterwards.
        lifecycleScope.launchWhenStarted {
            delay(3000)
            // The double-bang throws if no value is stored under this key. A false value takes the
            // first-launch branch.
            val isFirst: Boolean = PrefsStore["isFirst"]!!

            if (!isFirst) { //首次进入应用
                showPolicyDialog()
            } else {  //非首次进入
                //判断用户是否已经登录
                if (UserSessionUtils.getLoginInfo() != null && UserSessionUtils.getUserInfo() != null && UserSessionUtils.restoreApiServer()) {
                    // This branch runs only when login info and user info both exist and
                    // restoreApiServer returns true. If any check fails, the user goes to login
                    // instead.
                    getViewModel().getViewModel().loadThirdMails()
                } else {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showPolicyDialog() {
        val view: View =
            LayoutInflater.from(this@SplashActivity).inflate(R.layout.pop_policy, null)
        val mAlertDialog =
            AlertDialog.Builder(this@SplashActivity, R.style.Translucent_NoTitle).create()
        mAlertDialog.setView(view)
        mAlertDialog.setCancelable(false)
        // Returning true for the back key consumes it. Together with setCancelable(false), this
        // leaves only the two buttons to close the dialog.
        mAlertDialog.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        val tv_content: TextView = view.findViewById(R.id.tv_content)
        val tv_cancel: TextView = view.findViewById(R.id.tv_cancel)
        val tv_sure: TextView = view.findViewById(R.id.tv_sure)

        setPolicyContent(tv_content)

        tv_cancel.setOnClickListener {
            // Declining closes the splash without opening any other screen.
            finish()
        }

        tv_sure.setOnClickListener {
            lifecycleScope.launchWhenCreated {
                //执行同意操作
                startActivity(Intent(this@SplashActivity, GuildActivity::class.java))
                finish()
            }
        }

        mAlertDialog.show()
    }

    fun setPolicyContent(tv_content: TextView?) {
        // The leading space shifts every position by one, which is why both setSpan calls add 1.
        // For example, if the protocol word starts at index 5 of policyText and is 4 characters
        // long, its span covers 6 to 10 in ssb.
        val ssb = SpannableString(" $policyText")
        val scs1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(WebAct.createIntent(this@SplashActivity, serviceUrl, ResourceUtils.getString(R.string.title_service)))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Super is not called, so the default underline is not applied and the link only
                // gets the colour.
                ds.color = ContextColors.getColor(this@SplashActivity, R.color.blue_2877)
            }
        }

        val scs2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(WebAct.createIntent(this@SplashActivity, privacyUrl, ResourceUtils.getString(R.string.title_privacy)))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextColors.getColor(this@SplashActivity, R.color.blue_2877)
            }
        }
        val p1 = ResourceUtils.getString(R.string.protocol)
        val p2 = ResourceUtils.getString(R.string.policy)
        ssb.setSpan(
            scs1, policyText.indexOf(p1) + 1, policyText.indexOf(p1) + p1.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            scs2, policyText.indexOf(p2) + 1, policyText.indexOf(p2) + p2.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_content?.text = (ssb)
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        tv_content?.movementMethod = LinkMovementMethod.getInstance()
        // The transparent highlight hides the background flash when a link is tapped.
        tv_content?.highlightColor = resources.getColor(android.R.color.transparent)
    }
}
