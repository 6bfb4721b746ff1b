package mailserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

class MailServerTest {
    private val server = MailServer()
    private lateinit var base: String

    @Before fun start() { base = server.start() }
    @After fun stop() = server.stop()

    /** POSTs [json] wrapped as the app does ({"data": reverse(10 chars + base64)}, no Content-Type); unwraps the answer. */
    private fun post(path: String, json: String, cookie: String? = null): Pair<JsonObject, String?> {
        val c = URL("$base/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        cookie?.let { c.setRequestProperty("Cookie", it) }
        val data = ("0123456789" + Base64.getEncoder().encodeToString(json.toByteArray())).reversed()
        c.outputStream.use { it.write("{\"data\":\"$data\"}".toByteArray()) }
        val answer = c.inputStream.reader().readText().reversed().substring(10)
        return JsonParser.parseString(String(Base64.getDecoder().decode(answer))).asJsonObject to c.getHeaderField("Set-Cookie")?.substringBefore(";")
    }

    private fun subjects(box: String, cookie: String?) = post("mailBox/mailList", """{"page":1,"mailbox":"$box"}""", cookie).first
        .getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject["subject"].asString }

    @Test
    fun sentMailLandsInRecipientInboxAndSenderSent() {
        val (login, alice) = post("user/login", """{"mail":"alice@velrobex.test","pwd":"Alice#2024"}""")
        assertEquals(200, login["code"].asInt)
        assertEquals("alice@velrobex.test", login.getAsJsonObject("data")["mail"].asString)
        assertEquals(401, post("mailBox/mailList", """{"page":1,"mailbox":"INBOX"}""").first["code"].asInt)

        val sent = post("mail/send", """{"subject":"Budget review","body":"<p>Friday?</p>","mailbox":"Sent",
            "recs":[{"username":"bob@velrobex.test","nickname":"Bob Li"}]}""", alice).first
        assertEquals(200, sent["code"].asInt)
        assertTrue("Budget review" in subjects("Sent", alice))
        assertTrue("Budget review" !in subjects("INBOX", alice))

        val bob = post("user/login", """{"mail":"bob@velrobex.test","pwd":"Bob#2024"}""").second
        assertTrue("Budget review" in subjects("INBOX", bob))
    }
}
