/*
 * Shows a list of mail domains in a popup placed against an anchor view, shades the row whose
 * domain equals the current selection, and on a row tap passes that row's domain and api to the
 * callback and then dismisses. The init block sets the content view, sets up placement and then
 * calls bindList. Each row's click goes either to a plain listener or into a callbackFlow
 * collected in the view's lifecycle scope. The collecting Job is kept in the view's tag so a later
 * bind of the same view can cancel it.
 */
package com.velrobex.mail.ui.login.pop

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.image.fadeIn
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ItemAccountSuffixBinding
import com.velrobex.mail.ui.login.bean.ApiListBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import razerdp.basepopup.BasePopupWindow

class AccountSuffixPop(
    activity: ComponentActivity,
    data: List<ApiListBean>,
      currentSelectMail:String,
    callBack: ( domain: String,api: String) -> Unit
) : BasePopupWindow(activity) {

    /**
     * Lazy, so the first access in bindList must come after setContentView in init; the lookup
     * runs inside the popup's content.
     */
    val mRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    val suffixes: List<ApiListBean> = data

    val currentMail: String = currentSelectMail

    val onSelected: (domain: String, api: String) -> Unit = callBack

    override fun onCreateShowAnimation(): Animation {
        return fadeIn()
    }

    init {
        setContentView(createPopupById(R.layout.pop_login_account))
        // 设置 popup 可以触摸外部关闭（或者自己处理）
        setOutSideTouchable(false)
        setOutSideDismiss(true)
        // 设置定位策略
        setPopupGravityMode(
            GravityMode.ALIGN_TO_ANCHOR_SIDE,
            GravityMode.RELATIVE_TO_ANCHOR
        )
        setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        // Sets the popup background's alpha to 0, so nothing dims behind the list.
        getPopupBackground().setAlpha(0)

        bindList()
    }

    fun bindList() {
        mRecyclerView.linear().setup {
            // 按模型类型注册条目布局
            if (Modifier.isInterface(ApiListBean::class.java.modifiers)) {
                addInterfaceType(ApiListBean::class.java) { R.layout.item_account_suffix }
            } else {
                typePool[ApiListBean::class.java] = { R.layout.item_account_suffix }
            }
            onBind {
                val data = getModel<ApiListBean>()
                val binding = getBinding<ItemAccountSuffixBinding>()
                // The test is exact string equality: with currentMail "a.com", only the row whose
                // domain is "a.com" gets the blue shade and every other row is white.
                binding.tvContent.setBackgroundColor(ColorUtils.getColor(
                    if (data.domain == currentMail)R.color.blue_EDF1FF else R.color.white)
                )
                binding.tvContent.setText(data.domain)
                val tvContent: View = binding.tvContent
                val onClick: (View) -> Unit = {
                    onSelected(data.domain,data.api)
                    dismiss()
                }
                // 有生命周期时通过 Flow 分发点击，否则直接设置点击监听
                val lifecycleScope = tvContent.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                // A view that is not yet attached to a tree with a lifecycle owner gets a plain
                // listener instead of the flow.
                if (lifecycleScope == null) {
                    tvContent.setOnClickListener { onClick(it) }
                } else {
                    try {
                        (tvContent.getTag(R.id.tv_content) as? Job)?.cancel()
                        callbackFlow<View> {
                            tvContent.setOnClickListener {
                                // Sends only while the channel is open; trySend does not suspend.
                                if (!isClosedForSend) {
                                    try {
                                        trySend(it)
                                    } catch (e: CancellationException) {
                                    }
                                }
                            }
                            // Keeps the producer running until its collector is cancelled, either
                            // by the lifecycle scope or by a later rebind, and then removes the
                            // click listener.
                            awaitClose { tvContent.setOnClickListener(null) }
                        }.onEach { onClick(tvContent) }
                            .launchIn(tvContent.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                            .also { tvContent.setTag(R.id.tv_content, it) }
                    } catch (e: Exception) {
                        // Any exception raised while setting up the flow ends up here, including
                        // the second, non-null-asserted owner lookup that feeds launchIn. It is
                        // logged with its stack trace rather than rethrown.
                        LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                        e.printStackTrace()
                    }
                }
            }

        }.models = suffixes

    }
}
