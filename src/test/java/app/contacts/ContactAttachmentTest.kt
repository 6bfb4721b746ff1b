/*
 * Robolectric tests of the contact detail screen's picture and attachment pages. Each test runs
 * against a fresh MailServer with a logged-in session. One test saves an attachment picture
 * through the row's menu and checks that a JPEG reached the media provider. The other recreates
 * the detail screen and the picture preview and checks that their fragments come back.
 * carolsDetail builds the intent that opens the contact.
 */
package app.contacts

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contacts.adapter.AttachPicAdapter
import app.contacts2.AttachmentFragment
import app.contacts2.PreviewPicFragment
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.CustomPreviewPicActivity
import com.velrobex.mail.ui.home.Screens
import mailserver.MailServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean

@RunWith(RobolectricTestRunner::class)
class ContactAttachmentTest {
    private lateinit var server: MailServer

    @Before
    fun logIn() {
        server = Screens.startServer()
        Screens.logIn()
    }

    @After fun stop() = server.stop()

    /** The detail screen of alice's contact carol, as the contact list opens it. */
    private fun carolsDetail(): Intent {
        val carol = server.store.account("alice@velrobex.test")!!.contacts.first { it.email == "carol@velrobex.test" }
        // The extra carries the contact's server id as a string, along with its nickname and
        // email.
        return Intent(RuntimeEnvironment.getApplication(), ConstactsDetailActivity::class.java)
            .putExtra("DEFAULT_INTENT_KEY_TO_CONSTACTS", ConstactsPeopleBean.Children(id = "${carol.id}", nick_name = carol.nickname, email = carol.email))
    }

    @Test
    fun savedAttachmentPictureLandsInTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        // The save writes into the shared images collection, so storage permissions are granted
        // before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0) // the next entry made is number 1
        val detail = Robolectric.buildActivity(ConstactsDetailActivity::class.java, carolsDetail()).setup().get()

        // Opening the attachments page creates the AttachmentFragment looked up next, and single()
        // requires there to be exactly one.
        Screens.tap(detail.findViewById(R.id.clFile))
        val files = detail.supportFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerAttchment)
        // The attachment list loads asynchronously; the test waits until chart.png is in the
        // adapter's data.
        Screens.waitFor("the contact's attachments") { (files.adapter as AttachPicAdapter).data.any { it.name == "chart.png" } }
        // Idling lets the rows get bound before their child views are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Only rows that have views are searched, so chart.png must be among the laid-out rows.
        val row = (0 until files.childCount).map { files.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvImgName).text == "chart.png" }
        Screens.tap(row.findViewById(R.id.imgMore))
        // The save-picture item is tapped in the dialog that the row's more button opened.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.csSavePic))

        // The save does not finish within the click, so the test polls until the resolver has
        // recorded an insert.
        Screens.waitFor("the saved picture") { shadowOf(app.contentResolver).insertStatements.isNotEmpty() }
        // The inserted collection uri plus id 1, as set up above, addresses the new entry; exactly
        // one insert is expected.
        val album = app.contentResolver.openInputStream(ContentUris.withAppendedId(shadowOf(app.contentResolver).insertStatements.single().uri, 1))!!.use { it.readBytes() }
        assertEquals(listOf<Byte>(-1, -40), album.take(2)) // a JPEG's first marker
        // The save-success message is expected last, as a toast.
        Screens.toast(detail.getString(R.string.pic_save_succ))
    }

    @Test
    fun contactPagesAndPicturePreviewComeBackAfterARotation() {
        // Both pages are opened before recreate so their fragments exist when the activity is
        // rebuilt.
        val screen = Robolectric.buildActivity(ConstactsDetailActivity::class.java, carolsDetail()).setup()
        Screens.tap(screen.get().findViewById(R.id.clPic))
        Screens.tap(screen.get().findViewById(R.id.clFile))
        val detail = screen.recreate().get()
        Screens.tap(detail.findViewById(R.id.clFile))
        // single() also checks that recreating did not leave a duplicate AttachmentFragment.
        val files = detail.supportFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerAttchment)
        Screens.waitFor("the contact's attachments") { (files.adapter as AttachPicAdapter).data.any { it.name == "chart.png" } }

        val chart = (files.adapter as AttachPicAdapter).data.filter { it.name == "chart.png" }
        // start only builds and fires the intent; nextStartedActivity replays it into an activity
        // that Robolectric controls.
        CustomPreviewPicActivity.start(detail, 0, ArrayList(chart))
        val preview = Robolectric.buildActivity(CustomPreviewPicActivity::class.java, shadowOf(detail).nextStartedActivity).setup()
        // The test waits 500 ms before recreating the preview.
        Screens.pause(500)
        // After recreate there must be exactly one PreviewPicFragment, and it must still hold the
        // chart's url.
        assertEquals(chart.single().url, preview.recreate().get().supportFragmentManager.fragments.filterIsInstance<PreviewPicFragment>().single().picUrl)
    }
}
