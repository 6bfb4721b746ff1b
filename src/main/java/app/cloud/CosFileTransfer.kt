/*
 * Uploads local files given as Uris to a COS bucket under per-user object keys, downloads objects
 * back into the app's external Downloads directory, and hands attachment URL downloads to
 * AttachmentDownloader. Every COS upload or download builds a new CosXmlService with a fresh
 * CredentialProvider, stores it in the shared cosXmlService field and wraps it in a
 * TransferManager built from the serviceConfig that init creates once. Uploads build an
 * AttachmentBean before the transfer starts, tag it with the object key, and fill cosUrl from the
 * result's accessUrl on success. In a batch, the callbacks of all tasks share one counter, and
 * success and failure handling is posted to the UI thread. The companion keeps one lazily created
 * instance.
 */
package app.cloud

import android.net.Uri
import android.os.Environment
import android.text.format.Formatter
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.velrobex.mail.ui.mail.bean.AttachmentBean
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import app.base.AppGlobals
import app.viewmodel2.CosViewModel
import media.MediaFileInfo
import download.task.AttachmentDownloader
import download.task.DownloadListener
import kotlinx.coroutines.launch
import java.io.File

/**
 * The constructor is private, so callers reach the object through getInstance and share its
 * fields.
 */
class CosFileTransfer private constructor() {

    // COS配置
    private var serviceConfig: CosXmlServiceConfig? = null
    private val region = "ap-chengdu"
    private val bucket = "mail-system-YOUR_APPID"
    /**
     * Prefix of every object key written or read here; handleBatchResult also searches for it
     * inside the returned URL to rebuild the key.
     */
    private val basePath = "22669459/dev"
    // 上传时传入的uploadId，始终为null
    private var placeholder = null
    private var credentials = CosViewModel()
    /**
     * Reassigned at the start of every COS upload and download, so it holds the service of the
     * most recent call; earlier tasks keep the service they were built with.
     */
    private lateinit var cosXmlService: CosXmlService

