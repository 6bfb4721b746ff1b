/*
 * Runs actions on alice's mails from their detail screen, then checks both the server's store and
 * the main screen's mail list. Before each test a fresh server is started and alice logs in, and
 * the server is stopped afterwards. fromDrawer opens MainActivity, picks a drawer entry and
 * returns the list of the single MailListFragment, and subjects reads the rows that list has
 * bound. The tall-screen qualifier lets lists lay out more rows as children. Taps go through
 * Screens.tap, which waits out the app's click throttle.
 */
package com.velrobex.mail.ui.mail

import android.Manifest
import android.content.ContentUris
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mail.list.MailListFragment
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.MainActivity
import com.velrobex.mail.ui.home.Screens
import com.velrobex.mail.ui.home.Screens.tap
import com.velrobex.mail.ui.home.adapter.DrawerMenuAdapter
import com.velrobex.mail.ui.mine.SelectTagActivity
import com.velrobex.mail.ui.mine.TagManagerActivity
import com.velrobex.mail.ui.mine.TagNewOrEditActivity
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

/** Jobs on a mail (tag, move, report, save as a picture, a draft saved) from its screen, then the mail list as it follows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class MailActionsTest {
    private lateinit var server: MailServer
    private lateinit var main: MainActivity
    /**
     * Looks the account up in the store on each read, so it always reflects the server's current
     * state.
     */
    private val alice get() = server.store.account("alice@velrobex.test")!!

    @Before fun logIn() { server = Screens.startServer(); Screens.logIn() }
    @After fun stop() = server.stop()

    /**
     * Matches exact text on this view or on any descendant, at any depth.
     */
    private fun View.has(text: String): Boolean = this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).has(text) }
    /**
     * Returns the first direct child with the text anywhere under it, and throws if no child has
     * it.
     */
    private fun ViewGroup.row(text: String) = (0 until childCount).map { getChildAt(it) }.first { it.has(text) }

    private fun detail(subject: String) = Screens.detail(alice.mails.first { it.subject == subject })

    /** Opens the main screen and picks [entry] in its drawer, then [child] under it; returns the mail list. */
    private fun fromDrawer(entry: String, child: String? = null): RecyclerView {
        main = Screens.launch(MainActivity::class.java)
        val menu = main.findViewById<View>(R.id.drawer).findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("drawer") { (menu.adapter as DrawerMenuAdapter).data.isNotEmpty() }
        tap(menu.row(entry).findViewById(R.id.cl_menu))
        if (child != null) tap(menu.row(entry).findViewById<ViewGroup>(R.id.child_recycler).row(child))
        // single() fails unless exactly one MailListFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<MailListFragment>().single().mDataBind.rvMain
    }
    /**
     * Only children that are bound count, so rows outside the laid-out area are missed.
     */
    private fun subjects(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_subjects).text.toString() }

    @Test
    fun newTagPutOnAMailListsItUnderTheTag() {
        val manager = Screens.launch(TagManagerActivity::class.java)
        tap(manager.mDataBind.csAddTag)
        val edit = Screens.next(manager) as TagNewOrEditActivity
        edit.binding.etTagName.setText("Urgent")
        // Taps the third entry of the tag editor's recycler before saving.
        tap(edit.binding.mTagRecycler.getChildAt(2).findViewById(R.id.rrTagRoot))
        tap(edit.findViewById(R.id.head_right_value))
        Screens.waitFor("tag created") { edit.isFinishing }
        // single() also checks that the server holds exactly one tag with this name.
        val tag = alice.tags.single { it.name == "Urgent" }

        val detail = detail("Invoice 2291")
        detail.onTagClick()
        val select = Screens.next(detail) as SelectTagActivity
        // Waits until every tag alice has on the server is listed, so the "Urgent" row exists
        // before it is tapped.
        Screens.waitFor("tags") { select.mDataBind.tagRecycler.childCount == alice.tags.size }
        tap(select.mDataBind.tagRecycler.row("Urgent").findViewById(R.id.llTagSelectRoot))
        tap(select.findViewById(R.id.head_right_value))
        Screens.waitFor("tagged") { select.isFinishing }
        assertTrue(tag.id in alice.mails.first { it.subject == "Invoice 2291" }.tags)

        val list = fromDrawer("Tags", "Urgent")
        // The tag's list has to hold exactly this one mail.
        Screens.waitFor("tag list") { subjects(list) == listOf("Invoice 2291") }
    }

    @Test
    fun movedMailShowsInItsNewFolder() {
        val detail = detail("Invoice 2291")
        detail.onMoveClick()
        // Re-reads the latest popup each time, because the picker shows up only after the move
        // click.
        fun folders() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.recycler_view)
        Screens.waitFor("folder picker") { (folders()?.childCount ?: 0) > 0 }
        tap(folders()!!.row("Junk"))
        // The server's mailbox is checked first, and only then does the list open.
        Screens.waitFor("moved") { alice.mails.first { it.subject == "Invoice 2291" }.mailbox == "Junk" }
        val list = fromDrawer("Junk")
        Screens.waitFor("junk list") { "Invoice 2291" in subjects(list) }
        assertEquals("Junk", main.findViewById<TextView>(R.id.tv_title_type).text.toString()) // as the drawer names it
    }

    @Test
    fun savedDraftShowsInTheOpenDraftsList() {
        // The drafts list stays open in main while the writer runs, so the new draft has to reach
        // a list that is already showing.
        val list = fromDrawer("Drafts")
        Screens.waitFor("drafts") { subjects(list) == listOf("Holiday plan") }
        tap(main.findViewById(R.id.iv_write))
        val write = Screens.next(main) as MailWriteActivity
        Screens.waitFor("editor") { write.toEdit != null }
        write.mDataBind.etSubjects.setText("Half-written")
        tap(write.mDataBind.tvCancel)
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_sure))
        // Saving asks the editor page for its body through evaluateJavascript. The test answers
        // that callback with the body as a base64 JSON string.
        Screens.waitFor("body asked") { shadowOf(write.webView).lastEvaluatedJavascriptCallback != null }
        shadowOf(write.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"${Base64.encodeToString("<p>Later</p>".toByteArray(), Base64.NO_WRAP)}\"")
        Screens.waitFor("saved") { write.isFinishing }
        Screens.waitFor("listed") { "Half-written" in subjects(list) }
    }

    @Test
    fun reportedMailLeavesTheList() {
        val list = fromDrawer("Inbox")
        Screens.waitFor("inbox") { "Invoice 2291" in subjects(list) }
        // The detail is opened by tapping the list row, so main is the screen that starts it.
        tap(list.row("Invoice 2291").findViewById(R.id.cl_root))
        val detail = Screens.next(main) as MailDetailActivity
        Screens.waitFor("detail") { detail.itemBindings.isNotEmpty() }
        tap(detail.binding.clMore)
        tap(detail.bottomSheetDialog.findViewById(R.id.cl_report)!!)
        // tv_report_1 is the first option in the report dialog, which confirms the report.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report_1))
        Screens.waitFor("closed") { detail.isFinishing }
        // The report moved the mail into Junk on the server.
        assertEquals("Junk", alice.mails.first { it.subject == "Invoice 2291" }.mailbox)
        Screens.toast(detail.getString(R.string.move_info))
        Screens.waitFor("left the list") { "Invoice 2291" !in subjects(list) }
    }

    @Test
    fun savedPictureLandsInTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        // Storage permissions are granted up front, so the save goes ahead without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0) // the next entry made is number 1
        val detail = detail("Sprint planning")
        tap(detail.binding.clMore)
        tap(detail.bottomSheetDialog.findViewById(R.id.cl_save_pic)!!)
        // Exactly one insert must have reached the content resolver.
        val entry = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals("image/jpeg", entry.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // The id is 1 because of the database id set before the save, so the stored bytes are read
        // back from that entry.
        val album = app.contentResolver.openInputStream(ContentUris.withAppendedId(entry.uri, 1))!!.use { it.readBytes() }
        assertEquals(listOf<Byte>(-1, -40), album.take(2)) // a JPEG's first marker
        Screens.toast(detail.getString(R.string.pic_save_succ))
    }
}
