// Stand-in for com.drake.statelayout (StateLayout, not served): a FrameLayout that shows either its
// content (the child from the layout) or a state view inflated from a layout, e.g. the empty view
// set once in StateConfig.emptyLayout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

object StateConfig {
    @JvmStatic
    var emptyLayout: Int = View.NO_ID
}

/** Adds or removes a state view of a [StateLayout]; replaceable to animate the change. */
interface StateChangedHandler {
    fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) = container.removeView(state)
    fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (state.parent == null) container.addView(state)
    }

    companion object DEFAULT : StateChangedHandler
}

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var status = Status.CONTENT
        private set
    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
    var stateChangedHandler: StateChangedHandler = StateChangedHandler
    private var emptyView: View? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun showEmpty(tag: Any? = null) {
        val view = emptyView ?: (if (emptyLayout == View.NO_ID) null
            else LayoutInflater.from(context).inflate(emptyLayout, this, false)).also { emptyView = it }
        status = Status.EMPTY
        for (i in 0 until childCount) getChildAt(i).takeIf { it !== view }?.visibility = View.GONE
        if (view != null) {
            stateChangedHandler.onAdd(this, view, Status.EMPTY, tag)
            view.visibility = View.VISIBLE
            onEmpty?.invoke(view, tag)
        }
    }

    fun showContent(tag: Any? = null) {
        status = Status.CONTENT
        emptyView?.let { stateChangedHandler.onRemove(this, it, Status.CONTENT, tag) }
        for (i in 0 until childCount) getChildAt(i).visibility = View.VISIBLE
    }
}
