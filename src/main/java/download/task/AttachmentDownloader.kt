/*
 * Streams a URL's body to a file. Before any network work, the task's path, listener and coroutine
 * scope are registered in DownloadTasks under its key. The IO block asks for bytes from the
 * current file length onward. It appends on a 206 and rewrites the file on any other success,
 * records the expected size in DownloadCache, and reports progress on the main thread whenever the
 * whole percentage changes. Success and errors remove the task, while cancellation removes only
 * its job.
 */
package download.task

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit

/**
 * Downloads a file over HTTP into destinationDir. With allowResume, a file already partly there is
 * continued with a Range request; cancelling the task (DownloadTasks.cancelJob) pauses it.
 */
object AttachmentDownloader {

    suspend fun download(
        key: String,
        url: String,
        destinationDir: String,
        destinationFileName: String,
        allowResume: Boolean = true,
        listener: DownloadListener
    ) {
        val file = File(destinationDir, destinationFileName)
        DownloadTasks.putPath(key, file.path)
        DownloadTasks.putListener(key, listener)
        listener.onStart(key)
        try {
            val total = withContext(Dispatchers.IO) {
                // The scope is registered so that cancelling it stops the copy loop at its next
                // suspension point.
                DownloadTasks.putJob(key, this)
                file.parentFile?.mkdirs()
                // The resume offset is the number of bytes already on disk: 3000 bytes present
                // sends "bytes=3000-". Without allowResume the range always starts at 0.
                val start = if (allowResume && file.exists()) file.length() else 0L
                // Retrofit needs a base URL, so the URL's root is used here, and the full url is
                // passed to the call itself.
                val api = Retrofit.Builder().baseUrl(url.toHttpUrl().resolve("/")!!).build().create(DownloadApi::class.java)
                val response = api.downloadFile("bytes=$start-", url)
                // 416 on a continued request means the file already holds every byte.
                if (response.code() == 416 && start > 0) { response.errorBody()?.close(); return@withContext start }
                val body = response.body()
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()} $url")
                // 206 continues the file; any other success sends the whole file again.
                val offset = if (response.code() == 206) start else 0L
                // With start 3000 and a 206 body of 7000 bytes, total is 10000 and read starts at
                // 3000.
                val total = offset + body.contentLength()
                DownloadCache.put(key, total)
                var read = offset
                var percent = -1
                body.byteStream().use { input ->
                    FileOutputStream(file, offset > 0).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            // 5000 of 10000 bytes read gives 50; a callback fires only when this
                            // integer changes.
                            val p = if (total > 0) (read * 100 / total).toInt() else 0
                            if (p != percent) {
                                percent = p
                                // done is true only when the bytes read reach total exactly.
                                val done = read == total
                                // Switching to Main is a suspension point, so a cancellation of
                                // the job is also seen here.
                                withContext(Dispatchers.Main) { listener.onProgress(key, p, read, total, done) }
                            }
                        }
                    }
                }
                read
            }
            DownloadTasks.removeTask(key)
            listener.onSuccess(key, file.path, total)
        } catch (e: CancellationException) {
            // Unlike the other two outcomes, only the job entry is dropped, so a later call with
            // allowResume can continue the partial file.
            DownloadTasks.removeJob(key)
            listener.onPause(key)
        } catch (e: Exception) {
            DownloadTasks.removeTask(key)
            listener.onError(key, e)
        }
    }
}
