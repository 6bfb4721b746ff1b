/*
 * Tapping a department with members pushes it onto the rvTop breadcrumb row, scrolls to it, and
 * loads its children into the list adapter.
 */
package app.contacts2

import android.view.View
import app.recycler.RecyclerUtils
import com.velrobex.mail.databinding.FragmentOaConstactsBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.ConstactsTopBean

class TopSelectClickListener(
    private val model: ConstactsPeopleBean.Children,
    private val fragment: ContactSelectFragment
) : (View) -> Unit {

    override fun invoke(p1: View) {

        // Entries with total 0 do nothing.
        if(model.total>0) {
            //刷新列表
            val mData = RecyclerUtils.getData<ConstactsTopBean>(fragment.mDataBind.rvTop)
            mData.add(ConstactsTopBean(model.id,model.name))
            RecyclerUtils.getAdapter<ConstactTopChildAdapter>(fragment.mDataBind.rvTop).setData(mData)
            fragment.mDataBind.rvTop.scrollToPosition(mData.size - 1)
            fragment.adapter?.addChild(model.child)
            // The notifyDataSetChanged that follows redraws the whole list after both the adapter
            // and the fragment have the children.
            fragment.updateChildren(model.child)
            //这一步不要删除
            fragment.adapter?.notifyDataSetChanged()

        }

    }


}
