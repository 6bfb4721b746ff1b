/*
 * Binds each folder in its own list to a folder_manage_item row, showing the name and sending edit
 * and delete taps to the callbacks passed in. Rows change only through setList, which replaces
 * them all, or addData, which appends; nothing here removes a row.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.velrobex.mail.ui.folder.bean.FolderListBean.FolderList.Children

/**
 * The user's folders on the folder management screen: each row shows the name with an edit and a delete
 * button.
 */
class FolderListAdapter(
    private val onEdit: (Children) -> Unit,
    private val onDelete: (Int, Children) -> Unit,
) : RecyclerView.Adapter<FolderListAdapter.Holder>() {
    private val data = mutableListOf<Children>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Children>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<Children>) {
        data.addAll(list)
        // Appended rows start at the old size: 10 rows plus 3 added gives data.size 13, so
        // positions 10 to 12 are announced.
        notifyItemRangeInserted(data.size - list.size, list.size)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.folder_manage_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.itemView.findViewById<TextView>(R.id.tv_folder_name).text = item.name
        holder.itemView.findViewById<View>(R.id.imgEdit).setOnClickListener { onEdit(item) }
        // The position is read at tap time, not bind time, so it stays correct after rows shift.
        holder.itemView.findViewById<View>(R.id.imgDelete).setOnClickListener { onDelete(holder.bindingAdapterPosition, item) }
    }
}
