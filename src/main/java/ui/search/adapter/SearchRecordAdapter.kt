/*
 * Lists saved search terms, each with a delete icon. Tapping the icon rewrites the JSON list
 * stored under "search_key" without that term, removes the row from the adapter, then runs the
 * callback so the host can react.
 */
package ui.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrobex.mail.R
import app.solvalio.PrefsStore
import com.velrobex.mail.base.adapter.BaseListAdapter

class SearchRecordAdapter(
    private var onClickDelBack: () -> Unit
    ) : BaseListAdapter<String, BaseViewHolder>(R.layout.item_search_record) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_record,item)
        val imgDel = holder.getView<ImageView>(R.id.img_del)
        addChildClickViewIds(R.id.img_del)
        imgDel.setOnClickListener {
            val recordList: ArrayList<String?> = Gson().fromJson(
                PrefsStore.getString("search_key"),
                object : TypeToken<List<String?>?>() {}.type
            )
            // ArrayList.remove drops only the first matching entry, so a term stored twice stays
            // stored once.
            recordList.remove(item)
            PrefsStore.putString("search_key",Gson().toJson(recordList))
            this@SearchRecordAdapter.remove(item)
            onClickDelBack.invoke()
        }
    }

    fun getOnClickDelBack() = onClickDelBack

    fun setOnClickDelBack(function: () -> Unit) {
        onClickDelBack = function
    }
}
