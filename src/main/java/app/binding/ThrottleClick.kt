package app.binding

import android.view.View
import com.drake.brv.BindingAdapter

class ThrottleClick(
    private val clickListener: Map.Entry<Int,Pair<((BindingAdapter.BindingViewHolder, Int) -> Unit)?,Boolean>>,
    private val recyclerSetup: BindingAdapter,
    private val holder:BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    // Falls back to the adapter-wide listener when the entry has none
    override fun invoke(view:View) {
        (clickListener.value.first ?: recyclerSetup.defaultListener())?.invoke(holder, view.id)
    }
}
