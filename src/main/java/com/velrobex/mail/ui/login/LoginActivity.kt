/*
 * Runs the login screen: it loads a list of server entries, makes the first one the default mail
 * suffix and API base URL, and lets the user pick another from a popup. Text watchers keep the
 * login button enabled only while both fields hold text. Tapping it checks the input, shows a
 * loading popup and asks the view model to log in with the typed name joined to the selected
 * suffix. A successful login stores the session and starts a user-info load. The main screen opens
 * only once that load has succeeded and a countdown started by the same tap has finished,
 * whichever comes second, with the loginDone and userInfoDone flags as the state both paths share.
 */
package com.velrobex.mail.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import app.base.AppConfig
import app.solvalio.UserSessionUtils
import app.solvalio.startCountdown
import app.dns.ApiServiceHolder
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.login.LoginViewModel
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.LayoutLoginBinding
import com.velrobex.mail.lifecycle.NetWorkObserver
import com.velrobex.mail.ui.home.MainActivity
import com.velrobex.mail.ui.login.pop.AccountSuffixPop
import com.velrobex.mail.ui.login.pop.SafeLoadingPop
import com.velrobex.mail.ui.mine.LanguagesSetActivity
import toast.ToastUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException

/**
 * Implements View.OnClickListener so the activity itself handles the five views registered in
 * initView, dispatched by view id in onClick.
 */
class LoginActivity : BaseActivity<LoginViewModel, LayoutLoginBinding>(), View.OnClickListener {

    /**
     * Starts false to match the masked field; togglePasswordVisible flips it first and then
     * applies the matching transformation.
     */
    private var passwordVisible = false

    /**
     * Created on first use; doLogin shows this one instance and the success and error callbacks
     * below dismiss it.
     */
    private val loadingPop: SafeLoadingPop by lazy { SafeLoadingPop() }

    override fun initListener() {

        // Every emission of a non-empty list takes its first entry, so a reload, such as the one
        // the network observer triggers, replaces any suffix picked earlier from the popup; the
        // API service is reset only after both AppConfig values are written.
        mViewModel.apiList.observe(this) { apiList ->
            if (apiList.isNotEmpty()) {
                mDataBind.tvMailSuffix.text = apiList[0].domain
                AppConfig.setApiBaseUrl(apiList[0].api)
                AppConfig.setEmailSuffix(apiList[0].domain)
                ApiServiceHolder.resetApiService()
            } else {
                // With an empty list AppConfig is left untouched and the label shows a hint,
                // picked by whether the package name contains ".dev" or ".test".
                mDataBind.tvMailSuffix.text = ResourceUtils.getString(if (AppUtils.getAppPackageName().contains(".dev") || AppUtils.getAppPackageName().contains(".test")) R.string.login_emial_dev_tips else R.string.login_emial_tips)
            }
        }

        // On success the loading popup stays up, because loadUserInfo continues the flow through
        // userInfoLiveData; on error it is dismissed so the user can tap login again.
        mViewModel.loginLiveData.observe(this) { state ->
            handleState(
                state,
                onSuccess = { loginBean ->
                    UserSessionUtils.setLoginInfo(loginBean)
                    UserSessionUtils.setApiServer(AppConfig.getApiBaseUrl())
                    mViewModel.loadUserInfo()

                },
                onError = { error ->
                    ToastUtils.showShort(error.errorMsg)
                    loadingPop.dismiss()
                }
            )
        }

        // Navigates here only if the countdown has already set loginDone; otherwise userInfoDone
        // lets the countdown callback navigate later. Either way finish() removes this screen so
        // back does not return to it.
        mViewModel.userInfoLiveData.observe(this) { state ->
            handleState(
                state,
                onSuccess = { userInfo ->
                    UserSessionUtils.setUserInfo(userInfo)
                    userInfoDone = true
                    if (loginDone) {
                        loadingPop.dismiss()
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                },
                onError = { error ->
                    loadingPop.dismiss()
                    ToastUtils.showShort(error.errorMsg)
                }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        // Runs once before any typing, so the button starts disabled while both fields are empty.
        updateLoginButtonState()
        // The result arrives through the apiList observer set up in initListener.
        mViewModel.loadApiList()
        mDataBind.etEmail.requestFocus()
        mDataBind.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
                val content = mDataBind.etEmail.text.toString()
                mDataBind.btnDelEmail.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })
        mDataBind.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDataBind.viewEmail.background = getDrawable(R.color.blue_2877)
            } else {
                mDataBind.viewEmail.background = getDrawable(R.color.border_color_n6)
            }
        }

