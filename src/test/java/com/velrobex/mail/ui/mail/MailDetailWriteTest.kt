package com.velrobex.mail.ui.mail

import android.content.Intent
import android.os.Looper
import android.util.Base64
import java.time.Duration
import app.base.AppConfig
import app.dns.ApiServiceHolder
import app.login.LoginViewModel
import app.solvalio.UserSessionUtils
import com.velrobex.mail.net.Resource
import mailserver.MailServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mail detail and write screens as alice against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MailDetailWriteTest {
    private val server = MailServer()

    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Before
    fun logIn() {
        AppConfig.apiBaseUrl = server.start()
        ApiServiceHolder.resetApiService()
        val vm = LoginViewModel()
        vm.login("alice@velrobex.test", "Alice#2024", true, "")
        waitFor { vm.loginLiveData.value != null }
        UserSessionUtils.setLoginInfo((vm.loginLiveData.value as Resource.Success).data)
        vm.loadUserInfo()
        waitFor { vm.userInfoLiveData.value != null }
        UserSessionUtils.setUserInfo((vm.userInfoLiveData.value as Resource.Success).data)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun detailShowsSubjectAndBody() {
        val mail = server.store.account("alice@velrobex.test")!!.mails.first { it.subject == "Sprint planning" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MailDetailActivity::class.java)
            .putExtra("defaultIntent1", "INBOX").putExtra("defaultIntent2", mail.id).putExtra("defaultIntent4", 0)
        val screen = Robolectric.buildActivity(MailDetailActivity::class.java, intent).setup().get()
        waitFor { screen.itemBindings[mail.id] != null }
        assertEquals("Sprint planning", screen.binding.tvTitle.text.toString())
        val body = shadowOf(screen.itemBindings[mail.id]!!.webView).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("the agenda for Monday is attached"))
    }

    @Test
    fun writtenMailLandsInBobsInbox() {
        val screen = Robolectric.buildActivity(MailWriteActivity::class.java).setup().get()
        waitFor { screen.toEdit != null }
        screen.toEdit!!.setText("bob@velrobex.test")
        screen.toEdit!!.text.append(" ")
        screen.mDataBind.etSubjects.setText("Lunch on Friday")
        screen.mDataBind.tvSend.performClick()
        // The editor page answers sendDataToApp() with its body, base64, as a JSON string.
        val body = Base64.encodeToString("<p>Noon at the usual place?</p>".toByteArray(), Base64.NO_WRAP)
        shadowOf(screen.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$body\"")
        val bob = server.store.account("bob@velrobex.test")!!
        waitFor { screen.isFinishing }
        val got = bob.mails.single { it.mailbox == "INBOX" && it.subject == "Lunch on Friday" }
        assertEquals("<p>Noon at the usual place?</p>", got.html)
        assertEquals("alice@velrobex.test", got.from.username)
    }
}