    //初始化参数
    init {
        // Only the region and HTTPS are set; the bucket is passed per request instead.
        serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true) // 是否使用https请求
            .builder()
    }

    //上传多个文件
    fun uploadMedias(
        medias: List<Uri>,
        success: (List<AttachmentBean>) -> Unit,
        fail: (Int) -> Unit = {},
        progress: (String) -> Unit
    ) {
        // Filled in Uri order while the tasks are being created, before any callback can run, and
        // handed to success as this same list.
        val resultAttachments = mutableListOf<AttachmentBean>()
        val totalCount = medias.size
        // 当前完成的序号，从1开始
        var completedCount = 1
        // One service and one TransferManager serve all tasks of this batch.
        val credentialProvider = CredentialProvider()
        cosXmlService =
            CosXmlService(AppGlobals.getAppInstance(), serviceConfig, credentialProvider)
        val transferConfig: TransferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        medias.forEachIndexed { index, mediaUri ->
            var fileName = getFileName(mediaUri)
            // The File is used only for its size and as a name fallback; the upload itself reads
            // from the Uri.
            val file = UriUtils.uri2File(mediaUri)

            // A null username or fileName is written into the key as the text "null". The time and
            // the index keep the key of each file apart, also for files of the same name.
            val key = "$basePath/${AppGlobals.getAppViewModel().userInfoData.value?.username}/files/${System.currentTimeMillis()}-$index/$fileName"
            LogUtils.d("多图FileName:$fileName")

            // The bean exists before the upload finishes, so a failed file still appears in the
            // list given to success, without a cosUrl. The name falls back to the file's name
            // without extension, and the type falls back to an empty string when the resolver
            // knows none.
            val attachment = AttachmentBean(
                fileName = fileName ?: file.nameWithoutExtension,
                fileSize = file.length(),
                fileFormatSize = Formatter.formatFileSize(
                    AppGlobals.getAppInstance(),
                    file.length()
                ).trim(),
                fileType = AppGlobals.getAppInstance().contentResolver.getType(mediaUri) ?: "",
                tag = key
            )
            resultAttachments.add(attachment)

            // The key stored in tag is the same key sent here, which lets the result be matched
            // back to this bean.
            val uploadTask = transferManager.upload(bucket, key, mediaUri, placeholder)
            uploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(cosRequest: CosXmlRequest?, cosResult: CosXmlResult?) {
                    // Success is handled on the UI thread. onFail also runs its handling on the
                    // UI thread.
                    ThreadUtils.runOnUiThread {
                        handleBatchResult(cosResult)
                    }
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    ThreadUtils.runOnUiThread {
                        // 处理失败
                        fail.invoke(completedCount)
                        LogUtils.e(
                            "第" + completedCount + "个批量上传错误\n客户端\ncode:" + clientException?.errorCode +
                                    "  message:" + clientException?.localizedMessage + "\n服务端\ncode:" + serviceException?.errorCode + " message:" + serviceException?.message
                        )
                        if (completedCount >= totalCount) {
                            success.invoke(resultAttachments)
                        }
                        // The check runs before the increment, so with 3 files the third report
                        // sees 3, which equals totalCount, and fires success.
                        completedCount++
                    }
                }
                private fun handleBatchResult(cosResult: CosXmlResult?) {
                    // Assumes the result of a transfer-manager upload is this result type; any
                    // other type throws a ClassCastException.
                    val result = cosResult as COSXMLUploadTask.COSXMLUploadTaskResult
                    // 更新附件信息
                    val currentKey = EncodeUtils.urlDecode(result.accessUrl)
                        .substringAfterLast("$basePath")
                        .let { "$basePath$it" }

                    var targetAttachment: AttachmentBean? = null
                    // Each file has its own key, so the tag finds the attachment of this upload.
                    for (attachment in resultAttachments) {
                        if (attachment.tag == currentKey) {
                            targetAttachment = attachment
                            break
                        }
                    }

                    // When nothing matches, the upload still counts toward progress and
                    // completion.
                    targetAttachment?.apply {
                        cosUrl = result.accessUrl
                    }


                    // Only successful reports call progress. For example, the 2nd report of 3
                    // gives 2 / 3 * 100 = 66.67, which toInt truncates to 66, sent as the string
                    // "66".
                    val progressValue = (completedCount.toFloat() / totalCount * 100).toInt()
                    progress.invoke(progressValue.toString())
                    LogUtils.d(
                        "批量上传：完成第$completedCount" +
                                "个,url:${result.accessUrl}，进度$progressValue.."
                    )
                    // Success fires when the upload that brings the count to totalCount finishes,
                    // whether it succeeds or fails. With an empty list,
                    // no upload starts and no callback of any kind runs.
                    if (completedCount >= totalCount) {
                        LogUtils.d("批量上传${totalCount}个全部完成，$resultAttachments")
                        success.invoke(resultAttachments)
                    }
                    completedCount++
                }
            })
        }
    }



    //封装下载功能
    fun downloadFile(
        fileName: String,
        success: (String) -> Unit,
        fail: () -> Unit = {},
        progress: (current: Long, total: Long) -> Unit = { _: Long, _: Long -> },
    ) {
        val appContext = AppGlobals.getAppInstance()
        // getExternalFilesDir can return null when external storage is unavailable; the string
        // templates below then contain the text "null" as the directory.
        val downloadsDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath

        val credentialProvider = CredentialProvider()
        cosXmlService =
            CosXmlService(AppGlobals.getAppInstance(), serviceConfig, credentialProvider)
        // Unlike upload keys, this path has no time segment, so fileName is used unchanged both as
        // the remote name under files/ and as the local name.
        val cosPath = "$basePath/${AppGlobals.getAppViewModel().userInfoData.value?.username}/files/$fileName"
        val downloadPath = "$downloadsDir/${fileName}"//通过文件名确定是否已经下载
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        // The task writes into downloadsDir under fileName, so the file it saves is the one at
        // downloadPath, which onSuccess reports.
        val downloadTask = transferManager.download(
            AppGlobals.getAppInstance(),
            bucket,
            cosPath,
            downloadsDir,
            fileName
        )
        // 设置下载进度监听
        downloadTask.setCosXmlProgressListener { complete, target ->
            progress(complete, target)
        }
        // These callbacks call success, fail and progress directly on the thread the SDK uses,
        // without posting to the UI thread as the uploads do.
        downloadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                // 下载成功
                LogUtils.d("下载成功：${result?.printResult()}")
                success.invoke(downloadPath)
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {

                // 处理失败
                LogUtils.e(
                    "cos下载失败:客户端\ncode:" + clientException?.errorCode +
                            "  message:" + clientException?.localizedMessage + "\n服务端\ncode:" + serviceException?.errorCode + " message:" + serviceException?.message
                )
                fail.invoke()
            }
        })
    }

    //判断是否已经下载文件
    fun isDownloaded(name: String): Boolean {
        // Uses the same directory and naming as downloadFile, so a file downloaded there by name
        // is found here. Only existence is checked, not size or completeness.
        val appContext = AppGlobals.getAppInstance()
        val downloadsDir =
            appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val downloadPath = "$downloadsDir/$name"
        return FileUtils.isFileExists(File(downloadPath))
    }


    //下载附件
    fun downloadAttachment(
         lifecycleScope: LifecycleCoroutineScope,
         tag: String,
         fileName: String,
         url: String,
         downLoadSuccess: (String, String, Long) -> Unit,
         downLoadError: (String, Throwable) -> Unit,
         downLoadPause: (String) -> Unit = {},
         onUpdate: (String, Int, Long, Long, Boolean) -> Unit = { _, _, _, _, _ -> },
         downLoadPrepare: (String) -> Unit = {}
    ){
        // The coroutine belongs to the lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val context = AppGlobals.getAppInstance()
            val downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath

            // tag becomes the download key, and every listener method passes it back, so callers
            // can tell parallel downloads apart. With allowResume false, each call is a fresh
            // download. A null directory is passed as the text "null".
            AttachmentDownloader.download(
                key = tag,
                url = url,
                destinationDir = downloadDir.toString(),
                destinationFileName = fileName,
                allowResume = false,
                listener = object : DownloadListener {
                    // Each listener method logs, then forwards its arguments unchanged to the
                    // matching callback.
                    override fun onStart(key: String) {
                        LogUtils.d("开始下载附件:$key")
                        downLoadPrepare.invoke(key)
                    }

                    override fun onProgress(
                        key: String,
                        progress: Int,
                        bytesRead: Long,
                        contentLength: Long,
                        done: Boolean
                    ) {
                        LogUtils.d("附件${key}下载进度更新:$progress")
                        onUpdate.invoke(key, progress, bytesRead, contentLength, done)
                    }

                    override fun onSuccess(key: String, filePath: String, contentLength: Long) {
                        LogUtils.d("附件下载成功,key:$key 路径：$filePath 大小:${contentLength}")
                        downLoadSuccess.invoke(key, filePath, contentLength)
                    }

                    override fun onError(key: String, e: Throwable) {
                        LogUtils.d("附件下载失败:$key")
                        e.printStackTrace()
                        downLoadError.invoke(key, e)
                    }

                    override fun onPause(key: String) {
                        LogUtils.d("附件下载暂停:$key")
                        downLoadPause.invoke(key)
                    }

                })
        }
    }

    //获取文件名称
    private fun getFileName(fileUri: Uri?): String? {
        // 通过上下文解析URI获取文件名
        return if (fileUri == null)  null else MediaFileInfo.create(AppGlobals.getAppInstance(), fileUri)?.getFileName()
    }

    //上传单个文件
    fun uploadFile(
        uri: Uri,
        success: (AttachmentBean) -> Unit,
        fail: () -> Unit = {},
        progress: (progress: Int) -> Unit,
    ) {
        // Builds its attachment, key and service the same way as one entry of uploadMedias, with
        // only a time segment in the key.
        val file = UriUtils.uri2File(uri)
        var fileName = getFileName(uri)
        // The time keeps this file from replacing an earlier upload of the same name.
        val key = "$basePath/${AppGlobals.getAppViewModel().userInfoData.value?.username}/files/${System.currentTimeMillis()}/$fileName"
        LogUtils.d("带后缀文件名：$fileName，上传cos的文件名：$key")
        val attachment = AttachmentBean(
            fileName = fileName ?: file.nameWithoutExtension,
            fileSize = file.length(),
            fileFormatSize = Formatter.formatFileSize(
                AppGlobals.getAppInstance(),
                file.length()
            ).trim(),
            fileType = AppGlobals.getAppInstance().contentResolver.getType(uri) ?: "",
            tag = key
        )
        val credentialProvider = CredentialProvider()
        // A new service per call, stored in the shared field like the other transfers.
        cosXmlService = CosXmlService(
            AppGlobals.getAppInstance(),
            serviceConfig,
            credentialProvider
        )

        // 初始化TransferConfig
        val transferConfig: TransferConfig = TransferConfig.Builder().build()

        // 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService, transferConfig)

        // 上传文件
        val uploadTask = transferManager.upload(bucket, key, uri, placeholder)

        // 设置上传结果监听
        uploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            // Success is posted to the UI thread. onFail below calls fail directly on the SDK's
            // callback thread.
            override fun onSuccess(cosRequest: CosXmlRequest?, cosResult: CosXmlResult) {
                // 上传成功
                ThreadUtils.runOnUiThread {
                    applyUploadResult(
                        attachment,
                        cosResult,
                        success
                    )
                }
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // 处理失败
                LogUtils.e(
                    "cos上传失败:客户端\ncode:" + clientException?.errorCode +
                            "  message:" + clientException?.localizedMessage + "\n服务端\ncode:" + serviceException?.errorCode + " message:" + serviceException?.message
                )
                fail.invoke()
            }

            private fun applyUploadResult(
                attachment: AttachmentBean,
                result: CosXmlResult,
                success: (AttachmentBean) -> Unit
            ) {
                // cosUrl is set before success runs, so the callback always sees the bean with its
                // URL.
                attachment.cosUrl = result.accessUrl
                success.invoke(attachment)
                LogUtils.d("上传成功，cos url：" + result.accessUrl)
            }
        })

        // 设置进度监听
        uploadTask.setCosXmlProgressListener { complete, target ->
            // 计算进度
            val progressValue = (complete.toFloat() / target * 100).toInt()
            // Progress is bytes sent over bytes expected, truncated: 512 of 2048 gives 25. The
            // transfer state listener that follows only logs each state change.
            LogUtils.d("上传进度 complete：$complete   target:$target progress:$progressValue")
            // 更新进度（可选，可在回调中更新进度图标）
            progress.invoke(progressValue)
        }

        // 设置状态监听
        uploadTask.setTransferStateListener { state ->
            LogUtils.d("状态改变:${state.name}")
        }
    }


    companion object {
        /**
         * Created on the first getOrCreate call and then kept for the life of the process.
         */
        private var instance: CosFileTransfer? = null

        /**
         * The first call creates the instance and later calls return that same one. Once created,
         * the result is never null, so getInstance's !! does not throw.
         */
        fun getOrCreate(): CosFileTransfer? {
            if (instance == null) {
                instance = CosFileTransfer()
            }
            return instance
        }

        fun getInstance(): CosFileTransfer {
            return getOrCreate()!!
        }

    }


    /**
     * Holds folder names as compile-time constants. The value "files" equals the segment written
     * as literal text into the upload and download keys above.
     */
    sealed class DirNames {
        // 存储目录结构
        companion object{
            const val filesDir = "files"
            const val bigFilesDir = "bigFiles"
            const val richEditorFilesDir = "richEditorFiles"
        }
    }
}
