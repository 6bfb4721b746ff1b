package app.home.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrobex.mail.R
import com.velrobex.mail.base.adapter.BaseListAdapter
import com.velrobex.mail.databinding.ItemMainListBinding
import com.velrobex.mail.ui.home.bean.TestBean
import app.util.DensityUtils
import views.ViewUtils

class MainListAdapter :
    BaseListAdapter<TestBean, BaseDataBindingHolder<ItemMainListBinding>>(R.layout.item_main_list) {

    /**
     * 修改attached的右边距，根据star的isVisible
     */
    fun updateAttachedMargin(binding: ItemMainListBinding) {
        // This cast requires ivAttached to sit inside a ConstraintLayout.
        val params = binding.ivAttached.layoutParams as ConstraintLayout.LayoutParams
        // The gap is 5dp when the star is visible and 0 otherwise. Recycled holders need both
        // branches to reset the margin.
        if (ViewUtils.isVisible(binding.ivStar)) {
            params.marginEnd = DensityUtils.dp2px(5)
            binding.ivAttached.layoutParams = params
        } else {
            params.marginEnd = 0
            binding.ivAttached.layoutParams = params
        }
    }

    /**
     * The item itself is not read. Only the margin is refreshed.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemMainListBinding>, item: TestBean) {
        holder.dataBinding?.let { binding ->
            updateAttachedMargin(binding)
        }
    }
}
