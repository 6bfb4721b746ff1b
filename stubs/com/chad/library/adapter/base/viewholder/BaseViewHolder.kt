// Stand-in for BRVAH's (com.chad.library, not served) view holders: views of a row by id, with a few setters; the
// data-binding holder also binds the row.
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(id: Int): T? = (views.get(id) ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }) as T?
    fun <T : View> getView(id: Int): T = getViewOrNull(id) ?: throw IllegalStateException("No view found with id $id")

    fun setText(id: Int, value: CharSequence?) = apply { getView<TextView>(id).text = value }
    fun setText(id: Int, strId: Int) = apply { getView<TextView>(id).setText(strId) }
    fun setTextColor(id: Int, color: Int) = apply { getView<TextView>(id).setTextColor(color) }
    fun setImageResource(id: Int, imageResId: Int) = apply { getView<ImageView>(id).setImageResource(imageResId) }
    fun setVisible(id: Int, visible: Boolean) = apply { getView<View>(id).visibility = if (visible) View.VISIBLE else View.INVISIBLE }
    fun setGone(id: Int, gone: Boolean) = apply { getView<View>(id).visibility = if (gone) View.GONE else View.VISIBLE }
}

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    /**
     * Any exception from binding gives null here, e.g. for a layout that is not a binding layout;
     * DataBindingUtil.bind itself throws IllegalArgumentException then.
     */
    val dataBinding: BD? = runCatching { DataBindingUtil.bind<BD>(view) }.getOrNull()
}
