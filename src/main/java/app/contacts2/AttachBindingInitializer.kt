/*
 * Binds one attachment row: it fills the image, name, time and size from the holder's Attach model
 * and sets two click actions. Clicks come from a callback flow collected in the view's lifecycle
 * scope. Each view keeps one collector job in a weak map, so a rebind cancels the old job first.
 */
package app.contacts2

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.BindingAdapter
import app.solvalio.formatDateBySettingDash
import app.constants.GlideImageEngine
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.databinding.ItemConstactDetailPicBinding
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

class AttachBindingInitializer(private val contactFragment: ContactMailPicFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    // The click collector currently running for each view, replaced on every bind.
    private val clickJobs = WeakHashMap<View, Job>()

    /**
     * Runs on every bind, including recycled holders. The holder must carry an Attach model and an
     * ItemConstactDetailPicBinding.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<MailDetailFatherBean.Data.Attach>()
        val binding = holder.getBinding<ItemConstactDetailPicBinding>()
        contactFragment.activity?.let { context ->
            GlideImageEngine.getInstance().loadImage(context, item.url, binding.imgPic)
        }
        binding.tvImgName.text = item.name
        binding.tvTime.text = item.create_time.toLong().formatDateBySettingDash()
        binding.tvPicSize.text = item.size
        binding.imgMore.click(AttachmentClickAction(contactFragment, item))

        binding.llPicRoot.click(AttachmentPreviewAction(contactFragment, holder))
    }

    // Collects clicks in the view's lifecycle scope; falls back to a plain listener when there is none.
    private fun View.click(onClick: (View) -> Unit) {
        // Cancelling the old job closes its flow, whose awaitClose clears the listener. A reused
        // view then stops firing actions for its previous item.
        clickJobs.remove(this)?.cancel()
        // Without a lifecycle scope there is nothing to launch in. A plain listener is set
        // instead, and it is not tracked in clickJobs.
        if (findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            setOnClickListener { onClick(it) }
        } else {
            try {
                // The job is stored so the next bind can cancel it. The lifecycle scope also
                // cancels it when that lifecycle is destroyed.
                clickJobs[this] = solvaLio()
                    .onEach { onClick(this) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }

    // Emits each click of the view; the listener is removed when the flow is closed.
    private fun View.solvaLio(): Flow<View> = callbackFlow {
        setOnClickListener {
            // trySend does not suspend, so it can run inside the synchronous click callback.
            if (!isClosedForSend) {
                try {
                    trySend(it)
                } catch (e: CancellationException) {
                }
            }
        }
        // Keeps the producer open until collection stops, then detaches the listener.
        awaitClose { setOnClickListener(null) }
    }
}
