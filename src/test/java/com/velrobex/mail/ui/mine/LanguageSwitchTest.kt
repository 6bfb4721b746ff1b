package com.velrobex.mail.ui.mine

import android.view.View
import android.widget.TextView
import app.solvalio.PrefsStore
import app.solvalio.UserSessionUtils
import com.blankj.utilcode.util.LanguageUtils
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.MainActivity
import com.velrobex.mail.ui.home.Screens
import mailserver.MailServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Me → language: the app restarts from its launcher in the chosen language, as alice against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest {
    private lateinit var server: MailServer

    @Before
    fun logIn() {
        server = Screens.startServer()
        Screens.logIn()
        // what the login screen leaves for the next start: past the first start, the server picked
        PrefsStore.put("isFirst", true)
        UserSessionUtils.setApiServer(server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        // utilcode keeps the stored language in a static cache that outlives the test: back to the system's
        LanguageUtils.applySystemLanguage()
    }

    /** Taps Me → language → [row] on [main]; returns the main screen the app restarts on. */
    private fun switchTo(main: MainActivity, row: Int): MainActivity {
        main.findViewById<View>(R.id.rlMine).performClick()
        Screens.pause(500) // taps share one 500 ms throttle
        main.findViewById<View>(R.id.ly_languages_set).performClick()
        val languages = Screens.next(main)
        Screens.pause(500)
        languages.findViewById<View>(row).performClick()
        return Screens.next(Screens.next(languages)) as MainActivity // the splash, then the main screen
    }

    private fun tabs(main: MainActivity) = listOf(R.id.tvMail, R.id.tvContants, R.id.tvMine).map { main.findViewById<TextView>(it).text.toString() }

    @Test
    fun theLanguageScreenSwitchesToChineseAndBack() {
        val chinese = switchTo(Screens.launch(MainActivity::class.java), R.id.ly_chinese)
        assertEquals(listOf("邮件", "通讯录", "我的"), tabs(chinese))
        assertEquals(listOf("Mail", "Contacts", "Me"), tabs(switchTo(chinese, R.id.ly_english)))
    }
}
