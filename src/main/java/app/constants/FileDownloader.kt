/*
 * Downloads a remote file through the shared transfer object and wraps the transfer in loading
 * callbacks supplied by the caller. download shows loading first and dismisses it on both success
 * and failure; a failure only shows a retry toast.
 */
package app.constants

import androidx.lifecycle.LifecycleCoroutineScope
import app.cloud.CosFileTransfer
import app.solvalio.FileOpener
import app.image.ResourceUtils
import com.velrobex.mail.R
import toast.ToastUtils

class FileDownloader private constructor() {
    object InstanceHolder {
        var downloader: FileDownloader = FileDownloader()
    }
    companion object{
        @get:JvmName("instance") val instance: FileDownloader
            get() = InstanceHolder.downloader

        fun getInstance() = instance
    }
    fun download(lifecycleScope: LifecycleCoroutineScope, fileName: String, fileUrl: String, showLoading: ()->Unit = {}, dismissLoading: ()->Unit = {}, callBack: ((filePath:String) -> Unit)? = null){
        showLoading.invoke()
        CosFileTransfer.getInstance().downloadAttachment(lifecycleScope,fileName, fileName, fileUrl, { _, filePath, _->
            dismissLoading.invoke()
            // A supplied callback replaces the default action, so the downloaded file is opened
            // only when callBack is null.
            if (callBack != null){
                callBack.invoke(filePath)
            }
            else{
                FileOpener.open(filePath)
            }

        }, downLoadError = {
                _,_ ->
            dismissLoading.invoke()
            ToastUtils.show(ResourceUtils.getString(R.string.tip_download_fail_retry))
        })
    }
}
