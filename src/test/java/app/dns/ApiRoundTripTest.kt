/*
 * Checks the API layer's wire format against a local JDK HttpServer. The server records the raw
 * request body and answers with the current answer, wrapped. The test points AppConfig at the
 * server and resets the API service so it picks up the new base URL. It then calls getUserInfo
 * through fetch twice: once with a success envelope and once with an error envelope.
 */
package app.dns

import app.base.AppConfig
import com.sun.net.httpserver.HttpServer
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.fetch
import com.velrobex.mail.ui.login.bean.UserInfoBean
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ApiRoundTripTest {
    /**
     * Volatile, because the server's handler thread writes received and reads answer while the
     * test thread does the opposite.
     */
    @Volatile private var received = ""
    @Volatile private var answer = ""

    @Test
    fun bodiesTravelWrappedAndTheEnvelopeBecomesAResource() {
        // Port 0 lets the OS choose a free port, which is read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            received = exchange.requestBody.readBytes().decodeToString()
            // The wrapping puts ten characters before the Base64 of the JSON and then reverses it
            // all: an answer of "{}" becomes "0123456789e30=", then "=03e9876543210".
            val body = ("0123456789" + Base64.getEncoder().encodeToString(answer.toByteArray())).reversed().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            AppConfig.apiBaseUrl = "http://127.0.0.1:${server.address.port}/"
            ApiServiceHolder.resetApiService()
            val call = { runBlocking { fetch { ApiServiceHolder.apiService.getUserInfo(CryptoUtils.toRequestBody(JSONObject().put("a", 1))) } } }

            answer = """{"code":200,"msg":"ok","data":{"username":"ann@example.test"}}"""
            val ok = call()
            val wrapped = JSONObject(received).getString("data")
            // Unwrapping reverses the string, drops the first ten characters and Base64-decodes
            // the rest; this must give back exactly the JSON that was sent.
            assertEquals("""{"a":1}""", String(Base64.getDecoder().decode(wrapped.reversed().substring(10))))
            assertEquals("ann@example.test", (ok as Resource.Success<UserInfoBean>).data.username)

            answer = """{"code":401,"msg":"no session","data":null}"""
            // A 401 envelope becomes Resource.Error whose error message is the envelope's msg.
            assertEquals("no session", (call() as Resource.Error).error.errorMsg)
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the port bound.
            server.stop(0)
        }
    }
}
