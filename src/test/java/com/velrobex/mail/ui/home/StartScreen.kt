package com.velrobex.mail.ui.home

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (see README): the app from its launcher against the stand-in server; prints the screen
 * it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        println("server: " + Screens.startServer().baseUrl)
        val splash = Screens.launch(SplashActivity::class.java)
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true || splash.isFinishing }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val screen = if (dialog != null || !splash.isFinishing) splash else Screens.next(splash)
        println("screen: " + screen.javaClass.name)
        Screens.texts(screen.window.decorView).forEach { println("  " + it) }
        dialog?.let { d -> println("dialog:"); Screens.texts(d.window!!.decorView).forEach { println("  " + it) } }
    }
}
