/*
 * Lets the user choose between sending mail with no signature and using a saved template
 * signature, and pick which template is the default. Each onResume asks SignatureViewModel for the
 * template list, and the result fills the RecyclerView. Tapping a row asks the view model to make
 * that template the default, and a successful reply reloads the list. Binding the row flagged as
 * default copies it into the shared userInfo and saves it. The two mode rows set mailSign before
 * calling updateMailSign, so handleSignatureState reads that field when the reply arrives.
 */
package com.velrobex.mail.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityAutographSettingBinding
import com.velrobex.mail.databinding.ItemSigntrueViewBinding
import com.velrobex.mail.ui.login.bean.SignatureListBean
import com.velrobex.mail.ui.login.bean.UserInfoBean
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as bindState
import app.mail.settings.SignatureViewModel
import toast.ToastUtils
import views.ViewUtils
import com.velrobex.mail.net.Resource

class AutographSettingActivity : BaseActivity<SignatureViewModel, ActivityAutographSettingBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Builds the launch intent and stores the boolean under the "isSet" extra key.
         */
        fun newIntent(context: Context, isSet: Boolean): Intent {
            return Intent(context, AutographSettingActivity::class.java).apply {
                putExtra("isSet", isSet)
            }
        }
    }

    /**
     * Signature mode as a string, where "0" means no signature and "1" means template. onClick
     * sets it before the server replies, and it is restored from userInfo on error.
     */
    private var mailSign = ""//邮箱签名

    /**
     * Holds one click-collecting job per row view, so a recycled view's old job can be cancelled
     * before it is bound again.
     */
    private val rowClickJobs = HashMap<View, Job>()



    /**
     * Reloads on every resume, so templates added in SignSettingActivity show up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadSignatures()
    }

    override fun initListener() {
        super.initListener()
        // Each LiveData result is routed to its own handler, which receives this activity and the
        // Resource state.
        viewModel.defaultResult.observe(this) { state ->
            handleSettingState(this, state)
        }
        viewModel.signatureList.observe(this) { state->
            handleSignListState(this,state)
        }
        viewModel.mailSignResult.observe(this){
            handleSignatureState(this,it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.setting_autograph))
        mDataBind.lyNoUseAutograph.setOnClickListener(this)
        mDataBind.lyUseComputerAutograph.setOnClickListener(this)
        mDataBind.csAddSign.setOnClickListener(this)
        // The template mode counts only when mail_sign is "1" and the stored signature id is not
        // 0. For example, mail_sign "1" with id 0 still selects "no signature" and hides the list.
        if (appViewModel.userInfo.value?.content?.mail_sign == "1") {
            if (appViewModel.userInfo.value?.signature?.id == 0) {
                mDataBind.imgNoUse.setImageResource(R.drawable.ic_main_list_select)
                mDataBind.imgUseComputer.setImageResource(R.drawable.ic_main_list_unselect)
                ViewUtils.showView(mDataBind.lvView)
                ViewUtils.hideView(mDataBind.mSingRecycler)
            } else {
                mDataBind.imgNoUse.setImageResource(R.drawable.ic_main_list_unselect)
                mDataBind.imgUseComputer.setImageResource(R.drawable.ic_main_list_select)
                ViewUtils.showView(mDataBind.lvView)
                ViewUtils.showView(mDataBind.mSingRecycler)
            }
        } else {
            mDataBind.imgNoUse.setImageResource(R.drawable.ic_main_list_select)
            mDataBind.imgUseComputer.setImageResource(R.drawable.ic_main_list_unselect)
            ViewUtils.showView(mDataBind.lvView)
            ViewUtils.hideView(mDataBind.mSingRecycler)
        }
        // Falls back to "0" when userInfo or its content is null.
        mailSign = appViewModel.userInfo.value?.content?.mail_sign ?:"0"
        mDataBind.tvComputerAutographName.setText(appViewModel.userInfo.value?.signature?.title)
        // Html.fromHtml renders the stored signature markup, and a null signature becomes an empty
        // string.
        mDataBind.tvComputerAutograph.setText(
            Html.fromHtml(appViewModel.userInfo.value?.signature?.signature ?: "")
        )
        setupSignatureList()
    }

    /**
     * 设置不同模板RV
     */
    fun setupSignatureList() {
        mDataBind.mSingRecycler.linear().setup {
            // 注册条目布局
            if (Modifier.isInterface(SignatureListBean.Data::class.java.modifiers)) {
                addInterfaceType(SignatureListBean.Data::class.java) { R.layout.item_signtrue_view }
            } else {
                typePool[SignatureListBean.Data::class.java] = { R.layout.item_signtrue_view }
            }
            onBind {
                val model = getModel<SignatureListBean.Data>()
                val binding = getBinding() as ItemSigntrueViewBinding
                // Clicking any row requests that its id become the default. The success path goes
                // to handleSettingState.
                val onClick: (View) -> Unit = {
                    viewModel.setDefaultSignature(model.id, true)
                }
                val clickView = binding.csSingtrueRoot
                // 有生命周期时通过flow分发点击，否则直接设置监听
                val lifecycleScope: LifecycleCoroutineScope? =
                    clickView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                // A view with no lifecycle owner gets a plain listener. Otherwise clicks are sent
                // through a flow that is tied to the owner's coroutine scope.
                if (lifecycleScope == null) {
                    clickView.setOnClickListener { onClick(it) }
                } else {
                    try {
                        // Cancelling the previous bind's job ends its flow, and that flow's
                        // awaitClose clears the listener it had set.
                        rowClickJobs.remove(clickView)?.cancel()
                        rowClickJobs[clickView] = callbackFlow<View> {
                            clickView.setOnClickListener { view ->
                                if (!isClosedForSend) {
                                    try {
                                        trySend(view)
                                    } catch (e: CancellationException) {
                                    }
                                }
                            }
                            // Keeps the flow open until its job is cancelled, either by a rebind
                            // or by the lifecycle scope ending. It then removes the click
                            // listener.
                            awaitClose { clickView.setOnClickListener(null) }
                        }.onEach { onClick(clickView) }
                            .launchIn(clickView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                    } catch (e: Exception) {
                        // A failure while wiring the flow is logged and its stack trace printed,
                        // so the row is left without this listener.
                        LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                        e.printStackTrace()
                    }
                }
                // The default badge and the check mark both follow model.default == 1.
                binding.rtvNormal.visibility = if (model.default == 1) View.VISIBLE else View.GONE
                binding.tvComputerAutographName.setText(model.title)
                binding.imgSelected.visibility = if (model.default == 1) View.VISIBLE else View.GONE
                // Each time the default row is bound, it becomes the user's signature, and
                // saveSignature rewrites the session with the current mailSign and refreshes the
                // mode icons.
                if (model.default==1){
                    appViewModel.userInfo.value?.signature= UserInfoBean.Signature(model.id,model.signature,model.title)
                    saveSignature(mailSign)
                }
            }
        }.models = ArrayList()
    }

    /**
     * mailSign changes before the request is sent, and handleSignatureState confirms it or rolls
     * it back.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ly_no_use_autograph -> { //无签名设置
                mailSign = "0"
                viewModel.updateMailSign(mailSign)
            }

            R.id.ly_use_computer_autograph -> { //自定义模板签名操作
                mailSign = "1"
                viewModel.updateMailSign(mailSign)
            }

            R.id.csAddSign -> {
                startActivity(Intent(this@AutographSettingActivity, SignSettingActivity::class.java))
            }
        }
    }

    /**
     * Writes the mode into the session's user info, publishes it to appViewModel and persists it.
     * It then updates the icons: "0" selects "no signature" and hides the list, and any other
     * value selects the template mode and shows the list.
     */
    private fun saveSignature(settingSign: String) {
        var userInfo = UserSessionUtils.getUserInfo()
        userInfo?.content?.mail_sign = settingSign
        appViewModel.userInfo.value = userInfo
        UserSessionUtils.setUserInfo(userInfo!!)
        if (settingSign == "0") {
            mDataBind.imgNoUse.setImageResource(R.drawable.ic_main_list_select)
            mDataBind.imgUseComputer.setImageResource(R.drawable.ic_main_list_unselect)
            ViewUtils.hideView(mDataBind.mSingRecycler)
        } else {
            mDataBind.imgNoUse.setImageResource(R.drawable.ic_main_list_unselect)
            mDataBind.imgUseComputer.setImageResource(R.drawable.ic_main_list_select)
            ViewUtils.showView(mDataBind.mSingRecycler)
        }
    }

    /**
     * 处理设置的签名状态
     */
    private fun handleSignatureState(activity: AutographSettingActivity, state: Resource<*>) {
        // On success, the mode chosen in onClick is persisted and the icons are updated. On error,
        // mailSign returns to the current mode and a toast is shown.
        bindState(activity, state,onSuccess = {
            activity.saveSignature(activity.mailSign)
        }, onError = {
            activity.mailSign = appViewModel.userInfo.value?.content?.mail_sign ?: "0"
            ToastUtils.showToast(it.errorMsg)
        })
    }

    /**
     * 处理签名列表状态
     */
    private fun handleSignListState(activity: AutographSettingActivity, state: Resource<SignatureListBean>) {
        // Replaces the whole model list with the server data and redraws every row, which triggers
        // the default-row sync in onBind.
        bindState(activity, state,onSuccess = {list ->
            activity.mDataBind.mSingRecycler.models = list.data
            activity.mDataBind.mSingRecycler.adapter?.notifyDataSetChanged()
        }, onError = {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    /**
     * 选择默认签名状态
     */
    private fun handleSettingState(activity: AutographSettingActivity, state: Resource<*>) {
        // After a new default is set, the list is reloaded so the flags and the saved signature
        // follow the server.
        bindState(activity, state,onSuccess = {
            viewModel.loadSignatures()
        }, onError = {
            ToastUtils.showToast(it.errorMsg)
        })
    }
}
