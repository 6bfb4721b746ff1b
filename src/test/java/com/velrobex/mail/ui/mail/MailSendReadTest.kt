/*
 * Robolectric tests that drive the mail write screen and the inbox list as alice, against a
 * MailServer started before each test and stopped after it. write() opens MailWriteActivity and
 * fills in bob's address and a subject. send() taps send, answers the body request the screen
 * makes through its WebView, and waits for the screen to finish. The attachment tests reach the
 * file picker or the gallery sheet through dialogs and then wait on the screen's attachment list.
 * The other tests check what landed in bob's and alice's mail on the server: the sent file's
 * bytes, a pending timed copy, and a read flag.
 */
package com.velrobex.mail.ui.mail

import android.Manifest
import android.provider.MediaStore
import android.content.ContentValues
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import app.mail.list.MailListFragment
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.MainActivity
import com.velrobex.mail.ui.home.Screens
import mailserver.MailServer
import media.MediaStoreQuery
import mailserver.Store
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.util.Calendar

/** Sending from the write screen with a file or a send time, and opening an unread mail from the list, as alice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MailSendReadTest {
    private lateinit var server: MailServer
    /**
     * Read from server.store on every access, so the account's current mails and flags are seen;
     * the !! throws if the store has no such account.
     */
    private val alice get() = server.store.account("alice@velrobex.test")!!
    private val bob get() = server.store.account("bob@velrobex.test")!!

    /**
     * Each test gets its own server from startServer, which stop() shuts down after the test.
     */
    @Before fun logIn() { server = Screens.startServer(); Screens.logIn() }
    @After fun stop() = server.stop()

    /**
     * setup() takes the activity through create, start and resume, but the recipient field can
     * still be null then, hence the wait before it is used.
     */
    private fun write(subject: String) = Robolectric.buildActivity(MailWriteActivity::class.java).setup().get().also { screen ->
        Screens.waitFor { screen.toEdit != null }
        screen.toEdit!!.setText("bob@velrobex.test")
        screen.toEdit!!.text.append(" ")
        screen.mDataBind.etSubjects.setText(subject)
    }

    /** Taps send (taps closer than 500 ms are taken as one) and answers the editor page's call for the body. */
    private fun send(screen: MailWriteActivity) {
        Screens.pause(500)
        screen.mDataBind.tvSend.performClick()
        // NO_WRAP keeps the Base64 body on one line, so it can sit inside a quoted string.
        val body = Base64.encodeToString("<p>Hi Bob</p>".toByteArray(), Base64.NO_WRAP)
        // evaluateJavascript hands its result back JSON-encoded, hence the quotes around the body.
        // This must come after the tap, because the callback taken is the one from the latest
        // evaluateJavascript call.
        shadowOf(screen.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"$body\"")
        // Finishing is taken as the sign that the send went through.
        Screens.waitFor { screen.isFinishing }
    }

    /**
     * Depth-first search of the view tree for the first DatePicker; gives null when no view in the
     * tree is one.
     */
    private fun View.datePicker(): DatePicker? = this as? DatePicker
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).datePicker() } }

    @Test
    fun attachedFileReachesBob() {
        val app = RuntimeEnvironment.getApplication()
        // Both storage permissions are granted through the shadow application, so the screen's
        // permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = File(app.cacheDir, "notes.txt").apply { writeText("1. Review\n2. Retro\n") }
        val screen = write("Notes")
        screen.mDataBind.ivAddAttach.performClick()
        // Idling the main looper lets the chooser dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_file).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker intent the screen launched; its request code is reused below so the result
        // reaches the screen's matching handler.
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Answers RESULT_OK with a file Uri, as if the user had picked notes.txt.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screens.waitFor("upload") { screen.getAttachments().isNotEmpty() }
        send(screen)
        // single() fails the test unless bob's INBOX holds exactly one "Notes" mail with exactly
        // one attachment.
        val got = bob.mails.single { it.mailbox == "INBOX" && it.subject == "Notes" }.attach.single()
        assertEquals("notes.txt", got.name)
        // Downloads the attachment from its URL and compares it with the file's two lines.
        assertEquals(file.readText(), URL(got.url).readText())
    }

    @Test
    fun picturesTickedInTwoRoundsAreBothAttached() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Two 4×4 pictures go into the media store, so the gallery sheet has at least two rows.
        repeat(2) { MediaStoreQuery.saveImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) }
        val screen = write("Pictures")
        // The sheet is reopened each round and row round − 1 is ticked (row 0, then row 1).
        // Waiting for size == round shows that the second round adds to the first rather than
        // replacing it.
        for (round in 1..2) {
            Screens.tap(screen.mDataBind.ivAddAttach)
            val sheet = ShadowDialog.getLatestDialog()
            Screens.tap(sheet.findViewById<RecyclerView>(R.id.recycler_gallery).getChildAt(round - 1).findViewById(R.id.root))
            Screens.tap(sheet.findViewById(R.id.tv_cancel))
            Screens.waitFor("round $round") { screen.getAttachments().size == round }
        }
    }

    @Test
    fun twoPicturesTickedTogetherEachGetTheirOwnUpload() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Both inserts share the DISPLAY_NAME IMG_0001.jpg. Only the bitmap side (8 or 16)
        // differs, so the two files have different contents.
        for (side in listOf(8, 16)) { // two pictures of the same name, from two folders
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_0001.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
            resolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        val screen = write("Pictures")
        Screens.tap(screen.mDataBind.ivAddAttach)
        val sheet = ShadowDialog.getLatestDialog()
        // Both rows are ticked in one opening of the sheet.
        for (i in 0..1) Screens.tap(sheet.findViewById<RecyclerView>(R.id.recycler_gallery).getChildAt(i).findViewById(R.id.root))
        Screens.tap(sheet.findViewById(R.id.tv_cancel))
        // Empty cosUrls, not yet uploaded, are dropped. Two distinct URLs show that the same-named
        // pictures were not merged into one upload.
        Screens.waitFor("both uploads") { screen.getAttachments().map { it.cosUrl }.filter { it.isNotEmpty() }.toSet().size == 2 }
    }

    @Test
    fun timedMailWaitsForItsTime() {
        val screen = write("Tomorrow")
        screen.mDataBind.ivMailTime.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog()
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so the month passes
        // through unchanged.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        picker.window!!.decorView.datePicker()!!.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(screen.timed)
        send(screen)
        // A timed mail must not reach bob's mails at send time.
        assertTrue(bob.mails.none { it.subject == "Tomorrow" })
        // single() requires exactly one pending entry, which destructures into the recipient
        // account and the mail copy.
        val (to, copy) = server.store.pending.single()
        // Taking due and Store.now() in seconds, 23 * 3600 = 82,800, so the copy must fall due
        // more than 23 hours from now.
        assertTrue(to === bob && copy.subject == "Tomorrow" && copy.due > Store.now() + 23 * 3600)
        // Alice's Sent copy must carry the same due time as the pending one.
        assertEquals(copy.due, alice.mails.single { it.mailbox == "Sent" && it.subject == "Tomorrow" }.due)
    }

    @Test
    fun openingAnUnreadMailReadsIt() {
        val main = Screens.launch(MainActivity::class.java)
        val list = main.supportFragmentManager.fragments.filterIsInstance<MailListFragment>().single()
        val rows = list.mDataBind.rvMain
        // The list is filled asynchronously, so this waits until the adapter reports three rows.
        Screens.waitFor("inbox") { rows.adapter?.itemCount == 3 }
        assertEquals("2", list.mDataBind.tvUnread.text.toString())
        val row = rows.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_unread).visibility)
        Screens.pause(500)
        row.findViewById<View>(R.id.cl_root).performClick()
        // The next started activity, cast to the detail screen, which the tap on the row must have
        // opened.
        val detail = Screens.next(main) as MailDetailActivity
        val mail = alice.mails.first { it.subject == "Sprint planning" && it.mailbox == "INBOX" }
        // itemBindings is keyed by mail id, so this waits until the detail has bound this mail.
        Screens.waitFor("detail") { detail.itemBindings[mail.id] != null }
        assertTrue(mail.seen)
        detail.finish()
        // After the detail closes, the list's unread count must drop from 2 to 1.
        Screens.waitFor("read in the list") { list.mDataBind.tvUnread.text.toString() == "1" }
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.view_unread).visibility)
    }
}
