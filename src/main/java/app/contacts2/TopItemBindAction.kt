/*
 * Binds one item of the fragment's top list: it sets the name, picks the text color and arrow
 * visibility from the item's position, and wires the click to a TopItemClickHandler. When the view
 * has a lifecycle owner, clicks flow through a callbackFlow built from SolvaLioProducer and
 * collected in that lifecycle's scope. Otherwise a plain TopItemClickListener is set. Each bind
 * first cancels the job left by the previous bind of the same view, so a recycled view keeps a
 * single collector.
 */
package app.contacts2

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentOaConstactsBinding
import com.velrobex.mail.databinding.ItemConstactsOaTopBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsTopBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.binding.RecyclerSetup
import recyclerutil.RecyclerUtils
import app.image.ResourceUtils
import views.ViewUtils
import java.util.WeakHashMap

class TopItemBindAction(private val fragment :ContactSelectFragment,private val setup :RecyclerSetup)
    : (RecyclerSetup.BindingHolder) -> Unit {

    // Click-collecting job per bound view, replaced on each bind.
    private val clickJobs = WeakHashMap<View, Job>()

    override fun invoke(holder: RecyclerSetup.BindingHolder) {
        // Both casts assume this setup only holds ConstactsTopBean items bound to
        // ItemConstactsOaTopBinding; anything else throws ClassCastException.
        val model = holder.getItem() as ConstactsTopBean
        val binding = holder.binding as ItemConstactsOaTopBinding
        binding.tvName.text = model.name

        val list = RecyclerUtils.itemsOf((fragment.mDataBind as FragmentOaConstactsBinding).rvTop)
        // Passes true when rvTop holds at most one item; a null item list throws at the !!.
        fragment.setSingleTop(1 >= list?.size!!)

        // Position 0 always shows its arrow; only its color depends on whether it is the sole
        // item.
        if (holder.adapterPosition == 0) {
            if (setup.items != null && setup.items?.size!! == 1) {
                //只有一项时变淡
                binding.tvName.setTextColor(ResourceUtils.getColor(R.color.border_color_n5))
            } else {
                binding.tvName.setTextColor(
                    ResourceUtils.getColor(R.color.blue_2877))
            }
            ViewUtils.show(binding.ivArrow)
        } else {
            // With a null item list the bound is 0, so every later position counts as last.
            // Example: with 4 items, position 3 meets 3 >= 3 and is faded.
            if (holder.adapterPosition >= (setup.items?.size ?: 1) - 1) {
                //最后一项：变淡，不显示箭头
                ViewUtils.hide(binding.ivArrow)
                binding.tvName.setTextColor(
                    ResourceUtils.getColor(R.color.border_color_n5))
            } else {
                binding.tvName.setTextColor(
                    ResourceUtils.getColor(R.color.blue_2877))
                ViewUtils.show(binding.ivArrow)
            }
        }
        val tvName: View = binding.tvName
        // The handler keeps this holder, so it reads adapterPosition when the click happens, not
        // when the item is bound.
        val onClick = TopItemClickHandler(model, holder, fragment)
        //有生命周期时通过flow分发点击，否则直接设置监听
        val coroutineScope = tvName.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (coroutineScope == null) {
            tvName.setOnClickListener(TopItemClickListener(onClick))
        } else {
            try {
                // Stops the collector from this view's previous bind before a new one is stored.
                clickJobs.remove(tvName)?.cancel()
                // The lifecycle scope cancels the job when its owner is destroyed, which closes
                // the flow and clears the listener.
                clickJobs[tvName] = callbackFlow<View> { SolvaLioProducer(tvName)(this) }
                    .onEach { SolvaLioHandler(onClick, tvName).invoke() }
                    .launchIn(tvName.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Any exception, including a null owner at the !!, is logged and printed, and no
                // job is stored for the view.
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }
}
