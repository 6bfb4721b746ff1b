/*
 * Builds the empty-state screens for the organization directory, personal contacts and mail
 * search, all from one shared layout that each factory inflates anew and then adjusts by toggling
 * child visibility, swapping the hint text and picture, and wiring buttons to the caller's
 * callbacks. A button tap reaches its callback through a plain click listener, or through a click
 * Flow collected in the lifecycle scope of an owner found above the button, so collection ends
 * with that lifecycle and the listener is then removed. The factories share no state, and each
 * call returns a new view with no parent that the caller must attach.
 */
package app.solvalio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.image.ResourceUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.ruffian.library.widget.RLinearLayout
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import views.ViewUtils

/**
 * 数据为空呈现的view
 */
object EmptyStateViews {
    /**
     * oa组织架构为空
     */
    fun createOaEmptyView(context: Context, regreshBack: () -> Unit): View {
        // Inflating with a null parent gives a root with no layout params from a container, so the
        // caller supplies them when adding it; all three factories use this same layout.
        val dataBinding = LayoutInflater.from(context)
            .inflate(
                R.layout.empty_layout_constacts_oa, null
            )
        val nestedScrollView: LinearLayout = dataBinding.findViewById(R.id.llEmptyOa)
        val btnConstacts: RLinearLayout = dataBinding.findViewById(R.id.blCreateNewConstacts)
        val btnRefresh: RLinearLayout = dataBinding.findViewById(R.id.blRefresh)
        val tvOaHint: TextView = dataBinding.findViewById(R.id.tvOaHint)
        val imgView: ImageView = dataBinding.findViewById(R.id.img_view)
        val tvInput: TextView = dataBinding.findViewById(R.id.tvAgainInput)
        // The directory variant hides both the create button and the tvAgainInput text, leaving
        // refresh as the only action.
        tvOaHint.text = ResourceUtils.getString(R.string.sorry_oa_has_not_man)
        imgView.setImageResource(R.drawable.ic_icon_contacts_empty_oa)
        ViewUtils.visible(nestedScrollView)
        ViewUtils.gone(tvInput)
        ViewUtils.gone(btnConstacts)

        // The lookup checks the button and then each ancestor, and returns null when none of them
        // carries a lifecycle owner; in that case a plain listener is installed and it lives as
        // long as the view.
        val lifecycleOwner = btnRefresh.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (lifecycleOwner == null) {
            btnRefresh.setOnClickListener {
                regreshBack.invoke()
            }
        } else {
            // When a scope exists, the Flow is collected in it, and cancelling that scope runs
            // awaitClose in clicks(), which clears the listener so regreshBack stops firing after
            // the lifecycle ends; any exception raised while starting collection is logged here
            // instead of reaching the caller.
            try {
                btnRefresh.clicks().onEach {
                    regreshBack.invoke()
                }.launchIn(
                    btnRefresh.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!
                )
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }

        // The returned view is not attached anywhere yet.
        return dataBinding
    }

    /**
     * 个人通讯录为空
     */
    fun createPersonalEmptyView(
        context: Context,
        createBack: () -> Unit,
        regreshBack: () -> Unit
    ): View {
        val dataBinding = LayoutInflater.from(context)
            .inflate(
                R.layout.empty_layout_constacts_oa, null
            )
        val nestedScrollView: LinearLayout = dataBinding.findViewById(R.id.llEmptyOa)
        val btnConstacts: RLinearLayout = dataBinding.findViewById(R.id.blCreateNewConstacts)
        val btnRefresh: RLinearLayout = dataBinding.findViewById(R.id.blRefresh)
        val tvOaHint: TextView = dataBinding.findViewById(R.id.tvOaHint)
        val imgView: ImageView = dataBinding.findViewById(R.id.img_view)
        val tvInput: TextView = dataBinding.findViewById(R.id.tvAgainInput)
        tvOaHint.text = ResourceUtils.getString(R.string.sorry_oa_has_not_man)
        imgView.setImageResource(R.drawable.ic_icon_contacts_empty_personal)
        ViewUtils.visible(nestedScrollView)
        ViewUtils.gone(tvInput)
        // Unlike the directory variant, this one shows the create button and routes its taps to
        // createBack.
        ViewUtils.visible(btnConstacts)

        // Only the personal variant changes the refresh button's normal border colour, here to
        // white.
        btnRefresh.helper.setBorderColorNormal(ColorUtils.getColor(R.color.white))

        // Each button looks up its owner separately, so one button can use a click Flow while the
        // other falls back to a plain listener.
        val lifecycleOwner = btnConstacts.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (lifecycleOwner == null) {
            btnConstacts.setOnClickListener {
                createBack.invoke()
            }
        } else {
            try {
                btnConstacts.clicks().onEach {
                    createBack.invoke()
                }.launchIn(lifecycleOwner)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }

        val lifecycleOwnerref = btnRefresh.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (lifecycleOwnerref == null) {
            btnRefresh.setOnClickListener {
                regreshBack.invoke()
            }
        } else {
            try {
                btnRefresh.clicks().onEach {
                    regreshBack.invoke()
                }.launchIn(
                    btnRefresh.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!
                )
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        return dataBinding
    }

    /**
     * 邮件搜索为空
     */
    fun createMailEmptyView(context: Context, sendMailBack: () -> Unit, regreshBack: () -> Unit): View {
        val dataBinding = LayoutInflater.from(context)
            .inflate(
                R.layout.empty_layout_constacts_oa, null
            )
        val nestedScrollView: LinearLayout = dataBinding.findViewById(R.id.llEmptyOa)
        val btnConstacts: RLinearLayout = dataBinding.findViewById(R.id.blCreateNewConstacts)
        val btnRefresh: RLinearLayout = dataBinding.findViewById(R.id.blRefresh)
        val tvOaHint: TextView = dataBinding.findViewById(R.id.tvOaHint)
        val tvInput: TextView = dataBinding.findViewById(R.id.tvAgainInput)
        val imgView: ImageView = dataBinding.findViewById(R.id.img_view)
        // The text view with id tvNewCreateConstacts is relabelled with the send-new-mail string,
        // so the create button becomes the send action that calls sendMailBack.
        val tvAgainInput: TextView = dataBinding.findViewById(R.id.tvNewCreateConstacts)
        tvOaHint.text = ResourceUtils.getString(R.string.sorry_oa_has_not_mail)
        tvAgainInput.text = ResourceUtils.getString(R.string.send_new_mail)
        imgView.setImageResource(R.drawable.ic_icon_search_mail_empty)
        ViewUtils.visible(nestedScrollView)
        // Here tvInput is made visible and the visibility of btnConstacts is left unchanged, so it
        // keeps whatever the layout declares.
        ViewUtils.visible(tvInput)

        val lifecycleOwner = btnConstacts.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (lifecycleOwner == null) {
            btnConstacts.setOnClickListener {
                sendMailBack.invoke()
            }
        } else {
            try {
                btnConstacts.clicks().onEach {
                    sendMailBack.invoke()
                }.launchIn(lifecycleOwner)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }

        val lifecycleOwnerref = btnRefresh.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (lifecycleOwnerref == null) {
            btnRefresh.setOnClickListener {
                regreshBack.invoke()
            }
        } else {
            try {
                btnRefresh.clicks().onEach {
                    regreshBack.invoke()
                }.launchIn(
                    btnRefresh.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!
                )
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach".let { it }).let { }
                e.printStackTrace()
            }
        }

        return dataBinding
    }

    /**
     * 点击事件转为Flow，Flow结束时移除点击监听
     */
    private fun View.clicks(): Flow<View> = callbackFlow {
        setOnClickListener { view ->
            if (!isClosedForSend) {
                try {
                    // trySend fails instead of suspending when the buffer is full, so clicks
                    // that arrive while the collector is still busy beyond the buffer are dropped.
                    trySend(view)
                } catch (e: CancellationException) {
                    // 通道已关闭时忽略
                }
            }
        }
        // awaitClose suspends until the collector is cancelled, then removes the listener so the
        // view no longer points at the closed channel.
        awaitClose { setOnClickListener(null) }
    }
}
