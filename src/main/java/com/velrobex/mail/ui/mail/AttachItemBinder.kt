/*
 * Binds attachment rows in two lists: AttachItemBinder fills a mail-detail row from a
 * MailDetailBean.Attach, and WriteAttachItemBinder fills a compose row from an AttachmentBean.
 * Each one builds a display name, a size text and a type icon, then sets up clicks. If the view
 * tree has a lifecycle owner, clicks become a callbackFlow launched in that lifecycle's coroutine
 * scope, and the collector and listener go away when the scope is cancelled. With no owner, a
 * plain listener is set instead. Detail clicks go through AttachOpenAction to the activity's
 * download, while compose clicks preview, play or download the file, and the delete icon runs
 * AttachDeleteAction.
 */
package com.velrobex.mail.ui.mail

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.BindingAdapter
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
import android.text.format.Formatter
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.velrobex.mail.databinding.ItemMailWriteAttachBinding
import com.velrobex.mail.ui.contacts.CustomPreviewPicActivity
import com.velrobex.mail.ui.contacts.MediaPlayActivity
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean.Data.Attach
import com.velrobex.mail.ui.mail.bean.AttachmentBean
import app.constants.FileDownloader
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.Job
import java.util.WeakHashMap

/**
 * The adapter calls this once per bind with the holder; the activity is only passed on to
 * AttachOpenAction.
 */
