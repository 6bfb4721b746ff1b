/*
 * On a tap, reloads the contact's mail detail, passing an empty address when no contact info is
 * set.
 */
package app.contacts2

import android.view.View

internal class EmailClickAction(
    private val owner: ContactMailPicFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.viewModel.loadMailDetail(
            owner.mContactsInfo?.email ?: "",
            3,
            1,
            10,
            true,
        )
    }
}
