/*
 * Binds each contact row to its name, email, avatar initial and selection icon, and wires the
 * row's click. With isActivity set, a click flips the item's checked state, redraws the row and
 * reports a SelectManBean to the listener; otherwise it opens the contact detail screen. Clicks
 * reach that handler either through a plain listener or through a callbackFlow collected in the
 * view's lifecycle scope. clickJobs keeps one collector per content view, so a recycled row drops
 * its old collector before a new one starts.
 */
package app.contacts.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.base.adapter.BaseListAdapter
import app.image.ResourceUtils
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.ContactsListBean
import ui.contacts.listener.SelectManListener
import com.velrobex.mail.ui.mail.bean.SelectManBean
import com.noober.background.view.BLTextView
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContactsListAdapter(
    val isActivity: Boolean,
    val listener: SelectManListener
) : BaseListAdapter<ContactsListBean.ContactsListBeanItem, BaseViewHolder>(R.layout.individual_contract_item) {
    /**
     * Keyed by the row's content view. Rebinding a recycled view can then find and cancel the
     * collector started for the item it showed before, and the weak keys keep the map from holding
     * on to views that are no longer referenced.
     */
    private val clickJobs = WeakHashMap<View, Job>()
    override fun convert(holder: BaseViewHolder, item: ContactsListBean.ContactsListBeanItem) {
        val lyContent = holder.getView<RelativeLayout>(R.id.ly_content)
        val textView = holder.getView<BLTextView>(R.id.img_avatar)
        val imageView = holder.getView<ImageView>(R.id.imgSelect)
        // The shown name falls back to forget_username when nickname is empty, so a nickname ""
        // with forget_username "abc" shows "abc".
        holder.setText(
            R.id.tv_name,
            if (item.nickname.isEmpty()) item.forget_username else item.nickname
        )
        holder.setText(R.id.tv_email, item.forget_username)
        // The selection icon is only visible in isActivity mode, but its image still follows
        // isChecked on every bind.
        imageView.visibility = if (isActivity) View.VISIBLE else View.GONE
        imageView.setImageResource(if (item.isChecked) R.drawable.ic_main_list_select else R.drawable.ic_main_list_unselect)
        // The avatar text is the first character of nickname, else of forget_username, else a
        // placeholder string; a nickname "Lee" gives "L".
        if (!TextUtils.isEmpty(item.nickname)) {
            textView.text = item.nickname.substring(0, 1)
        } else {
            textView.text = if (!TextUtils.isEmpty(item.forget_username)) {
                item.forget_username.substring(0, 1)
            } else {
                ResourceUtils.getString(R.string.empty_name_normal)
            }
        }
        // Shared click handler for both delivery paths. notifyItemChanged rebinds the row so the
        // selection icon matches the flipped isChecked before the listener hears the new state.
        val block:(v:View)->Unit = {
            if (isActivity) {
                item.isChecked = !item.isChecked
                notifyItemChanged(holder.adapterPosition)
                val selectManBean = SelectManBean(
                    item.id, item.nickname, item.forget_username,
                    item.group_name, item.contact_group_id, item.tel
                )

                listener.onSelectChanged(selectManBean, item.isChecked)
            } else {
                // The detail screen takes a ConstactsPeopleBean.Children, so the contact's fields
                // are copied into one, with isIndividual set to true.
                val item = ConstactsPeopleBean.Children(
                    item.id.toString(),
                    "",
                    item.tel.toString(),
                    item.nickname.toString(),
                    false,
                    item.forget_username.toString(),
                    "",
                    item.contact_group_id,
                    arrayListOf(),
                    1,
                    true,
                    "",
                    item.group_name
                ).apply { remark = item.remark; isIndividual = true }
                // The row's context is cast to ComponentActivity, so the list has to be hosted in
                // such an activity.
                ConstactsDetailActivity.launch(lyContent.context as ComponentActivity, item)
            }
        }
        // Without a lifecycle owner a plain listener is used; otherwise clicks are collected in the owner's scope.
        val scope = lyContent.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            lyContent.setOnClickListener(block)
        } else {
            // Cancelling the previous collector first means a single click never runs an older
            // block still tied to the item this view showed before.
            clickJobs.remove(lyContent)?.cancel()
            try {
                clickJobs[lyContent] = callbackFlow<View> {
                    lyContent.setOnClickListener {
                        // Clicks are only offered while the channel is open, and a cancellation
                        // during the send is ignored rather than raised from the click.
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    // When this flow closes, the listener is cleared only if no active job is
                    // registered for the view. If a newer collector has already replaced this one,
                    // its listener stays in place.
                    awaitClose { if (clickJobs[lyContent]?.isActive != true) lyContent.setOnClickListener(null) }
                }
                    .onEach {
                        block(it)
                    }
                    .launchIn(lyContent.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }
}
