/*
 * Handles a tap on a contact row. With fragment.isActivity true it toggles the checked state,
 * redraws the row and reports the change to the adapter's listener; otherwise it opens
 * ConstactsDetailActivity for a contact that has an email.
 */
package app.contacts2

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.mail.bean.SelectManBean
import app.image.ResourceUtils
import toast.ToastUtils

class PeopleItemClickListener(
    private val fragment: ContactSelectFragment,
    private val model: ConstactsPeopleBean.Children,
    private val adapter: ContactSelectFragment.ContactsAdapter,
    private val holder: BaseViewHolder,
    private val root: RelativeLayout
) : (View) -> Unit {

    override fun invoke(p1: View) {

        // Selection mode returns early, so no toast or detail screen follows a tap here.
        if(fragment.isActivity){
            model.isChecked = !model.isChecked
            adapter.notifyItemChanged(holder.adapterPosition)
            // An empty id is sent as -1, while id "42" gives 42; the last three fields are always
            // empty or zero.
            val selectManBean = SelectManBean(
                if (!TextUtils.isEmpty(model.id)) model.id.toLong() else -1,
                model.name,
                model.email,
                "",
                0,
                ""
            )
            adapter.listener.onSelectChanged(selectManBean, model.isChecked)
            return
        }


        model.isIndividual = false
        // Without an email a toast is shown and nothing opens, though isIndividual has already
        // been cleared.
        if (TextUtils.isEmpty(model.email)) {
            ToastUtils.show(ResourceUtils.getString(R.string.this_man_not_info))
            return
        }
        // A null or empty user list and a blank remark or group name become empty values before
        // the model goes to the detail screen.
        if (model.mUserList == null || model.mUserList.isNullOrEmpty()) {
            model.mUserList = arrayListOf()
        }
        model.remark = if (!TextUtils.isEmpty(model.remark)) model.remark else ""
        model.group_name = if (!TextUtils.isEmpty(model.group_name)) model.group_name else ""
        // root.context must be a ComponentActivity or the cast throws.
        ConstactsDetailActivity.Companion.launch(root.context as ComponentActivity, model)
    }


}
