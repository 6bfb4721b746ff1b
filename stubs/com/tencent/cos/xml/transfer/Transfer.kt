// Stand-in for Tencent COS (com.tencent.cos, not served): uploads are POSTed to
// {CosXmlService.baseUrl}cos/{bucket}/{key} on the app's own server and downloads are GETs of the
// same address, through OkHttp. Callbacks come on OkHttp's threads, as COS's come on its own.
package com.tencent.cos.xml.transfer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class TransferConfig private constructor() {
    class Builder {
        /**
         * Holds nothing, so any slice size or other setting that COS reads from its TransferConfig
         * has no effect here.
         */
        fun build() = TransferConfig()
    }
}

enum class TransferState { WAITING, IN_PROGRESS, COMPLETED, FAILED }

fun interface TransferStateListener {
    fun onStateChanged(state: TransferState)
}

abstract class COSXMLTask internal constructor(bucket: String, cosPath: String) {
    protected val request = CosXmlRequest(bucket, cosPath)
    private var resultListener: CosXmlResultListener? = null
    protected var progressListener: CosXmlProgressListener? = null
    private var stateListener: TransferStateListener? = null

    fun setCosXmlResultListener(listener: CosXmlResultListener) {
        resultListener = listener
    }

    fun setCosXmlProgressListener(listener: CosXmlProgressListener) {
        progressListener = listener
    }

    fun setTransferStateListener(listener: TransferStateListener) {
        stateListener = listener
    }

    /** Starts after the caller's current main-thread work, so the listeners it sets next are in place. */
    internal fun start(call: Call) = Handler(Looper.getMainLooper()).post {
        stateListener?.onStateChanged(TransferState.IN_PROGRESS)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) =
                fail(CosXmlClientException(-1, e.message, e), null)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) return fail(null, CosXmlServiceException(it.code.toString(), it.message))
                    try {
                        val result = finish(it)
                        stateListener?.onStateChanged(TransferState.COMPLETED)
                        resultListener?.onSuccess(request, result)
                    } catch (e: IOException) {
                        fail(CosXmlClientException(-1, e.message, e), null)
                    }
                }
            }
        })
    }

    private fun fail(client: CosXmlClientException?, service: CosXmlServiceException?) {
        stateListener?.onStateChanged(TransferState.FAILED)
        resultListener?.onFail(request, client, service)
    }

    internal abstract fun finish(response: Response): CosXmlResult
}

class COSXMLUploadTask internal constructor(bucket: String, cosPath: String, private val size: Long) : COSXMLTask(bucket, cosPath) {
    class COSXMLUploadTaskResult(accessUrl: String, httpCode: Int) : CosXmlResult(accessUrl, httpCode)

    override fun finish(response: Response): CosXmlResult {
        /**
         * Progress arrives once, after the server answers, with complete equal to target; COS
         * reports it while the bytes move.
         */
        progressListener?.onProgress(size, size)
        return COSXMLUploadTaskResult(response.request.url.toString(), response.code)
    }
}

class COSXMLDownloadTask internal constructor(bucket: String, cosPath: String, private val target: File) : COSXMLTask(bucket, cosPath) {
    override fun finish(response: Response): CosXmlResult {
        target.parentFile?.mkdirs()
        val size = response.body!!.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        progressListener?.onProgress(size, size)
        return CosXmlResult(response.request.url.toString(), response.code)
    }
}

class TransferManager(private val service: CosXmlService, private val config: TransferConfig) {

    /**
     * uploadId is ignored and the whole file is read into memory before sending, so an interrupted
     * upload starts over, unlike COS, which can resume a multipart upload by its uploadId.
     */
    fun upload(bucket: String, cosPath: String, uri: Uri, uploadId: String?): COSXMLUploadTask {
        val bytes = service.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val task = COSXMLUploadTask(bucket, cosPath, bytes.size.toLong())
        task.start(client.newCall(Request.Builder().url(objectUrl(bucket, cosPath)).post(bytes.toRequestBody()).build()))
        return task
    }

    fun download(context: Context, bucket: String, cosPath: String, savedDirPath: String?, savedFileName: String): COSXMLDownloadTask {
        val task = COSXMLDownloadTask(bucket, cosPath, File(savedDirPath, savedFileName))
        task.start(client.newCall(Request.Builder().url(objectUrl(bucket, cosPath)).build()))
        return task
    }

    private fun objectUrl(bucket: String, cosPath: String) = CosXmlService.baseUrl!!.toHttpUrl().newBuilder()
        .addPathSegment("cos").addPathSegment(bucket).addPathSegments(cosPath).build()

    private companion object {
        val client = OkHttpClient()
    }
}
