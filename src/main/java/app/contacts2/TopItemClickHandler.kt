/*
 * Handles a click on a top-list item by reshaping the top list and the fragment's content list.
 * For a normal id it keeps the items up to the clicked position and loads the children of the last
 * kept item. For id "-1" it hides the index bar and removes the header decoration. Unless the top
 * list is cleared, it then restores the default top list and the selected content. Every path
 * except that early return ends by scrolling rvTop to the clicked position.
 */
package app.contacts2

import android.view.View
import com.velrobex.mail.databinding.FragmentOaConstactsBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsTopBean
import app.binding.RecyclerSetup
import views.ViewUtils

class TopItemClickHandler(private val model :ConstactsTopBean,private  val holder :RecyclerSetup.BindingHolder,
                                  private val fragment :ContactSelectFragment
): (view: View) -> Unit{
    override fun invoke(view: View) {
        if ("-1" != model.id) {
            //保留点击位置及之前的顶部项
            val newItems :MutableList<ConstactsTopBean> = mutableListOf()
            val topItems = holder.binder.items as MutableList<ConstactsTopBean>
            // Example: with items A, B, C, D and a click at position 1, only A and B are kept.
            topItems.forEachIndexed { index, bean ->
                if(index <= holder.adapterPosition){
                    newItems.add(bean)
                }
            }
            holder.binder.items = newItems
            // The last kept item is the clicked one, because the copy stops at adapterPosition.
            val constactsItem = newItems[newItems.size - 1]
            //生成新的list
            val items :MutableList<Any> = fragment.childrenOf(constactsItem.id)
            fragment.adapter?.items = items
            fragment.refreshList(items)
        } else {
            //id为-1：恢复默认的顶部列表
            val binding = fragment.mDataBind as FragmentOaConstactsBinding
            ViewUtils.hide(binding.indexBar)
            // The !! requires headerDecoration to be set before this branch runs.
            binding.rvContent.removeItemDecoration(fragment.headerDecoration!!)
            // Returning here also skips the final scroll.
            if (fragment.isTopCleared()) return
            holder.binder.items = fragment.topListDefault()

            fragment.adapter?.items = fragment.selectedTopList()
        }
        (fragment.mDataBind as FragmentOaConstactsBinding).rvTop.scrollToPosition(holder.adapterPosition)
    }
}
