/*
 * Robolectric test of adding a contact from start to finish against a local MailServer. It fills
 * in the add screen and saves, then checks the server's store. After that it opens the contacts
 * list and waits for the new row. The Screens helpers start the server, log in and poll for
 * conditions that depend on asynchronous work.
 */
package app.contacts

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.contacts.adapter.ContactsListAdapter
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.AddContactsActivity
import com.velrobex.mail.ui.contacts.ContactsActivity
import com.velrobex.mail.ui.home.Screens
import mailserver.MailServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddContactTest {
    private lateinit var server: MailServer

    /**
     * server is assigned inside the test body, so the test must set it before anything can fail,
     * or this teardown throws.
     */
    @After fun stop() = server.stop()

    @Test
    fun contactAddedOnTheAddScreenShowsInTheContactsList() {
        server = Screens.startServer()
        Screens.logIn()

        val add = Robolectric.buildActivity(AddContactsActivity::class.java).setup().get()
        add.binding.etName.setText("Zoe Park")
        add.binding.etMail.setText("zoe@example.org")
        add.findViewById<View>(R.id.head_right_value).performClick()
        // The add screen finishing is taken as the sign that the save went through.
        Screens.waitFor("the saved contact") { add.isFinishing }
        assertTrue(server.store.accounts.first { it.mail == "alice@velrobex.test" }.contacts.any { it.email == "zoe@example.org" && it.nickname == "Zoe Park" })

        val list = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.mineGroupRecycler)
        // The index is recomputed on each call because the adapter's data loads asynchronously.
        val at = { (rows.adapter as ContactsListAdapter).data.indexOfFirst { it.nickname == "Zoe Park" && it.forget_username == "zoe@example.org" } }
        Screens.waitFor("the contact in the list") { at() >= 0 }
        // RecyclerView has views only for laid-out rows, so the list scrolls and the looper idles
        // before any row text is read.
        rows.scrollToPosition(at())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Zoe Park" in Screens.texts(rows) && "zoe@example.org" in Screens.texts(rows))
    }
}
