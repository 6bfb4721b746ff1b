package app.binding

import android.view.View

class ThrottleClick(
    private val clickListener: Map.Entry<Int,Pair<((RecyclerSetup.BindingHolder, Int) -> Unit)?,Boolean>>,
    private val recyclerSetup: RecyclerSetup,
    private val holder:RecyclerSetup.BindingHolder
) : (View) -> Unit {
    // Falls back to the adapter-wide listener when the entry has none
    override fun invoke(view:View) {
        (clickListener.value.first ?: recyclerSetup.defaultListener())?.invoke(holder, view.id)
    }
}
