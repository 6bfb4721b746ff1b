package com.velrobex.mail.ui.mail.pop

import app.binding.RecyclerSetup
import com.velrobex.mail.databinding.ItemAddFileBinding
import com.velrobex.mail.ui.mail.bean.FileBean
import app.image.loadUriRounded
import app.util.dp

 object ItemBindAction:(RecyclerSetup.BindingHolder)->Unit {

     override
    /**
     * Only the thumbnail is set here, from the item's fileUri, with 2dp rounded corners.
     */
    fun invoke(holder: RecyclerSetup.BindingHolder) {
        holder.getBinding<ItemAddFileBinding>().run {
            ivContent.loadUriRounded(
                (holder.item as FileBean).fileUri,
                2.dp
            )
        }
    }
}
