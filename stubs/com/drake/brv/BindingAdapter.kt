// Stand-in for BRV's (com.drake.brv, not served) BindingAdapter: a RecyclerView adapter over a list of models; each
// model's class picks its item layout (addType), the item is bound through data binding (variable BRV.modelId) and the
// onBind blocks; click listeners by view id, and check/toggle state. Members as the app calls them.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.InterfaceLayout
import app.binding.ReceiverLayout
import app.binding.ThrottleClick
import com.drake.brv.utils.BRV
import java.lang.reflect.Modifier

/**
 * Has no header or footer models, so a model's index in models is its adapter position and its
 * modelPosition.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private var onClick: (BindingViewHolder.(Int) -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null
    val clickListeners = HashMap<Int, Pair<(BindingViewHolder.(Int) -> Unit)?, Boolean>>()
    private val longClickListeners = HashMap<Int, (BindingViewHolder.(Int) -> Unit)?>()
    val checkedPosition = mutableListOf<Int>()
    var singleMode = false
    var toggleMode = false
        private set

    var models: List<Any?>? = null
        set(value) {
            field = if (value is ArrayList) value else value?.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }
    var mutable: MutableList<Any?>
        get() = (models as? ArrayList) ?: ArrayList<Any?>().also { models = it }
        set(value) { models = value }
    val modelCount get() = models?.size ?: 0
    val checkedCount get() = checkedPosition.size

    inline fun <reified M> addType(layout: Int) = addType(M::class.java, ReceiverLayout(layout))
    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) = addType(M::class.java, block)
    fun addType(clazz: Class<*>, block: Any.(Int) -> Int) {
        if (Modifier.isInterface(clazz.modifiers)) interfacePool[clazz] = block else typePool[clazz] = block
    }
    fun addInterfaceType(clazz: Class<*>, block: Any.(Int) -> Int) { interfacePool[clazz] = block }
    fun addInterfaceType(clazz: Class<*>, layout: Int) { interfacePool[clazz] = InterfaceLayout(layout) }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }
    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }
    fun onPayload(block: BindingViewHolder.(List<Any>) -> Unit) { onPayload = block }
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
        onClick = block
    }
    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
        onClick = block
    }
    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) { id.forEach { longClickListeners[it] = block } }
    fun defaultListener() = onClick
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { onChecked = block }
    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) { onToggle = block }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int) = models!![position] as M
    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int) = models?.getOrNull(position) as? M

    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val block = typePool[model.javaClass] ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no item layout for ${model.javaClass.name}: addType<${model.javaClass.simpleName}>(layout)")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false) }.getOrNull()
        val holder = if (binding != null) BindingViewHolder(binding) else BindingViewHolder(inflater.inflate(viewType, parent, false))
        clickListeners.entries.forEach { entry ->
            holder.itemView.findViewById<View>(entry.key)?.setOnClickListener { ThrottleClick(entry, this, holder)(it) }
        }
        longClickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { (block ?: onClick)?.invoke(holder, id); true }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && onPayload != null) onPayload!!.invoke(holder, payloads) else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bind(models!![position])

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) { rv = recyclerView }

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(at, models.size) else notifyDataSetChanged()
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked) {
            if (singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
            checkedPosition.add(position)
        } else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }
    fun checkedSwitch(position: Int) = setChecked(position, !checkedPosition.contains(position))
    fun checkedAll(checked: Boolean = true) = (0 until modelCount).forEach { setChecked(it, checked) }
    fun isCheckedAll() = modelCount > 0 && checkedCount == modelCount
    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels() = checkedPosition.map { models!![it] as M }

    fun toggle() = setToggle(!toggleMode)
    fun setToggle(toggleMode: Boolean) {
        if (this.toggleMode == toggleMode) return
        this.toggleMode = toggleMode
        (0 until modelCount).forEach { onToggle?.invoke(it, toggleMode, it == modelCount - 1) }
        if (onToggle == null) notifyDataSetChanged()
    }

    inner class BindingViewHolder : RecyclerView.ViewHolder {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        private var viewBinding: ViewDataBinding? = null
        lateinit var _data: Any
            private set
        val modelPosition get() = layoutPosition

        constructor(itemView: View) : super(itemView)
        constructor(binding: ViewDataBinding) : super(binding.root) { viewBinding = binding }

        fun bind(model: Any?) {
            _data = model!!
            viewBinding?.setVariable(BRV.modelId, model)
            onBind?.invoke(this)
            viewBinding?.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel() = _data as M
        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull() = if (::_data.isInitialized) _data as? M else null
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding() = viewBinding as B
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBindingOrNull() = viewBinding as? B
        fun <V : View> findView(id: Int): V = itemView.findViewById(id)
    }
}
