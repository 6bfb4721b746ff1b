package app.contacts2

import android.view.View
import app.binding.RecyclerSetup
import com.velrobex.mail.ui.contacts.CustomPreviewPicActivity
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean

internal class AttachmentPreviewAction(
    private val owner: ContactMailPicFragment,
    private val holder: RecyclerSetup.BindingHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.activity?.let {
            CustomPreviewPicActivity.start(
                it,
                holder.adapterPosition,
                owner.attachments as ArrayList<MailDetailFatherBean.Data.Attach>,
            )
        }
    }
}
