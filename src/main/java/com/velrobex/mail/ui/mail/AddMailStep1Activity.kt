/*
 * Collects an email address and password, then asks the view model to add a mail account with them
 * and the defaultIntent value. Text watchers on both fields keep the add button enabled only while
 * both are non-empty, and show or hide each field's clear button. Each button tap goes through a
 * callbackFlow collected in the view's lifecycle scope when a LifecycleOwner can be found, and
 * otherwise through a plain click listener. The add button's tag holds the time of its last
 * accepted click, and showPassword holds the reveal state. initView calls setupClickListeners
 * before its own bindings, so btnDelPwd and tvManual are each bound twice.
 */
package com.velrobex.mail.ui.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityAddMailStep1Binding
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as parseState
import app.solvalio.TitleBarHelper
import toast.ToastUtils
import app.mail.delete.MailViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddMailStep1Activity : BaseActivity<MailViewModel, ActivityAddMailStep1Binding>() {

    private val defaultIntent: Int by
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // Read once on first use. It falls back to 1 when the extra is absent and is
                // passed to addAccount on submit.
                intent.getIntExtra("defaultIntent16", 1)
            }
    /**
     * Starts false, so the first call of togglePasswordVisibility flips it to true and shows the
     * typed characters.
     */
    private var showPassword = false

    override fun initView(savedInstanceState: Bundle?) {
        // Reset to false each time this screen builds its views.
        appStateViewModel.finishLiveData.value = false
        // The title bar's right slot gets an empty label and a click handler that does nothing, so
        // only the title shows.
        TitleBarHelper.setTitleBarWithRightValue(
                activity = this,
                title = ResourceUtils.getString(R.string.add_mail),
                rightValue = "",
                rightColor = R.color.blue_F0F4,
                rightClickListener = {}
        )
        // Runs before the watchers and bindings below, which bind btnDelPwd and tvManual a second
        // time.
        setupClickListeners()
        // 自动处理焦点
        binding.etEmail.requestFocus()
        // 监听输入框内容变化
        binding.etEmail.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Recomputed on every edit of either field, so the add button tracks both
                        // fields without any separate check.
                        this@AddMailStep1Activity.updateSubmitState()
                        val email = binding.etEmail.text.toString()
                        // 显示/隐藏清除按钮
                        binding.btnDelEmail.visibility =
                                if (TextUtils.isEmpty(email)) View.GONE else View.VISIBLE
                    }
                }
        )

        // 监听获取焦点事件
        binding.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The underline under the email field takes the focus color while the field has
                // focus and the border color otherwise.
                binding.viewEmail.background = getDrawable(R.color.blue_2877)
            } else {
                binding.viewEmail.background = getDrawable(R.color.border_color_n6)
            }
        }
        binding.etPwd.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {}
                    override fun afterTextChanged(s: Editable?) {
                        this@AddMailStep1Activity.updateSubmitState()
                        val password = binding.etPwd.text.toString()
                        // 显示/隐藏清除按钮
                        binding.btnDelPwd.visibility =
                                if (TextUtils.isEmpty(password)) View.GONE else View.VISIBLE
                    }
                }
        )
        binding.etPwd.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.viewPwd.background = getDrawable(R.color.blue_2877)
            } else {
                binding.viewPwd.background = getDrawable(R.color.border_color_n6)
            }
        }
        /** 设置键盘下一步的事件：焦点移到密码框并弹出键盘 */
        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The keyboard's Next key moves focus to the password field and asks for the soft
                // keyboard there.
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.etPwd.isFocusable = true
                    binding.etPwd.isFocusableInTouchMode = true
                    binding.etPwd.requestFocus()
                    val imm = binding.etPwd.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 0 requests the keyboard without forcing it.
                    imm.showSoftInput(binding.etPwd, 0)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the focus move.
            false
        }
        // 有生命周期时通过 Flow 分发点击，否则直接设置点击监听
        val btnDelPwd = binding.btnDelPwd
        val clearPassword: (View) -> Unit = { binding.etPwd.setText("") }
        // The lookup walks up the view tree for a LifecycleOwner. When none is found, a plain
        // listener is set and no coroutine starts.
        if (btnDelPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            btnDelPwd.setOnClickListener { clearPassword(it) }
        } else {
            // The second lookup uses !!, so an owner that is gone by then throws a
            // NullPointerException. The catch only logs it, and the callbackFlow body never runs,
            // so the button is left without this listener.
            try {
                callbackFlow<View> {
                    // trySend does not suspend, which lets the click callback push the view into
                    // the flow. Its result is ignored.
                    btnDelPwd.setOnClickListener { trySend(it) }
                    // When the lifecycle scope is cancelled, awaitClose removes the listener, so
                    // the view stops feeding a collector that no longer exists.
                    awaitClose { btnDelPwd.setOnClickListener(null) }
                }
                        .onEach { clearPassword(btnDelPwd) }
                        .launchIn(btnDelPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        val tvManual = binding.tvManual
        // Opens ClientSettingActivity on top of this screen without finishing it.
        val openClientSetting: (View) -> Unit = {
            startActivity(Intent(this@AddMailStep1Activity, ClientSettingActivity::class.java))
        }
        if (tvManual.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            tvManual.setOnClickListener { openClientSetting(it) }
        } else {
            try {
                callbackFlow<View> {
                    tvManual.setOnClickListener { trySend(it) }
                    awaitClose { tvManual.setOnClickListener(null) }
                }
                        .onEach { openClientSetting(tvManual) }
                        .launchIn(tvManual.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    override fun initListener() {
        // The base setup runs first, then the observer on addAccountData is registered.
        super.initListener()
        // A success state closes this screen and the provider list. The error callback does nothing here.
        viewModel.addAccountData.observe(this) { state ->
            parseState(state, FinishOnClick(this), {})
        }
    }

    /** 更新添加按钮的状态 */
    private fun updateSubmitState() {
        val emailText = binding.etEmail.text.toString()
        val passwordText = binding.etPwd.text.toString()
        // Only emptiness is checked here, so a field holding only spaces still enables the button.
        // The trim and length checks in onAddClick reject it on tap.
        if (!TextUtils.isEmpty(emailText) && !TextUtils.isEmpty(passwordText)) {
            // 启用添加按钮
            binding.btnAdd.isEnabled = true
            binding.btnAdd.alpha = 1.0f
        } else {
            // 禁用添加按钮
            binding.btnAdd.isEnabled = false
            // A disabled button is drawn at half opacity.
            binding.btnAdd.alpha = 0.5f
        }
    }

    /** 切换密码显示 */
    private fun togglePasswordVisibility() {
        showPassword = !showPassword
        if (showPassword) {
            // HideReturnsTransformationMethod shows the characters as typed, and
            // PasswordTransformationMethod masks them again.
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.btnShowPwd.setImageResource(R.drawable.ic_icon_show)
        } else {
            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.btnShowPwd.setImageResource(R.drawable.ic_icon__hide)
        }
    }

    /** 设置点击事件 */
    private fun setupClickListeners() {
        val btnAdd = binding.btnAdd
        // The label lets return@add leave this handler alone without leaving setupClickListeners.
        val onAddClick: (View) -> Unit = add@{
            val email = binding.etEmail.text.toString().trim()
            // Both values are trimmed before validation and before being sent, so surrounding
            // spaces never reach addAccount.
            val pwd = binding.etPwd.text.toString().trim()
            if (TextUtils.isEmpty(email)) {
                ToastUtils.show(ResourceUtils.getString(R.string.login_email_hint))
                return@add
            }
            // For example, "  abc12 " trims to "abc12", which has length 5 and is refused with the
            // mail_sqm_err message. "abc123" passes.
            if (TextUtils.isEmpty(pwd) || pwd.length < 6) {
                ToastUtils.show(ResourceUtils.getString(R.string.mail_sqm_err))
                return@add
            }
            // This line is only reached with a non-empty trimmed email and a trimmed password of
            // at least 6 characters. The result arrives through addAccountData, which initListener
            // observes.
            viewModel.addAccount(defaultIntent, email, pwd)
        }
        // Taps that fall inside the debounce window are routed here and dropped.
        val onRepeatClick: (View) -> Unit = {}
        // This binding has no plain-listener fallback and no catch. A LifecycleOwner must be found
        // from btnAdd when this runs, or the !! on the scope throws out of initView.
        callbackFlow<View> {
            btnAdd.setOnClickListener { trySend(it) }
            awaitClose { btnAdd.setOnClickListener(null) }
        }
                .onEach {
                    // 500ms 内的重复点击不执行添加
                    val now = System.currentTimeMillis()
                    // A missing or non-Long tag reads as 0, so the first tap always passes.
                    val lastClickTime = btnAdd.tag as? Long ?: 0L
                    // For example, a tap accepted at 1000 ms is stored. A tap at 1300 ms is
                    // dropped because 300 is less than 500, and a tap at 1600 ms is accepted.
                    // Dropped taps do not move the stored time, so the window always counts from
                    // the last accepted tap.
                    if (now - lastClickTime >= 500L) {
                        btnAdd.tag = now
                        onAddClick(btnAdd)
                    } else {
                        onRepeatClick(btnAdd)
                    }
                }
                .launchIn(btnAdd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        // 更多服务器设置
        val tvManual = binding.tvManual
        // The tvManual handler bound here does nothing. initView binds tvManual again after this
        // method returns, with a handler that opens ClientSettingActivity.
        val onManualClick: (View) -> Unit = {}
        if (tvManual.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            tvManual.setOnClickListener { onManualClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    tvManual.setOnClickListener { trySend(it) }
                    awaitClose { tvManual.setOnClickListener(null) }
                }
                        .onEach { onManualClick(tvManual) }
                        .launchIn(tvManual.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        // 密码 显示/隐藏
        val btnShowPwd = binding.btnShowPwd
        // Each tap flips showPassword and swaps both the transformation method and the eye icon.
        val onShowPwdClick: (View) -> Unit = { togglePasswordVisibility() }
        if (btnShowPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            btnShowPwd.setOnClickListener { onShowPwdClick(it) }
        } else {
            try {
                callbackFlow<View> {
                    btnShowPwd.setOnClickListener { trySend(it) }
                    awaitClose { btnShowPwd.setOnClickListener(null) }
                }
                        .onEach { onShowPwdClick(btnShowPwd) }
                        .launchIn(btnShowPwd.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        // 清空密码
        val clearPwdButton = binding.btnDelPwd
        // Setting empty text fires the password watcher, which disables the add button and hides
        // this clear button.
        val clearPassword: (View) -> Unit = { binding.etPwd.setText("") }
        if (clearPwdButton.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            clearPwdButton.setOnClickListener { clearPassword(it) }
        } else {
            try {
                callbackFlow<View> {
                    clearPwdButton.setOnClickListener { trySend(it) }
                    awaitClose { clearPwdButton.setOnClickListener(null) }
                }
                        .onEach { clearPassword(clearPwdButton) }
                        .launchIn(clearPwdButton.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        // 清空邮箱账号
        val clearEmailButton = binding.btnDelEmail
        // Clearing the email also runs its watcher, which disables the add button and hides
        // btnDelEmail.
        val clearEmail: (View) -> Unit = { binding.etEmail.setText("") }
        if (clearEmailButton.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            clearEmailButton.setOnClickListener { clearEmail(it) }
        } else {
            try {
                callbackFlow<View> {
                    clearEmailButton.setOnClickListener { trySend(it) }
                    awaitClose { clearEmailButton.setOnClickListener(null) }
                }
                        .onEach { clearEmail(clearEmailButton) }
                        .launchIn(clearEmailButton.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }
}
