/*
 * Robolectric tests of two screens under "Me", each run as alice against a MailServer started per
 * test. The reminder test flips the switch and reads alice's msg_tip setting on the server after
 * each flip. The feedback test adds two pictures through the album dialog and a picker result,
 * picks a question type and submits. It then checks that the one feedback on the server carries
 * one uploaded URL per picture.
 */
package com.velrobex.mail.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.Screens
import mailserver.MailServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The message reminder switch and feedback with pictures, each on its screen, as alice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ReminderFeedbackTest {
    private lateinit var server: MailServer
    /**
     * Re-read from the server store on each access; !! throws if the account is missing.
     */
    private val alice get() = server.store.account("alice@velrobex.test")!!

    @Before fun logIn() { server = Screens.startServer(); Screens.logIn() }
    @After fun stop() = server.stop()

    @Test
    fun reminderStaysOnAndTurnsBackOn() {
        val screen = Screens.launch(MessageReminderActivity::class.java)
        val switch = screen.binding.swMessageReminder
        // The switch must start checked.
        assertTrue(switch.isChecked)
        switch.performClick()
        // The server keeps the setting as the string "0" or "1", which the test polls for after
        // each tap.
        Screens.waitFor("off") { alice.settings["msg_tip"] == "0" }
        switch.performClick()
        Screens.waitFor("on") { alice.settings["msg_tip"] == "1" }
        assertTrue(switch.isChecked)
    }

    @Test
    fun feedbackCarriesEachPicture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = Screens.launch(FeedbackActivity::class.java)
        val pictures = screen.mDataBind.picRecyclerview
        for (i in 0..1) {
            // The first byte is i, so the two files differ in content.
            val file = File(app.cacheDir, "shot$i.png").apply { writeBytes(byteArrayOf(i.toByte(), 1, 2, 3)) }
            // With i pictures already added, the add tile is child i: child 0 first, then child 1.
            pictures.getChildAt(i).performClick() // the add tile, after the pictures
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album).performClick()
            val pick = shadowOf(screen).nextStartedActivityForResult
            // Answers the album pick with RESULT_OK and the file's Uri.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // i + 1 pictures plus the add tile make i + 2 children.
            Screens.waitFor("picture ${i + 1}") { pictures.childCount == i + 2 }
        }
        screen.mDataBind.etContent.setText("The inbox scrolls back to the top")
        screen.mDataBind.lyQuestionType.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picks the bug category in the question-type dialog; it is chosen before submitting.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_bug_problem).performClick()
        screen.mDataBind.btnFeedback.performClick()
        Screens.waitFor("sent") { screen.isFinishing }
        // single() fails unless exactly one feedback was stored.
        val urls = server.store.feedback.single()["urls"] as List<*>
        assertEquals(2, urls.size)
        // Each URL points under the server's /cos/ path and keeps the .png ending, so each picture
        // was uploaded before the feedback went out.
        assertTrue(urls.all { "$it".startsWith(server.baseUrl + "/cos/") && "$it".endsWith(".png") })
    }
}
