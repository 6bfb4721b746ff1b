/*
 * Checks the mail detail and write screens as alice. Before each test a fresh server is started
 * and Screens.logIn runs, and the server is stopped afterwards. Write tests reply to the editor
 * page's evaluateJavascript callback with a base64 JSON string in place of the page. Results are
 * then read from the store of the recipient or of alice. fromInbox publishes the inbox order to
 * the shared view model and opens a mail at its index, which the previous and next arrows step
 * through.
 */
package com.velrobex.mail.ui.mail

import android.content.Intent
import android.util.Base64
import com.velrobex.mail.ui.home.Screens
import com.velrobex.mail.ui.mail.bean.EmailListBean
import mailserver.MailServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private lateinit var server: MailServer

    @Before
    fun logIn() {
        server = Screens.startServer()
        Screens.logIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun detailShowsSubjectAndBody() {
        // Uses the first of alice's mails with this subject.
        val mail = server.store.account("alice@velrobex.test")!!.mails.first { it.subject == "Sprint planning" }
        val screen = Screens.detail(mail)
        assertEquals("Sprint planning", screen.binding.tvTitle.text.toString())
        // The body is the HTML last handed to that item's WebView through loadDataWithBaseURL. It
        // also serves as the failure message.
        val body = shadowOf(screen.itemBindings[mail.id]!!.webView).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("the agenda for Monday is attached"))
    }

    @Test
    fun writtenMailLandsInBobsInbox() {
        // Built without an intent, which opens a blank new mail.
        val screen = Robolectric.buildActivity(MailWriteActivity::class.java).setup().get()
        Screens.waitFor { screen.toEdit != null }
        screen.toEdit!!.setText("bob@velrobex.test")
        screen.toEdit!!.text.append(" ")
        screen.mDataBind.etSubjects.setText("Lunch on Friday")
        screen.mDataBind.tvSend.performClick()
        // The editor page answers sendDataToApp() with its body, base64, as a JSON string.
        val body = Base64.encodeToString("<p>Noon at the usual place?</p>".toByteArray(), Base64.NO_WRAP)
        // Answering the callback completes the send. The wait that follows covers the request.
        shadowOf(screen.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$body\"")
        val bob = server.store.account("bob@velrobex.test")!!
        Screens.waitFor { screen.isFinishing }
        // single() requires exactly one such mail in bob's INBOX, so a double send fails.
        val got = bob.mails.single { it.mailbox == "INBOX" && it.subject == "Lunch on Friday" }
        assertEquals("<p>Noon at the usual place?</p>", got.html)
        assertEquals("alice@velrobex.test", got.from.username)
    }
    @Test
    fun replyFromDetailReachesBobsInbox() {
        val mail = server.store.account("alice@velrobex.test")!!.mails.first { it.subject == "Sprint planning" }
        val detail = Screens.detail(mail)
        detail.binding.clReply.performClick()
        val screen = Screens.next(detail) as MailWriteActivity
        // Recipients are filled in asynchronously from the mail, so the test waits for bob among
        // them.
        Screens.waitFor { screen.getToRecipients().any { it.userName == "bob@velrobex.test" } }
        // The seed's re_fw "1" keeps the server's "Re".
        val subject = "Re: Sprint planning"
        assertEquals(subject, screen.mDataBind.etSubjects.text.toString())
        // The editor page, once loaded, is handed the quoted mail.
        shadowOf(screen.webView).webViewClient.onPageFinished(screen.webView, "")
        val js = shadowOf(screen.webView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("getDetailsRichText") && js.contains("the agenda for Monday is attached"))
        screen.mDataBind.tvSend.performClick()
        val body = Base64.encodeToString("<p>Fine by me.</p>".toByteArray(), Base64.NO_WRAP)
        shadowOf(screen.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$body\"")
        Screens.waitFor { screen.isFinishing }
        // The reply is found by its HTML, because the subject it should carry is checked
        // separately.
        val got = server.store.account("bob@velrobex.test")!!.mails.single { it.mailbox == "INBOX" && it.html == "<p>Fine by me.</p>" }
        assertEquals(subject, got.subject)
        assertEquals("alice@velrobex.test", got.from.username)
    }
    @Test
    fun replyKeepsAWordOfTheSubjectThatSpellsThePrefix() {
        val mail = server.store.account("alice@velrobex.test")!!.mails.first { it.subject == "Sprint planning" }
        // Changes the server's stored subject before opening, so the detail loads the new one. The
        // expected subject still gains a "Re: " in front, although it starts with "Reply".
        mail.subject = "Reply needed by Friday"
        val detail = Screens.detail(mail)
        detail.binding.clReply.performClick()
        val screen = Screens.next(detail) as MailWriteActivity
        Screens.waitFor { screen.mDataBind.etSubjects.text.isNotEmpty() }
        assertEquals("Re: Reply needed by Friday", screen.mDataBind.etSubjects.text.toString())
    }
    /** Opens [mail] from the inbox list, which the mail list publishes first for the arrows. */
    private fun fromInbox(mail: mailserver.Mail): MailDetailActivity {
        // Newest first, the same order that the index passed as defaultIntent4 refers to.
        val inbox = server.store.account("alice@velrobex.test")!!.mails.filter { it.mailbox == "INBOX" }.sortedByDescending { it.date }
        app.base.AppGlobals.getAppSharedViewModel().emailListData.value = inbox.map { EmailListBean.Data(mail_uid = it.id, mailbox = it.mailbox) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MailDetailActivity::class.java)
            .putExtra("defaultIntent1", mail.mailbox).putExtra("defaultIntent2", mail.id).putExtra("defaultIntent4", inbox.indexOf(mail))
        return Robolectric.buildActivity(MailDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun previousArrowTappedBeforeTheFirstMailLoadsStaysOnIt() {
        val alice = server.store.account("alice@velrobex.test")!!
        // The newest inbox mail sits at index 0, so there is no mail before it.
        val first = alice.mails.filter { it.mailbox == "INBOX" }.maxBy { it.date }
        val errors = mutableListOf<Throwable>() // a click's coroutine fails on the thread's handler
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught exceptions instead of letting them end the run, and restores the
        // previous handler in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            val screen = fromInbox(first)
            screen.binding.ivPrevious.performClick() // before the mail has loaded
            Screens.waitFor("first mail") { screen.itemBindings[first.id] != null }
            assertEquals(first.subject, screen.binding.tvTitle.text.toString())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Checked after the handler is restored, so any failure reported here is the collected
        // one.
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun steppingOnFromTheSecondItemOfAThreadOpensTheNextMail() {
        val alice = server.store.account("alice@velrobex.test")!!
        alice.settings["dialogue"] = "1" // a mail shows with its thread
        // Logs in again so that the changed dialogue setting is read into the session's user info.
        Screens.logIn()
        val inbox = alice.mails.filter { it.mailbox == "INBOX" }.sortedByDescending { it.date }
        val sprint = inbox.first { it.subject == "Sprint planning" }
        val answer = alice.mails.single { it.subject == "Re: Sprint planning" }
        val screen = fromInbox(sprint)
        Screens.waitFor("thread") { screen.itemBindings[sprint.id] != null }
        // Scrolling to position 1 binds the second item of the thread, which is the answer.
        screen.binding.mMailDetailRecycler.scrollToPosition(1)
        Screens.waitFor("answer") { screen.itemBindings[answer.id] != null }
        // Tapping the answer's header makes it the open item, the one the sheet reads.
        Screens.tap(screen.itemBindings[answer.id]!!.csHeadRoot)
        Screens.tap(screen.binding.clMore) // the sheet reads the open item
        screen.bottomSheetDialog.dismiss()
        Screens.tap(screen.binding.ivNext)
        // The expected title is the inbox entry just after the thread's first mail.
        val next = inbox[inbox.indexOf(sprint) + 1]
        Screens.waitFor("next mail") { screen.binding.tvTitle.text.toString() == next.subject }
    }

    @Test
    fun leavingWithSaveKeepsADraft() {
        val screen = Robolectric.buildActivity(MailWriteActivity::class.java).setup().get()
        Screens.waitFor { screen.toEdit != null }
        screen.mDataBind.etSubjects.setText("Half-written")
        screen.mDataBind.tvCancel.performClick()
        Screens.pause(500) // taps closer together are taken as one
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(com.velrobex.mail.R.id.tv_sure).performClick()
        Screens.waitFor { shadowOf(screen.webView).lastEvaluatedJavascriptCallback != null }
        val body = Base64.encodeToString("<p>To be continued</p>".toByteArray(), Base64.NO_WRAP)
        shadowOf(screen.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$body\"")
        Screens.waitFor { screen.isFinishing }
        val got = server.store.account("alice@velrobex.test")!!.mails.single { it.mailbox == "Drafts" && it.subject == "Half-written" }
        assertEquals("<p>To be continued</p>", got.html)
    }
    @Test
    fun replyAllReachesTheOriginalsCc() {
        val mail = server.store.account("alice@velrobex.test")!!.mails.first { it.subject == "Quarterly numbers" }
        val detail = Screens.detail(mail)
        // The short pause lets the bottom sheet show before its reply-all row is clicked.
        detail.binding.clMore.performClick()
        Screens.pause(100)
        detail.bottomSheetDialog.findViewById<android.view.View>(com.velrobex.mail.R.id.cl_reply_all)!!.performClick()
        val screen = Screens.next(detail) as MailWriteActivity
        Screens.waitFor { screen.getCcRecipients().any { it.userName == "bob@velrobex.test" } }
        // Blank entries are dropped, leaving the original's sender as the only To address. Alice
        // herself is not added.
        assertEquals(listOf("carol@velrobex.test"), screen.getToRecipients().map { it.userName }.filter { it.isNotEmpty() })
        screen.mDataBind.tvSend.performClick()
        val body = Base64.encodeToString("<p>Numbers look good.</p>".toByteArray(), Base64.NO_WRAP)
        shadowOf(screen.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$body\"")
        Screens.waitFor { screen.isFinishing }
        for (who in listOf("carol", "bob")) // the sender and the original's Cc
            // single() throws unless exactly one copy reached each inbox, so no separate assertion
            // is needed.
            server.store.account("$who@velrobex.test")!!.mails.single { it.mailbox == "INBOX" && it.html == "<p>Numbers look good.</p>" }
    }
}
