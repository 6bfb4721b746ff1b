package com.velrobex.mail.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.AppConfig
import app.base.AppGlobals
import app.dns.ApiServiceHolder
import mailserver.MailServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app from its launcher against the stand-in server, screen after screen. */
object Screens {
    /** Starts a fresh server and points the app at it; forgets the session held in memory. */
    fun startServer(): String {
        val base = MailServer().start()
        System.setProperty("mail.api.base", base)
        AppConfig.apiBaseUrl = base
        ApiServiceHolder.resetApiService()
        AppGlobals.appViewModel.loginInfoData().value = null
        AppGlobals.appViewModel.userInfoData().value = null
        return base
    }

    /** Lets the main thread run (timers, network answers) until [done] holds. */
    fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /** Waits for [from] to start a screen and opens it. */
    fun next(from: Activity): Activity {
        waitFor(15) { shadowOf(from).peekNextStartedActivity() != null }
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
