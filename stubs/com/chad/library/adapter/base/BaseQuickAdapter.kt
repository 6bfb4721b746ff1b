// Stand-in for BRVAH's (com.chad.library, BaseRecyclerViewAdapterHelper 3, not served) BaseQuickAdapter: a
// RecyclerView adapter over `data` with one item layout, convert() binding each row, item and child click listeners,
// an empty view shown while there is no data, and an optional item animation. Members as the app calls them.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/**
 * Has no header, footer or load-more views, so every position the listeners get is an index into
 * data, and only the empty view adds a row.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int, data: MutableList<T>? = null) :
    RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: arrayListOf()
    lateinit var context: Context
        private set
    private var emptyLayout: FrameLayout? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    var animationEnable = false
    var adapterAnimation: BaseAnimation? = null
        set(value) { animationEnable = true; field = value }

    protected abstract fun convert(holder: VH, item: T)
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}
    protected open fun getDefItemViewType(position: Int) = 0
    protected open fun layoutOf(viewType: Int) = layoutResId

    private var useEmpty = true
    private fun showsEmpty() = useEmpty && data.isEmpty() && emptyLayout != null
    fun setUseEmpty(use: Boolean) { useEmpty = use; notifyDataSetChanged() }
    override fun getItemCount() = if (showsEmpty()) 1 else data.size
    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY_VIEW else getDefItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        if (viewType == EMPTY_VIEW) {
            (emptyLayout!!.parent as? ViewGroup)?.removeView(emptyLayout)
            return createViewHolder(emptyLayout!!)
        }
        val holder = createViewHolder(LayoutInflater.from(context).inflate(layoutOf(viewType), parent, false))
        holder.itemView.setOnClickListener { v ->
            val p = holder.bindingAdapterPosition
            if (p != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, p)
        }
        childClickViewIds.forEach { id ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val p = holder.bindingAdapterPosition
                if (p != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, v, p)
            }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && BaseViewHolder::class.java.isAssignableFrom(it)) return it.getConstructor(View::class.java).newInstance(view) as VH
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (getItemViewType(position) == EMPTY_VIEW) return
        convert(holder, data[position])
        // Animators start on every bind, so recycled rows animate again; BRVAH by default animates
        // each position only the first time its row is attached.
        if (animationEnable) adapterAnimation?.animators(holder.itemView)?.forEach { it.start() }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || getItemViewType(position) == EMPTY_VIEW) onBindViewHolder(holder, position)
        else convert(holder, data[position], payloads)
    }

    fun getItem(position: Int) = data[position]
    fun getItemOrNull(position: Int) = data.getOrNull(position)
    fun getItemPosition(item: T?) = if (item == null) -1 else data.indexOf(item)

    fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * When the empty view is showing, the first add only notifies an insert, as removeAt notifies
     * a removal when the list empties; BRVAH also calls notifyDataSetChanged when the data size
     * matches the count just changed.
     */
    fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    fun addData(items: Collection<T>) {
        data.addAll(items)
        notifyItemRangeInserted(data.size - items.size, items.size)
    }

    fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun remove(item: T) = getItemPosition(item).let { if (it >= 0) removeAt(it) }

    fun setEmptyView(view: View) {
        val layout = emptyLayout ?: FrameLayout(view.context).also { emptyLayout = it }
        layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        notifyDataSetChanged()
    }

    fun addChildClickViewIds(vararg viewIds: Int) = viewIds.forEach { childClickViewIds.add(it) }

    fun setOnItemClickListener(listener: OnItemClickListener?) { onItemClickListener = listener }
    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) { onItemChildClickListener = listener }

    companion object {
        const val EMPTY_VIEW = 0x10000555
    }
}
