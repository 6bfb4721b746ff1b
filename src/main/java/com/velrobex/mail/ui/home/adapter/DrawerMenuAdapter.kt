/*
 * RecyclerView adapter for the drawer. Each row is a mailbox from FolderListBean, with an icon
 * chosen by its mailbox key; when isShowChild is set, the mailbox's children are inflated into a
 * LinearLayout inside the row. Selection is kept in two places: selectedPosition marks the
 * highlighted top row, and each child's clicked flag marks a highlighted child. The adapter only
 * reads these, so callers change them and then rebind. Clicks go to two callbacks: the row
 * callback gets the adapter, view and position, and the child callback gets the parent position,
 * view, child and index.
 */
package com.velrobex.mail.ui.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.velrobex.mail.ui.folder.bean.FolderListBean

/**
 * The drawer's mailbox menu: a row per mailbox; "other" (folders) and "mailTag" (tags) show their children
 * when open. The row at [selectedPosition] and the clicked child are highlighted.
 */
class DrawerMenuAdapter : RecyclerView.Adapter<DrawerMenuAdapter.Holder>() {
    /**
     * The setter is private, so replacing the list goes through setData, which also notifies the
     * adapter.
     */
    var data: List<FolderListBean.FolderList> = emptyList()
        private set
    /**
     * Read only at bind time, so changing it shows nothing until the affected rows are rebound.
     */
    var selectedPosition = 0
    private var itemClick: ((DrawerMenuAdapter, View, Int) -> Unit)? = null
    private var childClick: ((Int, View, FolderListBean.FolderList.Children, Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FolderListBean.FolderList>) {
        data = list
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = data[position]

    fun setOnItemClickListener(listener: (DrawerMenuAdapter, View, Int) -> Unit) {
        itemClick = listener
    }

    /** (menu position, child row, child, child index) */
    fun setItemClickCallback(callback: (Int, View, FolderListBean.FolderList.Children, Int) -> Unit) {
        childClick = callback
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_drawer_menu, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        val row = holder.itemView
        row.findViewById<ImageView>(R.id.iv_icon).setImageResource(icon(item.mailbox))
        row.findViewById<TextView>(R.id.tv_name).text = item.name
        row.findViewById<View>(R.id.cl_menu).run {
            setBackgroundResource(if (position == selectedPosition) R.drawable.shape_main_drawer_color_6dp else R.drawable.shape_main_drawer_white_color)
            // bindingAdapterPosition is read when the row is clicked rather than captured at bind,
            // so it stays correct after items move. It can be NO_POSITION (-1) while the row is
            // being removed.
            setOnClickListener { itemClick?.invoke(this@DrawerMenuAdapter, it, holder.bindingAdapterPosition) }
        }
        val box = row.findViewById<LinearLayout>(R.id.child_recycler)
        // The row may be recycled from another mailbox, so its old child views are removed before
        // new ones are added. Without this, children would pile up on every bind.
        box.removeAllViews()
        box.isVisible = item.isShowChild
        // Builds each child as a plain view, with one inflation per child on every bind. index is
        // the child's position in item.children.
        if (item.isShowChild) item.children.forEachIndexed { index, child ->
            val childRow = LayoutInflater.from(row.context).inflate(R.layout.item_folder_list, box, false)
            // Children use their parent's mailbox for the icon, so tags under mailTag show the
            // mailTag icon and folders under "other" show the default icon.
            childRow.findViewById<ImageView>(R.id.iv_icon).setImageResource(icon(item.mailbox))
            childRow.findViewById<TextView>(R.id.tv_name).text = child.name
            childRow.setBackgroundResource(if (child.clicked) R.drawable.shape_main_drawer_color_6dp else R.drawable.shape_main_drawer_white_color)
            // The child and index are captured at bind time, while the parent position is read
            // when the child is clicked.
            childRow.setOnClickListener { childClick?.invoke(holder.bindingAdapterPosition, it, child, index) }
            box.addView(childRow)
        }
    }

    /**
     * Maps mailbox keys to icons. The match is case-sensitive, so for example "inbox" gets the
     * default icon.
     */
    private fun icon(mailbox: String) = when (mailbox) {
        "INBOX" -> R.mipmap.icon_slide_inbox
        "Drafts" -> R.mipmap.icon_slide_drafts
        "Sent" -> R.mipmap.icon_slide_sent
        "Junk" -> R.drawable.ic_slide_dustbin
        "Trash" -> R.drawable.ic_slide_delete
        "flagged" -> R.mipmap.icon_slide_flagged
        "laterHandle" -> R.mipmap.icon_slide_laterhandle
        "unRead" -> R.drawable.ic_slide_unread
        "mailTag" -> R.mipmap.icon_slide_mailtag
        else -> R.mipmap.icon_slide_other
    }
}
