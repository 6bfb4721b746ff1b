package com.velrobex.mail.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.AppConfig
import app.dns.ApiServiceHolder
import app.login.LoginViewModel
import app.solvalio.UserSessionUtils
import com.velrobex.mail.net.Resource
import com.velrobex.mail.ui.mail.MailDetailActivity
import mailserver.MailServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the app from its launcher against the stand-in server, screen after screen. */
object Screens {
    /** Starts a fresh server and points the app at it; forgets the last tap held in memory. */
    fun startServer(): MailServer = MailServer().also { server ->
        System.setProperty("mail.api.base", server.start())
        AppConfig.apiBaseUrl = server.baseUrl
        ApiServiceHolder.resetApiService()
        throttle.ClickThrottle.lastClickTime = 0 // a tap of the test before would swallow the first tap
    }

    /** Logs in through the app's login view model and keeps the session as the app does; returns it. */
    fun logIn(mail: String = "alice@velrobex.test", password: String = "Alice#2024") = LoginViewModel().run {
        login(mail, password, true, "")
        waitFor("login") { loginLiveData.value != null }
        UserSessionUtils.setLoginInfo((loginLiveData.value as Resource.Success).data)
        UserSessionUtils.setApiServer(AppConfig.getApiBaseUrl())
        loadUserInfo()
        waitFor("user info") { userInfoLiveData.value != null }
        UserSessionUtils.setUserInfo((userInfoLiveData.value as Resource.Success).data)
        (loginLiveData.value as Resource.Success).data to (userInfoLiveData.value as Resource.Success).data
    }

    /**
     * Lets the main thread run (timers, network answers), 20 ms of its clock at a time, until [done] holds;
     * fails once [seconds] have passed both in real time and on that clock.
     */
    fun waitFor(what: String = "", seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        var clock = 0L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            clock += 20
            check(System.currentTimeMillis() < end || clock < seconds * 1000) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    /** Lets the main thread run for [ms] of real time without moving its clock. */
    fun pause(ms: Long) = repeat((ms / 20).toInt()) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks are throttled app-wide (500 ms), so each tap waits out the previous one. */
    fun tap(view: View) { Thread.sleep(600); view.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /** Waits until the latest toast reads [text]. */
    fun toast(text: String) = waitFor("toast") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }

    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /** Opens the detail screen of [mail] with the extras its list gives, and waits for it to show. */
    fun detail(mail: mailserver.Mail): MailDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MailDetailActivity::class.java)
            .putExtra("defaultIntent1", mail.mailbox).putExtra("defaultIntent2", mail.id)
        return Robolectric.buildActivity(MailDetailActivity::class.java, intent).setup().get()
            .also { s -> waitFor("detail") { s.itemBindings[mail.id] != null } }
    }

    /** Waits for [from] to start a screen and opens it. */
    fun next(from: Activity): Activity {
        waitFor(seconds = 15) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The texts shown under [view]. */
    fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
