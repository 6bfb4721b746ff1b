/*
 * Robolectric test of resuming a download. A local HttpServer serves 50,000 bytes and answers a
 * "bytes=N-" Range with 206 and the rest of the content. A 20,000-byte partial file is written
 * first, and AttachmentDownloader runs on a background thread. The test thread idles the main
 * looper until a listener callback sets result or 10 s pass. It then checks that one request was
 * made with range bytes=20000-, that success was reported with the file path, and that the file
 * matches the full content.
 */
package download.task

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentDownloaderTest {

    @Test
    fun partlyDownloadedAttachmentIsCompletedWithARangeRequest() {
        // Values cycle 0..250, so bytes written at a wrong offset would not match.
        val content = ByteArray(50_000) { (it % 251).toByte() }
        val ranges = mutableListOf<String?>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/report.pdf") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            ranges += range
            // "bytes=20000-" parses to 20000; with no Range header, from is 0 and the full body is
            // sent with 200.
            val from = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            // Content length is the remainder, e.g. 50,000 − 20,000 = 30,000.
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (content.size - from).toLong())
            exchange.responseBody.use { it.write(content, from, content.size - from) }
        }
        server.start()
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "downloads")
        // Writes the first 20,000 bytes as the partly downloaded file.
        File(dir.apply { mkdirs() }, "report.pdf").writeBytes(content.copyOf(20_000))
        var result: Any? = null
        val listener = object : DownloadListener {
            override fun onStart(key: String) {}
            override fun onProgress(key: String, progress: Int, bytesRead: Long, contentLength: Long, done: Boolean) {}
            override fun onSuccess(key: String, filePath: String, contentLength: Long) { result = filePath }
            override fun onError(key: String, e: Throwable) { result = e }
            override fun onPause(key: String) { result = "paused" }
        }
        val url = "http://127.0.0.1:${server.address.port}/files/report.pdf"
        // Running on its own thread leaves the test thread free to idle the main looper below.
        thread { runBlocking { AttachmentDownloader.download("mail-1", url, dir.path, "report.pdf", true, listener) } }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        server.stop(0)

        // Exactly one request was made, and it asked for the rest from byte 20,000.
        assertEquals(listOf<String?>("bytes=20000-"), ranges)
        assertEquals(File(dir, "report.pdf").path, result)
        assertArrayEquals(content, File(dir, "report.pdf").readBytes())
    }
}
