package app.contacts2

import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean

/**
 * Passes loaded mail detail to the fragment for display, then stops both the refresh and load-more
 * indicators.
 */
internal class MailDetailLoadedAction(
    private val owner: ContactMailPicFragment,
) : (MailDetailFatherBean) -> Unit {
    override fun invoke(it: MailDetailFatherBean) {
        owner.showDetail(it)
        owner.mDataBind.smartPic.finishRefresh()
        owner.mDataBind.smartPic.finishLoadMore()
    }
}
