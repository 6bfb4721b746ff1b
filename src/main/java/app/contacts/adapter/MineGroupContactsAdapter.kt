/*
 * Binds each group contact to a list row that shows the name, email, a one-letter avatar and a
 * selection mark. Tapping a row flips the contact's isSelect flag. It then reports a SelectManBean
 * to the listener and redraws that row. Clicks arrive through a callbackFlow collected in the
 * row's view-tree lifecycle scope, and the row keeps that job in a view tag so that rebinding the
 * row cancels the earlier collector. When the row has no lifecycle owner, a plain click listener
 * is set instead.
 */
package app.contacts.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velrobex.mail.base.adapter.BaseListAdapter
import app.image.ResourceUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.bean.MineGroupBean
import com.velrobex.mail.ui.mail.bean.SelectManBean
import com.noober.background.view.BLTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.contacts.listener.SelectManListener
import java.util.concurrent.CancellationException

/**
 * Each SelectManBean carries the adapter's group_name and group_type. isActivity decides whether
 * the selection mark is visible.
 */
class MineGroupContactsAdapter(
    val group_name: String,
    val group_type: Long,
    val mMineGroupList: MutableList<MineGroupBean.MineGroupInfoBean.MineGroupContacts>,
    val isActivity: Boolean = false,
    val lisrener: SelectManListener
) :
    BaseListAdapter<MineGroupBean.MineGroupInfoBean.MineGroupContacts, BaseViewHolder>(
        R.layout.individual_contract_item,
        mMineGroupList
    ) {
    override fun convert(holder: BaseViewHolder, item: MineGroupBean.MineGroupInfoBean.MineGroupContacts) {
        val rlyView = holder.getView<RelativeLayout>(R.id.ly_content)
        val imgAvatarView = holder.getView<BLTextView>(R.id.img_avatar)
        val imgSelectView = holder.getView<ImageView>(R.id.imgSelect)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_email, item.forget_username)

        // The mark is always drawn for the current isSelect state, but it is only visible when
        // isActivity is true.
        imgSelectView.visibility = if (isActivity) View.VISIBLE else View.GONE

        if (item.isSelect) {
            imgSelectView.setImageResource(R.drawable.ic_main_list_select)
        } else {
            imgSelectView.setImageResource(R.drawable.ic_main_list_unselect)
        }

        if (!TextUtils.isEmpty(item.nickname)) {
            // The avatar text is the first character of the nickname, so "Ab" gives "A". A null or
            // empty nickname falls through to the placeholder string.
            val substring = item.nickname.substring(0, 1)
            imgAvatarView.text = substring

        } else {
            imgAvatarView.text = ResourceUtils.getString(R.string.empty_name_normal)
        }

        // The flag is changed on the item itself before the listener runs, so the listener and the
        // redraw both see the new state.
        val onClickAction: (View) -> Unit = {
            item.isSelect = !item.isSelect
            val selectManBean = SelectManBean(
                item.id,
                item.nickname,
                item.forget_username,
                group_name,
                group_type,
                item.tel
            )
            lisrener.onSelectChanged(selectManBean, item.isSelect)
            notifyItemChanged(holder.adapterPosition)
        }

        rlyView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.let {
            try {
                // Clicks are delivered through a flow bound to the view's lifecycle
                (rlyView.getTag(R.id.ly_content) as? Job)?.cancel()
                // The listener is set inside the flow builder, so each bind replaces the row's
                // previous click listener.
                callbackFlow<View> {
                    rlyView.setOnClickListener { view ->
                        if (!isClosedForSend) {
                            try {
                                trySend(view)
                            } catch (e: CancellationException) {
                                // channel already cancelled, click is dropped
                            }
                        }
                    }
                    // When the job is cancelled, either by a rebind or by the lifecycle scope
                    // ending, the click listener is removed.
                    awaitClose { rlyView.setOnClickListener(null) }
                }
                    .onEach {
                        onClickAction(rlyView)
                    }.launchIn(rlyView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                    .also { job -> rlyView.setTag(R.id.ly_content, job) }
            } catch (e: Exception) {
                // The error is only logged, so the row may be left without a working click
                // listener.
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        } ?: run {
            // This runs only when no lifecycle scope was found, and the click then calls the
            // action directly.
            rlyView.setOnClickListener {
                onClickAction(it)
            }
        }
    }
}
