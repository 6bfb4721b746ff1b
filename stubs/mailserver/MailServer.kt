// Stand-in for the app's own mail server, which can't be had: plain HTTP on 127.0.0.1 over the JDK's
// com.sun.net.httpserver. It answers the POST endpoints of app/dns/MailApi.kt (see Api.kt) in the
// app's wrapping, the streaming GET with Range of download/task/DownloadApi.kt, and the uploads and
// downloads of the Tencent COS stand-in (PUT/POST/GET /cos/KEY); it also serves the protocol pages
// of system/appXy, the QR login page whose code /user/identifyCode confirms, and the page of a mail
// that its detail's shareUrl links to.
package mailserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Bodies come as {"data": W} with W = reverse(any 10 chars + base64(utf-8 json)), with or without a
 * Content-Type; the answer to such a body is reverse(10 chars + base64(json)). A plain JSON body (as
 * a ".dev" build sends, which also reads answers unwrapped) gets a plain JSON answer. The answer is
 * {"code": 200, "msg": "success", "data": ...}, or another code (401 no session, 400 bad input, 404
 * not found) with a readable msg, always with HTTP 200. Login sets the cookie SESSIONID.
 */
class MailServer @JvmOverloads constructor(private val port: Int = 0, private val seed: String = "/mailserver/seed.json") {
    private val gson = Gson()
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    lateinit var store: Store
        private set
    private lateinit var api: Api

    /** "http://127.0.0.1:PORT", no trailing slash. */
    var baseUrl = ""
        private set

    /** Starts on a fresh store from the seed; returns [baseUrl]. */
    fun start(): String {
        store = Store.load(javaClass.getResourceAsStream(seed)!!.reader().readText())
        api = Api(store) { baseUrl }
        val h = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        h.createContext("/") { x ->
            try { handle(x) } catch (e: Exception) { e.printStackTrace(); runCatching { x.sendResponseHeaders(500, -1) } } finally { x.close() }
        }
        pool = Executors.newCachedThreadPool { r -> Thread(r, "mailserver").apply { isDaemon = true } }
        h.executor = pool
        h.start()
        http = h
        baseUrl = "http://127.0.0.1:" + h.address.port
        com.tencent.cos.xml.CosXmlService.baseUrl = baseUrl
        return baseUrl
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    private fun handle(x: HttpExchange) {
        val path = x.requestURI.path.trim('/')
        val get = x.requestMethod == "GET" || x.requestMethod == "HEAD"
        when {
            path.startsWith("cos/") -> cos(x, URLDecoder.decode(path.removePrefix("cos/"), "UTF-8"))
            get && path.startsWith("protocol/") -> store.pages[path.removePrefix("protocol/")]?.let { page(x, it) } ?: send(x, 404, "text/plain", "not found")
            get && path == "qrlogin" -> qr(x)
            get && path.startsWith("share/") -> synchronized(store) { store.accounts.flatMap { it.mails }.find { "${it.id}" == path.removePrefix("share/") } }
                ?.let { page(x, "<h3>${it.subject}</h3><p>${it.from.nickname} &lt;${it.from.username}&gt;</p>${it.html}") } ?: send(x, 404, "text/plain", "not found")
            else -> call(x, path)
        }
    }

    private fun call(x: HttpExchange, path: String) {
        val raw = x.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        val el = runCatching { JsonParser.parseString(raw) }.getOrNull()?.takeUnless { it.isJsonNull }
        val data = (el as? JsonObject)?.takeIf { it.size() == 1 }?.get("data")?.takeIf { it.isJsonPrimitive }?.asString
        val body = if (data != null) runCatching { JsonParser.parseString(String(Base64.getMimeDecoder().decode(data.reversed().substring(10)))) }.getOrNull() else el
        val sid = x.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("SESSIONID=") }?.substringAfter("=") ?: x.requestHeaders.getFirst("token")
        val (env, cookie) = api.handle(path, body as? JsonObject, sid)
        cookie?.let { x.responseHeaders.add("Set-Cookie", it) }
        val json = gson.toJson(env)
        if (el is JsonObject && data == null) send(x, 200, "application/json; charset=utf-8", json)
        else send(x, 200, "text/plain; charset=utf-8", (randomChars() + Base64.getEncoder().encodeToString(json.toByteArray())).reversed())
    }

    private fun randomChars() = (1..10).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")

    /** PUT/POST store the body under [key]; GET/HEAD serve it, a "Range: bytes=a-b" with 206. */
    private fun cos(x: HttpExchange, key: String) {
        if (x.requestMethod == "PUT" || x.requestMethod == "POST") {
            val b = x.requestBody.readBytes()
            store.blobs[key] = b
            val url = baseUrl + "/cos/" + key.split("/").joinToString("/") { java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
            return send(x, 200, "application/json; charset=utf-8", gson.toJson(mapOf("code" to 200, "msg" to "success", "data" to mapOf("key" to key, "url" to url, "size" to b.size))))
        }
        val b = store.blobs[key] ?: return send(x, 404, "text/plain", "not found")
        var from = 0L
        var to = b.size - 1L
        val range = Regex("bytes=(\\d*)-(\\d*)").find(x.requestHeaders.getFirst("Range") ?: "")
        if (range != null) {
            val (s, e) = range.destructured
            if (s.isEmpty()) from = maxOf(0L, b.size - (e.toLongOrNull() ?: 0L)) else { from = s.toLong(); e.toLongOrNull()?.let { to = minOf(to, it) } }
            if (from > to) {
                x.responseHeaders.add("Content-Range", "bytes */${b.size}")
                return x.sendResponseHeaders(416, -1)
            }
            x.responseHeaders.add("Content-Range", "bytes $from-$to/${b.size}")
        }
        val len = to - from + 1
        x.responseHeaders.add("Accept-Ranges", "bytes")
        x.responseHeaders.add("Content-Type", URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream")
        x.sendResponseHeaders(if (range != null) 206 else 200, if (x.requestMethod == "HEAD" || len == 0L) -1 else len)
        if (x.requestMethod != "HEAD") x.responseBody.write(b, from.toInt(), len.toInt())
    }

    /** Without a code: a new QR login code and the text its QR holds; with ?code=: who confirmed it. */
    private fun qr(x: HttpExchange) {
        val code = x.requestURI.query?.substringAfter("code=", "")?.substringBefore("&").orEmpty()
        val text = synchronized(store) {
            if (code.isEmpty()) randomChars().also { store.codes[it] = "" }.let { "Scan to log in: $baseUrl/qrlogin?code=$it" }
            else store.codes[code]?.let { if (it.isEmpty()) "Code $code: waiting" else "Code $code: confirmed by $it" } ?: "Code $code: unknown"
        }
        page(x, "<p>$text</p>")
    }

    private fun page(x: HttpExchange, body: String) =
        send(x, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>$body</body></html>")

    private fun send(x: HttpExchange, status: Int, type: String, text: String) {
        val b = text.toByteArray()
        x.responseHeaders.add("Content-Type", type)
        x.sendResponseHeaders(status, if (b.isEmpty() || x.requestMethod == "HEAD") -1 else b.size.toLong())
        if (x.requestMethod != "HEAD") x.responseBody.write(b)
    }

    companion object {
        /** Runs the server until killed: args = [port]; prints the base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(MailServer(args.firstOrNull()?.toInt() ?: 0).start())
            Thread.currentThread().join()
        }
    }
}
