/*
 * Binds each mail attachment row: it picks a thumbnail or a type icon from the URL extension,
 * fills in the name, date and size, and wires two click targets. Taps on the more icon go to the
 * AttachListener. Taps on the row open the image previewer over mAttchmentLocalList, a media
 * player for audio and video, or a download with a loading indicator. Each click is delivered
 * through a callbackFlow collected in the view's lifecycle scope. The running Job is stored in the
 * view's tag, so a later bind of a recycled holder cancels the old collector first.
 */
package app.contacts.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.CustomPreviewPicActivity
import com.velrobex.mail.ui.contacts.MediaPlayActivity
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import com.noober.background.view.BLImageView
import app.solvalio.formatDateBySettingDash
import app.constants.FileDownloader
import app.constants.GlideImageEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.velrobex.mail.base.adapter.BaseListAdapter
import ui.contacts.listener.AttachListener
import java.util.concurrent.CancellationException

/**
 * mAttchmentLocalList is read when the row is tapped, not when it is bound, so a list swapped in
 * by replaceAttachList also applies to rows that are already bound.
 */
class AttachPicAdapter(
    var mAttchmentLocalList: ArrayList<MailDetailFatherBean.Data.Attach>,
    val listener: AttachListener
) :
    BaseListAdapter<MailDetailFatherBean.Data.Attach, BaseViewHolder>(R.layout.item_constact_detail_pic) {
    override fun convert(holder: BaseViewHolder, model: MailDetailFatherBean.Data.Attach) {
        val llPicRoot = holder.getView<LinearLayout>(R.id.llPicRoot)
        val imgPic = holder.getView<BLImageView>(R.id.imgPic)
        val tvImgName = holder.getView<TextView>(R.id.tvImgName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvPicSize = holder.getView<TextView>(R.id.tvPicSize)
        val imgMore = holder.getView<ImageView>(R.id.imgMore)
        // This takes the text after the last dot of the URL and is matched case-sensitively below.
        // With no dot the whole URL is used, and "a/b.JPG" yields "JPG", which falls to the
        // generic icon.
        val fileExtension = model.url.substringAfterLast(".")
        when (fileExtension) {
            "jpg", "png", "tiff", "jpeg" -> {
                //加载封面图片
                GlideImageEngine.getInstance().loadImageWithListener(
                    imgPic.context,
                    model.url,
                    imgPic
                ) {
                    // A false result from the callback is treated as a failed load and replaced
                    // with the generic image icon.
                    if (!it){
                        showImageResource(R.drawable.ic_attach_img, imgPic)
                    }
                }
            }

            "pdf" -> {
                showImageResource(R.drawable.ic_attach_pdf, imgPic)
            }

            "doc", "docx" -> {
                showImageResource(R.drawable.ic_attach_doc, imgPic)
            }
            "ppt" -> {
                showImageResource(R.drawable.ic_attach_ppt, imgPic)
            }

            "7z", "zip", "rar", "bz", "ar" -> {
                showImageResource(R.drawable.ic_attach_zip, imgPic)
            }

            "mp3", "wma" -> {
                showImageResource(R.drawable.ic_attach_music, imgPic)
            }

            "flv", "rmvb", "mp4" -> {
                showImageResource(R.drawable.ic_attach_video, imgPic)
            }

            "xls", "xlsx" -> {
                showImageResource(R.drawable.ic_attach_xls, imgPic)
            }

            else -> {
                //其他
                showImageResource(R.drawable.ic_attach_other, imgPic)
            }
        }

        tvImgName.text = model.name
        // create_time must parse with toLong before it is formatted.
        tvTime.text = model.create_time.toLong().formatDateBySettingDash()
        tvPicSize.text = model.size
        // This lambda is built once per bind and shared by the flow path and the plain-listener
        // fallback, so the same model reaches the listener either way.
        val onMoreClick: (View) -> Unit = {
            listener.onAttachClick(
                model
            )
        }
        // Clicks go through a flow bound to the view's lifecycle; without an owner a plain listener is used
        val moreScope: LifecycleCoroutineScope? = imgMore.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (moreScope == null) {
            imgMore.setOnClickListener { onMoreClick(it) }
        } else {
            // This cancels the collector left by an earlier bind of this recycled view before a
            // new one starts. The Job is kept under the R.id.imgMore tag key.
            try {
                (imgMore.getTag(R.id.imgMore) as? Job)?.cancel()
                val moreJob = callbackFlow<View> {
                    imgMore.setOnClickListener { view ->
                        if (!isClosedForSend) {
                            try {
                                // trySend does not suspend, so a click that the channel cannot
                                // take is dropped rather than blocking the UI thread.
                                trySend(view)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    // Suspends until the collector is cancelled, then detaches the
                    // listener unless a newer collector has taken over.
                    awaitClose { if ((imgMore.getTag(R.id.imgMore) as? Job)?.isActive != true) imgMore.setOnClickListener(null) }
                }.onEach { onMoreClick(imgMore) }
                    .launchIn(imgMore.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                // The Job is stored after launch, so both the next bind and the awaitClose check
                // of the old collector see it as the current Job.
                imgMore.setTag(R.id.imgMore, moreJob)
            } catch (e: Exception) {
                // The !! lookup throws if the owner is gone by the time of launch. The error is
                // logged and no new collector is tagged.
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
        val onPicRootClick: (View) -> Unit = click@{
            // Rows with an empty name ignore taps.
            if (TextUtils.isEmpty(model.name)) return@click
            // The image test uses the upper-cased name suffix, unlike the icon choice, so
            // "scan.JPG" counts as an image here.
            when (model.name.uppercase().endsWith("JPG") || model.name.uppercase()
                .endsWith("PNG")
                ||
                model.name.uppercase().endsWith("JPEG") || model.name.uppercase()
                    .endsWith("TIFF")) {
                true -> {
                    if (mAttchmentLocalList.isEmpty()) return@click
                    // The last matching index wins, and 0 is kept when nothing matches. With URLs
                    // [a, b, a] and model a, position is 2.
                    var position = 0
                    mAttchmentLocalList.forEachIndexed { index, data ->
                        if (data.url == model.url) {
                            position = index
                        }
                    }
                    // The row's context is cast to ComponentActivity, so the row must sit directly
                    // in an activity.
                    CustomPreviewPicActivity.start(llPicRoot.context as ComponentActivity, position, mAttchmentLocalList)
                }
                false -> {
                    // Names that are not images branch on the URL extension computed at bind time.
                    when (fileExtension) {
                        "mp3", "wma" -> {
                            // Audio is passed by the named audioPath argument, while video at 152
                            // goes positionally; the context must be ConstactsDetailActivity.
                            MediaPlayActivity.start(
                                llPicRoot.context as ConstactsDetailActivity,
                                model.name,
                                audioPath = model.url
                            )
                        }

                        "flv", "rmvb", "mp4" -> {
                            MediaPlayActivity.start(
                                llPicRoot.context as ConstactsDetailActivity,
                                model.name,
                                model.url
                            )
                        }

                        else -> {
                            // Other types download in the activity's lifecycleScope, with the
                            // loading indicator of ConstactsDetailActivity shown and dismissed
                            // through callbacks.
                            FileDownloader.getInstance().download(
                                lifecycleScope = (llPicRoot.context as ComponentActivity).lifecycleScope,
                                fileName = model.name,
                                fileUrl = model.url,
                                { (llPicRoot.context as ConstactsDetailActivity).showLoading() },
                                { (llPicRoot.context as ConstactsDetailActivity).dismissLoading() }
                            )
                        }
                    }
                }
            }
        }
        // This uses the same flow-and-tag scheme as the more icon. It is keyed by R.id.llPicRoot,
        // so the two Jobs in one holder do not overwrite each other.
        val rootScope: LifecycleCoroutineScope? = llPicRoot.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (rootScope == null) {
            llPicRoot.setOnClickListener { onPicRootClick(it) }
        } else {
            try {
                (llPicRoot.getTag(R.id.llPicRoot) as? Job)?.cancel()
                val rootJob = callbackFlow<View> {
                    llPicRoot.setOnClickListener { view ->
                        if (!isClosedForSend) {
                            try {
                                trySend(view)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    // The listener is cleared only when no active Job is tagged, so the active Job
                    // of a newer bind keeps its listener.
                    awaitClose { if ((llPicRoot.getTag(R.id.llPicRoot) as? Job)?.isActive != true) llPicRoot.setOnClickListener(null) }
                }.onEach { onPicRootClick(llPicRoot) }
                    .launchIn(llPicRoot.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                llPicRoot.setTag(R.id.llPicRoot, rootJob)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    /**
     * This sets a bundled drawable, used for every type other than an image and as the thumbnail
     * fallback.
     */
    private fun showImageResource(imgId: Int, imgView: ImageView) {
        imgView.setImageResource(imgId)
    }

    /**
     * This only reassigns the reference that the row click handler reads. It calls no notify
     * method, so it does not redraw visible rows.
     */
    fun replaceAttachList(mAttchmentLocalList: ArrayList<MailDetailFatherBean.Data.Attach>) {
        this.mAttchmentLocalList = mAttchmentLocalList
    }
}