        mDataBind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
                val content = mDataBind.etPwd.text.toString()
                mDataBind.btnDelPwd.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }
        })
        mDataBind.etPwd.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDataBind.viewPwd.background = getDrawable(R.color.blue_2877)
            } else {
                mDataBind.viewPwd.background = getDrawable(R.color.border_color_n6)
            }
        }
        // Returns false so the event is not consumed and the default editor action handling still
        // runs after the manual move to the password field.
        mDataBind.etEmail.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // 手动切换到密码框并弹出键盘
                mDataBind.etPwd.isFocusable = true
                mDataBind.etPwd.isFocusableInTouchMode = true
                mDataBind.etPwd.requestFocus()
                val imm =
                    mDataBind.etPwd.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(mDataBind.etPwd, 0)
            }
            false
        }
        mDataBind.lyChangeLanguage.setOnClickListener(this)
        mDataBind.btnDelEmail.setOnClickListener(this)
        mDataBind.btnDelPwd.setOnClickListener(this)
        mDataBind.btnShowPwd.setOnClickListener(this)
        mDataBind.btnLogin.setOnClickListener(this)
        val clMailSuffix = mDataBind.clMailSuffix
        // Does nothing until the server list has a value; the selection callback writes the label
        // and AppConfig and then resets the API service, in the same order as the apiList
        // observer.
        val onSuffixClick: (View) -> Unit = {
            mViewModel.apiList.value?.let {
                AccountSuffixPop(this, it, mDataBind.tvMailSuffix.text.toString().trim()) { suffix, api ->
                    mDataBind.tvMailSuffix.text = suffix
                    AppConfig.setEmailSuffix(suffix)
                    AppConfig.setApiBaseUrl(api)
                    ApiServiceHolder.resetApiService()
                }.showPopupWindow(mDataBind.clMailSuffix)
            }
        }
        // 有生命周期作用域时通过 Flow 监听点击,否则直接设置点击监听
        if (clMailSuffix.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            clMailSuffix.setOnClickListener { onSuffixClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    clMailSuffix.setOnClickListener {
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    awaitClose { clMailSuffix.setOnClickListener(null) }
                }.onEach { onSuffixClick(clMailSuffix) }
                    .launchIn(clMailSuffix.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        // The first lambda reloads the server list when the observer fires it; the second is
        // empty.
        this.lifecycle.addObserver(NetWorkObserver({ mViewModel.loadApiList() }, {}))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_show_pwd -> {
                togglePasswordVisible()
            }

            R.id.btn_del_email -> {
                mDataBind.etEmail.setText("")
            }

            R.id.btn_del_pwd -> {
                mDataBind.etPwd.setText("")
            }

            R.id.btn_login -> {
                // The countdown starts before doLogin checks the input, so a tap that fails
                // validation still resets loginDone and runs a countdown.
                waitForLoginThenEnter()
                doLogin(
                    mDataBind.etEmail.text.trim().toString(), mDataBind.etPwd.text.trim().toString()
                )
            }

            R.id.ly_change_language -> {
                startActivity(Intent(this, LanguagesSetActivity::class.java))
            }


        }
    }

    private var lastBackPressTime: Long = 0

    /**
     * Two presses within 2000 ms send the task to the background instead of finishing it. For
     * example, presses at t=0 and t=1500 ms: the first shows the hint and records 0, and the
     * second sees 1500, not over 2000, so it calls moveTaskToBack. Returning true consumes the key
     * either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.exit_hint))
                lastBackPressTime = currentTime
            } else {
                moveTaskToBack(true)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 检查并更新登录按钮的状态
    private fun updateLoginButtonState() {
        // The text is read untrimmed here, while doLogin trims it, so fields holding only spaces
        // enable the button but are then rejected in doLogin by the empty check.
        val email = mDataBind.etEmail.text.toString()
        val password = mDataBind.etPwd.text.toString()

        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            mDataBind.btnLogin.isEnabled = true // 启用按钮
            mDataBind.btnLogin.alpha = 1f       // 设置为高亮
        } else {
            mDataBind.btnLogin.isEnabled = false // 禁用按钮
            mDataBind.btnLogin.alpha = 0.6f      // 设置为灰色
        }
    }

    // 登录逻辑
    fun doLogin(email: String, password: String) {
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.check_emial))
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.check_pwd))
            return
        }
        // The check runs on the same concatenated string that is later sent to login, so the
        // stored suffix must make the typed name a valid address.
        if (!RegexUtils.isEmail(email + AppConfig.getEmailSuffix())) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.tip_error_mail))
            return
        }
        loadingPop.showPopupWindow()
        // The push registration ID is sent along with the login request.
        val jpushId = JPushInterface.getRegistrationID(this)
        mViewModel.login(email + AppConfig.getEmailSuffix(), password, true, jpushId)
    }

    private fun togglePasswordVisible() {
        // 切换状态
        passwordVisible = !passwordVisible

        if (passwordVisible) {
            // 显示密码
            mDataBind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mDataBind.btnShowPwd.setImageResource(R.drawable.ic_icon_show) // 设置为显示状态图标
        } else {
            // 隐藏密码
            mDataBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            mDataBind.btnShowPwd.setImageResource(R.drawable.ic_icon__hide) // 设置为隐藏状态图标
        }
    }

    // 倒计时结束且用户信息加载完成后才进入主页
    private var loginDone = false
    private var userInfoDone = false

    /**
     * loginDone is reset on every tap, so only a countdown that finishes after the latest reset
     * can let navigation happen.
     */
    private fun waitForLoginThenEnter() {
        // Each tap waits out its own countdown; a countdown of an earlier tap that ends after the
        // main screen was entered does nothing.
        loginDone = false
        // The isFinishing check stops the callback from starting MainActivity a second time when
        // the user-info observer has already navigated and called finish().
        startCountdown(3, onFinish = {
            loginDone = true
            if (userInfoDone && !isFinishing) {
                loadingPop.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        })
    }
}
