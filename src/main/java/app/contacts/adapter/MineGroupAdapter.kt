/*
 * Binds each group row of a contacts list: name, member count, a nested list of that group's
 * contacts, and edit/delete icons. How a row looks depends on three things: the adapter-wide
 * editing flag, the isSlect mode fixed at construction, and each item's isOpen flag. A row tap in
 * normal mode works like an accordion: it closes every other group, toggles this one and redraws
 * the whole list. Row and icon taps go through a lifecycle-scoped callbackFlow when the view has a
 * lifecycle owner, so each rebind replaces the previous click collector.
 */
package app.contacts.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrobex.mail.base.adapter.BaseListAdapter
import app.image.ResourceUtils
import views.ViewUtils

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.bean.MineGroupBean
import ui.contacts.listener.GroupActionListener
import ui.contacts.listener.SelectManListener

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MineGroupAdapter(val isSlect: Boolean, val mMineGroupList: MutableList<MineGroupBean.MineGroupInfoBean>, val isActivity: Boolean = false, val listener: GroupActionListener, val childrenLisrener: SelectManListener) :
    BaseListAdapter<MineGroupBean.MineGroupInfoBean, BaseViewHolder>(R.layout.item_mine_group, mMineGroupList) {
    /**
     * Read by convert when a row is bound and by the row click at tap time, so a change affects
     * taps at once but the layout only after the rows are rebound.
     */
    private var editing = false

    /**
     * Only stores the flag and does not refresh the list, so the caller must trigger a rebind to
     * show or hide the edit controls.
     */
    fun setEditing(isEditing: Boolean) {
        editing = isEditing
    }

    override fun convert(holder: BaseViewHolder, item: MineGroupBean.MineGroupInfoBean) {
        val rlGroup = holder.getView<LinearLayout>(R.id.rlGroup)
        val tvGroupName = holder.getView<TextView>(R.id.tvGroupName)
        val tvGroupNum = holder.getView<TextView>(R.id.tvGroupNum)
        val imgArrow = holder.getView<ImageView>(R.id.imgArrow)
        val rlEdit = holder.getView<RelativeLayout>(R.id.rlEdit)
        val imgEdit = holder.getView<ImageView>(R.id.imgEdit)
        val imgDelete = holder.getView<ImageView>(R.id.imgDelete)
        val childRecycler = holder.getView<RecyclerView>(R.id.mineGroupChildRecycler)


        tvGroupName.text = item.group_name
        // The count is the size of item.contacts, so a group with three contacts fills the format
        // with 3.
        tvGroupNum.text = String.format(ResourceUtils.getString(R.string.mint_group_num), item.contacts.size)

        childRecycler.layoutManager = LinearLayoutManager(childRecycler.context)
        // A fresh child adapter is built on every bind, carrying the group's name, id and contacts
        // into each child row.
        childRecycler.adapter = MineGroupContactsAdapter(item.group_name, item.id, item.contacts, isActivity, childrenLisrener)

        // In editing mode the arrow is hidden, but an expanded group stays expanded, following
        // item.isOpen.
        if (editing) {
            ViewUtils.show(rlEdit)
            ViewUtils.hide(imgArrow)
            childRecycler.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        } else {
            ViewUtils.hide(rlEdit)
            ViewUtils.show(imgArrow)
            // In select mode a group never expands and no arrow shows, since a tap moves the group
            // rather than opening it.
            if (isSlect) {
                ViewUtils.hide(childRecycler)
                imgArrow.setImageResource(R.drawable.ic_arrow_down)
                ViewUtils.hide(imgArrow)
            } else {
                if (item.isOpen) {
                    ViewUtils.show(childRecycler)
                    imgArrow.setImageResource(R.drawable.ic_arrow_top)
                } else {
                    ViewUtils.hide(childRecycler)
                    imgArrow.setImageResource(R.drawable.ic_arrow_down)
                }
            }

        }

        // The editing check runs at tap time, so a row tapped during editing does nothing even if
        // its layout has not been rebound yet.
        val onClick:(View) ->Unit= {
            if (!editing) {
                if (isSlect) {
                    listener.onGroupMove(item)
                } else {
                    // Groups with no contacts never toggle. For example, if A is open and B has
                    // contacts, tapping B closes A and opens B, and tapping B again closes it.
                    item.contacts?.let {
                        if (it.isNotEmpty()) {
                            mMineGroupList.forEach { group ->
                                if (group.id != item.id) {
                                    group.isOpen = false
                                }
                            }
                            item.isOpen = !item.isOpen
                            // Rebinding every row is needed because the loop above may have
                            // changed isOpen on rows other than this one.
                            notifyDataSetChanged()
                        }
                    }

                }
            }
        }

        // Every bind cancels the row's previous click flow, starts a new one in the lifecycle scope
        // and replaces the row's listener; awaitClose clears the listener when the flow is cancelled.
        (rlGroup.getTag(R.id.rlGroup) as? Job)?.cancel()
        when(rlGroup.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope){//view 没有 lifecycleOwner 时直接设置点击监听
            null -> { rlGroup.setOnClickListener{onClick(it) }}
            else -> {
                try {
                    // The Job returned by launchIn is stored as a tag on the view, keyed by the
                    // view's own id, so the next bind of this row can find and cancel it.
                    rlGroup.setTag(R.id.rlGroup, callbackFlow {
                        rlGroup.setOnClickListener {
                            // Clicks that arrive after the flow is closed are dropped rather than
                            // sent.
                            if (!this.isClosedForSend) {
                                try {
                                    this.trySend(it)
                                } catch (e: CancellationException) {
                                }
                            }
                        }
                        awaitClose { rlGroup.setOnClickListener(null) }
                    }.onEach {
                        // The lambda ignores its argument, so the collector passes the row view
                        // itself instead of the emitted value.
                        onClick(rlGroup)
                    }.launchIn(rlGroup.findViewTreeLifecycleOwner()?.lifecycle!!.coroutineScope))
                }catch (e:Exception) {
                    // Reached if building or launching the flow throws, for example when the
                    // lifecycle lookup fails at the non-null assertion; in that case the row keeps
                    // whatever click listener it had before.
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }






        // This handler is attached to imgEdit below, so a tap on imgEdit reports the item through
        // onGroupDelete.
        val deleteClick:(View)->Unit={listener.onGroupDelete(item)}
        (imgEdit.getTag(R.id.imgEdit) as? Job)?.cancel()
        // Uses the same cancel-then-relaunch pattern as the row click, with imgEdit's own id as
        // the tag key.
        when(imgEdit.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope){//view 没有 lifecycleOwner 时直接设置点击监听
            null->{imgEdit.setOnClickListener { deleteClick(it) }}
            else->{
                try {
                    imgEdit.setTag(R.id.imgEdit, callbackFlow {
                        imgEdit.setOnClickListener {
                            if (!this.isClosedForSend) {
                                try {
                                    this.trySend(it)
                                } catch (e: CancellationException) {
                                }
                            }
                        }
                        awaitClose { imgEdit.setOnClickListener(null) }
                    }.onEach {
                        deleteClick(imgEdit)
                    }.launchIn(imgEdit.findViewTreeLifecycleOwner()?.lifecycle!!.coroutineScope))
                }catch (e:Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }








        // This handler is attached to imgDelete below, so a tap on imgDelete reports the item
        // through onGroupEdit.
        val editClick:(View)->Unit={ listener.onGroupEdit(item)}
        (imgDelete.getTag(R.id.imgDelete) as? Job)?.cancel()
        // Same pattern again, with the Job stored under imgDelete's id so it stays separate from
        // the other two click flows.
        when(imgDelete.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope){//view 没有 lifecycleOwner 时直接设置点击监听
            null->{imgDelete.setOnClickListener { editClick(it) }}
            else->{
                try {
                    imgDelete.setTag(R.id.imgDelete, callbackFlow {
                        imgDelete.setOnClickListener {
                            if (!this.isClosedForSend) {
                                try {
                                    this.trySend(it)
                                } catch (e: CancellationException) {
                                }
                            }
                        }
                        awaitClose { imgDelete.setOnClickListener(null) }
                    }.onEach {
                        editClick(imgDelete)
                    }.launchIn(imgDelete.findViewTreeLifecycleOwner()?.lifecycle!!.coroutineScope))
                }catch (e:Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }
            }
        }


    }


}
