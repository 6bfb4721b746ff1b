/*
 * Covers the app's start path from SplashActivity: the policy dialog on a first start, the guide,
 * login, and later starts with a stored session. A fresh MailServer comes up before each test and
 * is stopped afterwards, and one test swaps it for a restarted one. policyDialog waits for a
 * showing dialog that differs from an earlier one. The private logIn marks the first start as done
 * and reaches LoginActivity, and submit types a password and taps the login button. Screens.next
 * builds each following screen from the intent that the current one started.
 */
package com.velrobex.mail.ui.home

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.base.AppGlobals
import app.solvalio.PrefsStore
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.Screens.launch
import com.velrobex.mail.ui.home.Screens.next
import com.velrobex.mail.ui.home.Screens.texts
import com.velrobex.mail.ui.home.Screens.waitFor
import com.velrobex.mail.ui.login.LoginActivity
import com.velrobex.mail.ui.mine.WebAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import mailserver.MailServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * This is a var because the restart test replaces it, and stop() stops whichever server is
     * current.
     */
    private lateinit var server: MailServer
    private val base get() = server.baseUrl

    @Before
    fun server() {
        server = Screens.startServer()
    }

    @After
    fun stop() = server.stop()

    /** The policy dialog the splash shows after its wait (a newer one than [old]). */
    private fun policyDialog(old: View? = null): View {
        // Comparing decor views by identity skips the dialog an earlier splash showed. With old
        // left null, any showing dialog matches.
        waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && window!!.decorView !== old } == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun firstStartShowsThePolicyThenTheGuideLeadsToLogin() {
        val first = launch(SplashActivity::class.java)
        val policy = policyDialog()
        val content = policy.findViewById<TextView>(R.id.tv_content)
        // texts returns only visible, non-blank text, so single() requires the content view to
        // show exactly one text.
        assertTrue(texts(content).single().contains(first.getString(R.string.protocol)))
        val text = content.text as Spanned
        // Each clickable span is clicked in turn. The activity it starts is read at once from the
        // splash's shadow, together with the words the span covers.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(content)
            val web = shadowOf(first).nextStartedActivity
            listOf(text.substring(text.getSpanStart(span), text.getSpanEnd(span)), web.component!!.className, web.getStringExtra("title"), web.getStringExtra("url"))
        }
        // Exactly two links are expected, in this order: terms first, then privacy. Each opens
        // WebAct with its title and a URL under the server's base.
        assertEquals(listOf(listOf(first.getString(R.string.protocol), WebAct::class.java.name, first.getString(R.string.title_service), "$base/protocol/service"),
            listOf(first.getString(R.string.policy), WebAct::class.java.name, first.getString(R.string.title_privacy), "$base/protocol/privacy")), links)
        policy.findViewById<View>(R.id.tv_cancel).performClick()
        // Cancelling the policy finishes the splash, so the app goes no further.
        assertTrue(first.isFinishing)

        val splash = launch(SplashActivity::class.java)
        // The second splash shows the policy again because it was declined before. policy is
        // passed so that the old dialog is not taken.
        policyDialog(policy).findViewById<View>(R.id.tv_sure).performClick()
        val guide = next(splash) as GuildActivity
        // Jumps straight to page index 3 without animation. The open button is then waited for
        // until it is shown.
        guide.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(3, false)
        waitFor { guide.findViewById<View>(R.id.btn_open)?.isShown == true }
        guide.findViewById<View>(R.id.btn_open).performClick()
        assertTrue(next(guide) is LoginActivity)
        // Passing through the guide leaves isFirst set in PrefsStore.
        assertTrue(PrefsStore["isFirst"])
    }

    @Test
    fun guideComesBackAfterARotation() {
        // recreate runs right after setup, before any interaction, so the whole flow runs on the
        // rebuilt guide.
        val guide = Robolectric.buildActivity(GuildActivity::class.java).setup().recreate().get()
        guide.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(3, false)
        waitFor { guide.findViewById<View>(R.id.btn_open)?.isShown == true }
        guide.findViewById<View>(R.id.btn_open).performClick()
        assertTrue(next(guide) is LoginActivity)
    }

    private fun logIn(): LoginActivity {
        // With isFirst already set, the splash must lead straight to LoginActivity, or the cast
        // fails.
        PrefsStore.put("isFirst", true)
        val login = next(launch(SplashActivity::class.java)) as LoginActivity
        // The mail suffix is filled in asynchronously. Only then is the local part typed without
        // its domain.
        waitFor { login.findViewById<TextView>(R.id.tv_mail_suffix).text.toString() == "@velrobex.test" }
        login.findViewById<EditText>(R.id.et_email).setText("alice")
        return login
    }

    private fun submit(login: LoginActivity, password: String) {
        login.findViewById<EditText>(R.id.et_pwd).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
    }


    @Test
    fun aWrongPasswordStaysOnLoginAndTheRightOneEntersOnce() {
        val login = logIn()
        val email = login.findViewById<EditText>(R.id.et_email)
        email.setText(" ") // blank fields enable the button and are trimmed to empty
        submit(login, "nope")
        Screens.toast(login.getString(R.string.check_emial))
        email.setText("alice")
        // A single space as the password is trimmed to empty, which gives the check_pwd toast.
        submit(login, " ")
        Screens.toast(login.getString(R.string.check_pwd))
        submit(login, "nope")
        // The server's own error message is expected word for word as the toast.
        Screens.toast("wrong mail or password")
        Thread.sleep(4500) // the login button's countdown ends (its delay runs on Dispatchers.Default, in real time)
        // A condition that is already true idles the main looper for one 20 ms step, so work
        // posted when the countdown ends gets to run.
        waitFor { true }
        assertFalse(login.isFinishing)
        // A wrong password must start no screen at all.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
        submit(login, "Alice#2024")
        assertTrue(next(login) is MainActivity)
        Thread.sleep(4500) // every countdown has ended
        waitFor { true }
        // After all countdowns have ended, no second screen has been started, so the right
        // password enters only once.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun aSessionTheRestartedServerNoLongerKnowsLeadsToLogin() {
        // Screens.logIn keeps a session through UserSessionUtils, as the app does, without going
        // through the login screen.
        Screens.logIn()
        PrefsStore.put("isFirst", true)
        server.stop()
        // base is read from the old server before the field is reassigned, so the new server
        // reuses its port. A base ending in ":8080" gives 8080, which leaves the stored session
        // pointing at a server that has no record of it.
        server = MailServer(base.substringAfterLast(':').toInt()).apply { start() }
        val splash = launch(SplashActivity::class.java)
        Screens.toast("not logged in")
        assertTrue(next(splash) is LoginActivity)
    }

    @Test
    fun aSeededAccountLogsInAndTheNextStartSkipsLogin() {
        val login = logIn()
        submit(login, "Alice#2024")
        val main = next(login) as MainActivity
        waitFor { main.findViewById<TextView>(R.id.tv_email).text.toString() == "alice@velrobex.test" }

        // Clearing the in-memory login and user info forces the next splash to rely on what the
        // session stored.
        AppGlobals.appViewModel.loginInfoData().value = null
        AppGlobals.appViewModel.userInfoData().value = null
        val splash = launch(SplashActivity::class.java)
        assertTrue(next(splash) is MainActivity)
    }
}
