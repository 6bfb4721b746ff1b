/*
 * Robolectric tests of settings screens and search, logged in as alice against a MailServer
 * started before each test. Each test drives one flow through its screen's views and then checks
 * the result elsewhere. The rename is read back from the server's user info, and the new password
 * is used for a fresh login. The added mailbox is looked for in the manager's list. The search
 * test types keys, checks the results, their highlighted spans and the intent a tapped row starts.
 */
package com.velrobex.mail.ui.mine

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.base.AppGlobals
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.R
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.fetch
import com.velrobex.mail.ui.home.Screens
import com.velrobex.mail.ui.mail.AddMailActivity
import com.velrobex.mail.ui.mail.AddMailStep1Activity
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.velrobex.mail.ui.search.SearchEmailActivity
import kotlinx.coroutines.runBlocking
import mailserver.MailServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings jobs (renaming the sender, changing the password, adding a mailbox) and a search highlighting and opening its results, each on its screen, as alice against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsSearchTest {
    private lateinit var server: MailServer

    @Before
    fun logIn() {
        server = Screens.startServer()
        Screens.logIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun renamedSenderReachesTheServer() {
        // setup() runs the activity up to resumed.
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        screen.mDataBind.lyReceiverName.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The name editor is a PopupWindow, not a dialog, so it is taken from the shadow
        // application after the looper is idled.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pop.findViewById<EditText>(R.id.tv_content).setText("Alice Wu")
        Screens.pause(500) // taps share one 500 ms throttle
        pop.findViewById<android.view.View>(R.id.tv_sure).performClick()
        Screens.waitFor { screen.isFinishing }
        // Asks the server directly, outside the screen, whether the new name was stored.
        val info = runBlocking { fetch { ApiServiceHolder.apiService.getUserInfo(CryptoUtils.toRequestBody(JSONObject())) } }
        // The cast throws if fetch returned anything but Success, failing the test.
        assertEquals("Alice Wu", (info as Resource.Success).data.name)
        // The app-wide view model must hold the new name too, not only the server.
        assertEquals("Alice Wu", AppGlobals.appViewModel.userInfo.value?.name)
    }

    @Test
    fun changedPasswordLogsIn() {
        val screen = Screens.launch(ChangePwdActivity::class.java)
        screen.mDataBind.etOldPwd.setText("Alice#2024")
        screen.mDataBind.etNewPwd.setText("Alice2025")
        screen.mDataBind.etNewPwdAgain.setText("Alice2025")
        screen.findViewById<android.view.View>(R.id.head_right_value).performClick()
        Screens.waitFor { screen.isFinishing }
        // The check is this login succeeding with the new password.
        Screens.logIn(password = "Alice2025")
    }

    @Test
    fun addedMailboxShowsInTheAccountList() {
        val manager = Screens.launch(EmailManagerActivity::class.java)
        manager.binding.csAddMail.performClick()
        val add = Screens.next(manager) as AddMailActivity
        // Row 0 of the add-mail list opens step 1.
        add.mDataBind.mAddMailRecycler.getChildAt(0).performClick()
        val step = Screens.next(add) as AddMailStep1Activity
        step.binding.etEmail.setText("bob@velrobex.test")
        step.binding.etPwd.setText("Bob#2024")
        step.binding.btnAdd.performClick()
        // The add screen finishing marks a successful add.
        Screens.waitFor { add.isFinishing }
        // Polls the texts in the manager's list until bob's address shows.
        Screens.waitFor { "bob@velrobex.test" in Screens.texts(manager.binding.moreMailRecycler) }
    }

    @Test
    fun searchListsHighlightsAndOpensTheMatchingMails() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // a phone used by touch
        val screen = Robolectric.buildActivity(SearchEmailActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)) // the keyboard comes up before one types
        // Sets the text and fires the keyboard's search action, as pressing search on the keyboard
        // does.
        fun search(key: String) {
            screen.mDataBind.etContent.setText(key)
            screen.mDataBind.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // The part of a shown subject drawn in the highlight colour.
        fun highlighted(subject: String): String? {
            val list = screen.mDataBind.recyclerview
            val text = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_subjects).text }
                .firstOrNull { it.toString() == subject } as? Spanned ?: return null
            // Only spans in blue_2877 count; with several spans, joinToString joins the parts with
            // ", ".
            return text.getSpans(0, text.length, ForegroundColorSpan::class.java).filter { it.foregroundColor == screen.getColor(R.color.blue_2877) }
                .joinToString { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        }
        search("sprint")
        // Results arrive asynchronously; this waits for the adapter data.
        Screens.waitFor { screen.mAdapter.data.isNotEmpty() }
        val subjects = screen.mAdapter.data.map { it.subject }
        // Compared as sets, so the order of results does not matter.
        assertEquals(setOf("Sprint planning", "Re: Sprint planning"), subjects.toSet())
        assertEquals(2, screen.mDataBind.recyclerview.adapter!!.itemCount)
        // The adapter, the RecyclerView and searchResults must all agree on two results.
        assertEquals(2, screen.searchResults.size)
        Screens.waitFor { highlighted("Re: Sprint planning") == "Sprint" } // typed in another case, found as the server found it
        Screens.pause(500) // taps share one 500 ms throttle
        // The row is tapped only after the pause, or the throttle would ignore the tap.
        screen.mDataBind.recyclerview.getChildAt(0).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MailDetailActivity::class.java.name, opened.component!!.className)
        // The detail intent must carry the first result's mail_uid under "defaultIntent2"; the -1
        // default makes a missing extra fail.
        assertEquals(screen.mAdapter.data[0].mail_uid, opened.getIntExtra("defaultIntent2", -1))
        search("?")
        Screens.waitFor { highlighted("Lunch?") == "?" } // as text, not as a pattern
    }
}
