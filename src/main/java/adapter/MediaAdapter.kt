/*
 * Shows the picked media from the caller's own list and removes items from that list in place when
 * a delete mark is tapped, so the caller sees removals without any callback. While the list is
 * under MAX, one extra add tile sits at position data.size. Taps on a picture or on the add tile
 * go to the listener given to setOnItemClickListener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.velrobex.mail.R

/**
 * The picked pictures as a grid of tiles, each with a delete mark, and after them an "add" tile while fewer
 * than [MAX] are picked.
 */
class MediaAdapter(private val context: Context, val data: MutableList<LocalMedia>) :
    RecyclerView.Adapter<MediaAdapter.Holder>() {

    interface OnItemClickListener {
        fun onAddClick()
        fun onItemClick(v: View?, position: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.fiv)
        val delete: View = view.findViewById(R.id.iv_del)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Eight picked gives 9 items, the last being the add tile; nine picked gives 9 items and no
     * add tile.
     */
    override fun getItemCount() = if (data.size < MAX) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == data.size) {
            holder.image.setImageResource(R.drawable.ic_add_picture)
            holder.delete.visibility = View.GONE
            holder.itemView.setOnClickListener { listener?.onAddClick() }
            return
        }
        Glide.with(context).load(data[position].availablePath).centerCrop().into(holder.image)
        holder.delete.visibility = View.VISIBLE
        holder.delete.setOnClickListener {
            // Read at tap time and checked against the list, so a stale position such as
            // NO_POSITION or the add tile's index deletes nothing.
            val index = holder.bindingAdapterPosition
            if (index in data.indices) {
                data.removeAt(index)
                notifyDataSetChanged()
            }
        }
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    companion object {
        const val MAX = 9
    }
}
