package com.velrobex.mail.ui.mail

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.binding.RecyclerSetup
import app.solvalio.abbreviateModelName
import views.hide
import views.invisible
import views.show
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.databinding.ItemMailDetailAttachBinding
import com.velrobex.mail.ui.mail.bean.MailDetailBean
import java.net.URLDecoder
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Binds one attachment row: its name, its size, a type icon, and a click that downloads the file.
 */
internal class AttachItemBinder(
    private val activity: MailDetailActivity
) : (RecyclerSetup.BindingHolder) -> Unit {
    override fun invoke(onBind: RecyclerSetup.BindingHolder) {
        val model = onBind.model as MailDetailBean.Attach
        val binding = onBind.binding as ItemMailDetailAttachBinding
        // Decoding turns percent-escaped file names into readable text; the name is the part after
        // the last slash.
        val name = URLDecoder.decode(model.url, "UTF-8")
        if (!TextUtils.isEmpty(name)) {
            if (name.contains("/")) {
                val lastName = name.substringAfterLast("/")
                binding.tvName.text = lastName.abbreviateModelName()
                // AttachOpenAction checks download state by model.name, so the name has to be set
                // here before any click.
                model.name = lastName
            } else {
                // A URL with no slash shows no name, and model.name keeps whatever value it had
                // before.
                binding.tvName.text = ""
            }
        } else {
            binding.tvName.text = ""
        }
        if (model.size.isEmpty()) binding.tvSize.hide() else {
            binding.tvSize.text = model.size
            binding.tvSize.show()
        }
        // With no dot in the URL, ext becomes the whole URL and gets the generic icon.
        val ext = model.url.substringAfterLast(".")
        if (ext.isNotEmpty()) {
            binding.ivType.setImageResource(
                when (ext) {
                    "zip", "rar", "ar", "7z", "bz" -> R.drawable.ic_attach_zip
                    "doc", "docx" -> R.drawable.ic_attach_doc
                    "ppt" -> R.drawable.ic_attach_ppt
                    "xls", "xlsx" -> R.drawable.ic_attach_xls
                    "mp4", "flv", "rmvb" -> R.drawable.ic_attach_video
                    "mp3", "wma" -> R.drawable.ic_attach_music
                    "jpg", "png", "jpeg", "tiff" -> R.drawable.ic_attach_img
                    "pdf" -> R.drawable.ic_attach_pdf
                    else -> R.drawable.ic_attach_other
                }
            )
            binding.ivType.show()
        }else binding.ivType.invisible()

        val flowHost = binding.root
        val action = AttachOpenAction(model, activity)
        val coroutineScope: LifecycleCoroutineScope? = flowHost.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        // A view with no lifecycle owner, such as a detached one, gets a plain listener instead of
        // a flow.
        if (coroutineScope == null) {
            flowHost.setOnClickListener(AttachClickListener(action))
        } else {
            try {
                // Collecting in the owner's lifecycle scope ends the flow, and clears the
                // listener, when that lifecycle ends.
                callbackFlow<View> { solvaLioProducer(flowHost) }
                    .onEach { dispatchClick(flowHost, action) }
                    .launchIn(flowHost.findViewTreeLifecycleOwner()!!.lifecycle.coroutineScope)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

}
