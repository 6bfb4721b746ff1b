/*
 * Binds a FileBean row by loading its fileUri into ivContent as an image with 2dp rounded corners;
 * the holder must carry an ItemAddFileBinding and a FileBean model.
 */
package com.velrobex.mail.ui.mail.pop

import com.drake.brv.BindingAdapter
import com.velrobex.mail.databinding.ItemAddFileBinding
import com.velrobex.mail.ui.mail.bean.FileBean
import app.image.loadUriRounded
import app.util.dp

 object ItemBindAction:(BindingAdapter.BindingViewHolder)->Unit {

     override
    fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<ItemAddFileBinding>().run {
            ivContent.loadUriRounded(
                holder.getModel<FileBean>().fileUri,
                2.dp
            )
        }
    }
}
