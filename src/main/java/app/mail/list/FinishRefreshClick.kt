/*
 * A click callback that calls autoRefresh on the fragment's refreshLayout.
 */
package app.mail.list

import android.view.View
import com.velrobex.mail.databinding.FragmentMailListBinding

class FinishRefreshClick(private val fragment: MailListFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        (fragment.binding as FragmentMailListBinding).refreshLayout.autoRefresh()
    }
}
