/*
 * Handles a tap on an attachment by storing it on the fragment and showing the fragment's popup,
 * set up for that file.
 */
package app.contacts2

import android.view.View
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import app.solvalio.FileOpener
import java.util.Locale

internal class AttachmentClickAction(
    private val owner: ContactMailPicFragment,
    private val model: MailDetailFatherBean.Data.Attach,
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.attach = model
        // Upper-casing makes the check case-insensitive, so "a.jpg" and "B.Png" match, while
        // "a.jpeg" does not.
        val shouldSavePic =
            model.name.uppercase(Locale.getDefault()).let { it.endsWith("JPG") || it.endsWith("PNG") }
        // If the popup is null, every call below does nothing.
        if (owner.morePopup?.isShowing == false) {
            owner.morePopup?.show()
        }
        owner.morePopup?.updateShouldSavePic(shouldSavePic)
        owner.morePopup?.setHasPrintMail(FileOpener.isPrintableType(model.name))
        owner.morePopup?.setAttach(model)
    }
}
