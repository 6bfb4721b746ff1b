package app.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import app.base.AppGlobals
import app.image.ResourceUtils
import com.velrobex.mail.base.adapter.BaseListAdapter
import ui.mail.bar.ThirdMailSelectListener
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

/**
 * Lists mail accounts and highlights the one equal to the logged-in mail.
 */
class ThirdMailAdapter(val listener: ThirdMailSelectListener) :
    BaseListAdapter<ThirdMailBean, BaseViewHolder>(R.layout.item_main_more_email) {
    private val clickJobs = WeakHashMap<View, Job>()

    override fun convert(holder: BaseViewHolder, item: ThirdMailBean) {
        holder.getView<TextView>(R.id.tvMoreMailName).text = item.mail
        holder.getView<TextView>(R.id.tvMoreMailNumber).text =
            String.format(
                ResourceUtils.getString(R.string.unread_mail_number),
                item.unread.toString()
            )
        // The current account row shows the check mark, hides its unread count and uses n1 colour.
        // Without login info, no non-null mail matches.
        holder.getView<ImageView>(R.id.imgSeleted).isVisible =
            item.mail == AppGlobals.appViewModel.loginInfo.value?.mail
        holder.getView<TextView>(R.id.tvMoreMailNumber).isVisible =
            item.mail != AppGlobals.appViewModel.loginInfo.value?.mail
        holder.getView<TextView>(R.id.tvMoreMailName).setTextColor(
            ColorUtils.getColor(
                if (item.mail == AppGlobals.appViewModel.loginInfo.value?.mail) {
                    R.color.text_color_n1
                } else {
                    R.color.text_color_n2
                }
            )
        )
        holder.getView<View>(R.id.cs_third_root).let { view ->
            val onClickListener: View.OnClickListener = View.OnClickListener {
                listener.onThirdMailSelected(item)
            }
            // 能取到lifecycle时用Flow分发点击，否则直接设置监听
            val lifecycleScope = view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            // A detached view has no lifecycle owner, so it gets a plain listener.
            if (lifecycleScope == null) {
                view.setOnClickListener(onClickListener)
            } else {
                clickJobs.remove(view)?.cancel()
                try {
                    val job = callbackFlow<View> {
                        view.setOnClickListener {
                            // Clicks arriving after the flow is closed or cancelled are dropped.
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (e: CancellationException) {
                                }
                            }
                        }
                        // When the collecting scope ends, the click listener is removed.
                        awaitClose { if (clickJobs[view]?.isActive != true) view.setOnClickListener(null) }
                    }.onEach {
                        onClickListener.onClick(view)
                    }.launchIn(view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                    clickJobs[view] = job
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }
    }
}