internal class AttachItemBinder(
    private val activity: MailDetailActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.getModel<MailDetailBean.Attach>()
        val binding = onBind.getBinding<ItemMailDetailAttachBinding>()
        // The url is percent-decoded before splitting, so 'files/report%20v2.pdf' becomes
        // 'files/report v2.pdf'. A malformed escape makes decode throw, and this method does not
        // catch it.
        val name = URLDecoder.decode(model.url, "UTF-8")
        if (!TextUtils.isEmpty(name)) {
            if (name.contains("/")) {
                // The file name is everything after the last slash, so 'files/report v2.pdf' gives
                // 'report v2.pdf'. A decoded url with no slash shows an empty name.
                val lastName = name.substringAfterLast("/")
                binding.tvName.text = abbreviateModelName(lastName)
                // model.name is only assigned here, and AttachOpenAction uses it as the download
                // key, so a url without a slash keeps whatever name the model already had.
                model.name = lastName
            } else {
                binding.tvName.text = ""
            }
        } else {
            binding.tvName.text = ""
        }
        // An empty size hides the view. A non-empty one shows it again, because a recycled row may
        // still be hidden from an earlier bind.
        if (model.size.isEmpty()) binding.tvSize.hide() else {
            binding.tvSize.text = model.size
            binding.tvSize.show()
        }
        // The extension comes from the raw, undecoded url and is compared case-sensitively below.
        // With no dot the whole url comes back, so 'abc' gives 'abc' and the generic icon; only an
        // empty url or one ending in a dot makes the icon invisible.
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
        // The owner is looked up through the attached view tree, so a detached row finds none and
        // falls back to a plain listener.
        val coroutineScope: LifecycleCoroutineScope? = flowHost.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (coroutineScope == null) {
            flowHost.setOnClickListener(AttachClickListener(action))
        } else {
            try {
                // solvaLioProducer sets a FlowClickListener that sends each click into this flow
                // and clears it when the flow closes. Every emitted click is passed to the open
                // action until the lifecycle scope is cancelled.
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

/**
 * The only state kept between binds is deleteJobs; everything else is recomputed from the holder's
 * model on each call.
 */
class WriteAttachItemBinder(private val activity: MailWriteActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    // One delete-click collector per view, so rebinding a holder does not launch another.
    private val deleteJobs = WeakHashMap<View, Job>()

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<AttachmentBean>()
        val binding = holder.getBinding<ItemMailWriteAttachBinding>()
        var suffix = ""
        var fileType = ""
        // A local name without an extension falls back to the server name: fileName 'scan' with
        // fileNameServer 'scan.pdf' uses 'scan.pdf'.
        val fileName = if (TextUtils.isEmpty(model.fileName) || !model.fileName.contains(".")) {
            model.fileNameServer
        } else {
            model.fileName
        }
        // The name is split at the last dot, so 'a.b.docx' gives suffix '.docx' and, if
        // model.fileType is empty, fileType 'DOCX'. With no dot both stay empty, which picks the
        // generic icon and the download branch later.
        val pos = fileName.lastIndexOf('.')
        if (pos != -1) {
            suffix = fileName.substring(pos, fileName.length)
            fileType = if (TextUtils.isEmpty(model.fileType)) {
                if (suffix.contains(".")) suffix.substring(1).uppercase() else suffix.uppercase()
            } else {
                model.fileType
            }
        }
        // A size already formatted by the server is used as is; otherwise the byte count is
        // formatted using the holder's context.
        val size = model.fileSizeServerFormat.ifEmpty {
            Formatter.formatFileSize(holder.context, model.fileSize)
        }
        // Only the displayed name is decoded; suffix, fileType and the click branches all use the
        // undecoded name.
        val urlName = URLDecoder.decode(fileName, "UTF-8")
        binding.tvName.text = abbreviateModelName(urlName)
        binding.tvSize.text = size
        // fileType is either a MIME type from the model or the upper-cased suffix, which is why
        // each icon case lists both forms.
        when (fileType) {
            "audio/x-ms-wma", "MP3", "WMA", "audio/mpeg" -> {
                //音乐文件
                binding.ivType.setImageResource(R.drawable.ic_attach_music)
            }

            "image/jpeg", "image/tiff", "image/png", "JPG", "PNG", "image/*" -> {
                //图片
                binding.ivType.setImageResource(R.drawable.ic_attach_img)
            }

            "application/pdf", "PDF" -> {
                //PDF文件
                binding.ivType.setImageResource(R.drawable.ic_attach_pdf)
            }

            "application/zip", "BZ", "RAR", "ZIP", "application/x-rar-compressed",
            "application/x-bzip", "SEVEN_ZIP", "application/x-7z-compressed" -> {
                //zip文件
                binding.ivType.setImageResource(R.drawable.ic_attach_zip)
            }

            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-powerpoint", "PPT", "PPTX" -> {
                //PPT
                binding.ivType.setImageResource(R.drawable.ic_attach_ppt)
            }

            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "DOC", "DOCX", "application/msword" -> {
                //word
                binding.ivType.setImageResource(R.drawable.ic_attach_doc)
            }

            "application/vnd.ms-excel", "XLS", "XLSX",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                //exsl
                binding.ivType.setImageResource(R.drawable.ic_attach_xls)
            }

            "FLV", "MP4", "RMVB", "video/x-flv", "application/vnd.rn-realmedia-vbr", "video/mp4" -> {
                //视频
                binding.ivType.setImageResource(R.drawable.ic_attach_video)
            }

            else -> {
                binding.ivType.setImageResource(R.drawable.ic_attach_other)
            }
        }

        //有生命周期作用域时用Flow分发点击，否则直接设置监听
        val deleteAction = AttachDeleteAction(activity, holder)
        val ivDelete = binding.ivDelete
        val coroutineScope = ivDelete.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        // With no lifecycle owner, a plain listener calls the delete action with the clicked view.
        if (coroutineScope == null) {
            ivDelete.setOnClickListener { deleteAction(it) }
        } else if (deleteJobs[ivDelete]?.isActive != true) {
            try {
                // The job is stored under the view. awaitClose clears the listener when the job is
                // cancelled, so a later bind finds it inactive and starts a new one.
                deleteJobs[ivDelete] = callbackFlow {
                    ivDelete.setOnClickListener { trySend(Unit) }
                    awaitClose { ivDelete.setOnClickListener(null) }
                }.onEach { deleteAction(ivDelete) }
                    .launchIn(ivDelete.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }

        // A row click first tries an image preview based on fileType, then branches on the suffix
        // without its dot.
        binding.llRoot.setOnClickListener {
            // Any throwable from the casts or starts is logged, and the click then does nothing.
            try {
                when (fileType) {
                    "image/*",
                    "image/jpeg",
                    "image/png" -> {
                        // The preview gets a one-item list built from the local file name and
                        // cosUrl, opened at index 0.
                        val images = ArrayList<Attach>()
                        images.add(Attach(null, model.fileName, "", model.cosUrl, 0, "", 0))
                        CustomPreviewPicActivity.start(
                            holder.context as AppCompatActivity,
                            0, images
                        )
                        // Without this return an image would fall through to the else branch below
                        // and also be downloaded.
                        return@setOnClickListener
                    }
                }

                // removePrefix strips the dot, so '.mp3' is compared as 'mp3'; the match is
                // case-sensitive.
                when (suffix.removePrefix(".")) {

                    "mp3", "wma" -> {
                        // Audio passes cosUrl through the audioPath parameter name, while video
                        // below passes it as the third positional argument.
                        MediaPlayActivity.start(
                            holder.context as AppCompatActivity,
                            model.fileName,
                            audioPath = model.cosUrl
                        )
                    }

                    "flv","mp4", "rmvb" -> {
                        MediaPlayActivity.start(
                            holder.context as AppCompatActivity,
                            model.fileName,
                            model.cosUrl
                        )
                    }

                    else -> {
                        // Every other file is downloaded, with the loading view shown in showLoading
                        // and hidden in dismissLoading.
                        FileDownloader.instance.download(
                            (holder.context as ComponentActivity).lifecycleScope,
                            model.fileName,
                            model.cosUrl,
                            showLoading = {
                                (holder.context as MailWriteActivity).showLoading()
                            },
                            dismissLoading = {
                                (holder.context as MailWriteActivity).dismissLoading()
                            })
                    }

                }

            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
    }
}
