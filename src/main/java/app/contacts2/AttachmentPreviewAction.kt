/*
 * Opens the picture preview for a tapped attachment, starting at the tapped row's adapter position
 * in the fragment's attachment list.
 */
package app.contacts2

import android.view.View
import com.drake.brv.BindingAdapter
import com.velrobex.mail.ui.contacts.CustomPreviewPicActivity
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean

internal class AttachmentPreviewAction(
    private val owner: ContactMailPicFragment,
    private val holder: BindingAdapter.BindingViewHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Nothing happens if the fragment is no longer attached to an activity.
        owner.activity?.let {
            CustomPreviewPicActivity.start(
                it,
                holder.adapterPosition,
                owner.attachments as ArrayList<MailDetailFatherBean.Data.Attach>,
            )
        }
    }
}
