/*
 * Drives the contact pickers as alice. Before each test a fresh MailServer is started and
 * Screens.logIn keeps a session, and the server is stopped afterwards. The first test ticks a
 * contact, narrows the list by a search and then unticks that contact from the chosen-contacts
 * popup, expecting the counter to read zero. The second test rebuilds ContactsActivity after a
 * recreate and checks that its search still filters.
 */
package com.velrobex.mail.ui.contacts

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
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

/** Choosing contacts, as alice against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChooseContactsTest {
    private lateinit var server: MailServer

    /**
     * startServer has to run before logIn, because it points AppConfig at the new server's
     * address, which the login requests then use.
     */
    @Before
    fun logIn() {
        server = Screens.startServer()
        Screens.logIn()
    }

    @After fun stop() = server.stop()

    @Test
    fun contactTickedBeforeASearchIsTakenOffTheChosenList() {
        val screen = Screens.launch(ChooseContactsManageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // Three rows must be bound before any tap. The third row, at index 2, is the one ticked.
        Screens.waitFor("contacts") { list.childCount == 3 }
        Screens.tap(list.getChildAt(2))
        // The search is submitted through the IME_ACTION_SEARCH editor action, not by the text
        // change alone.
        screen.findViewById<EditText>(R.id.etContent).apply { setText("bob") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only one row is left after the search, so the ticked contact is no longer among the
        // visible rows.
        Screens.waitFor("search") { list.childCount == 1 }
        Screens.tap(screen.findViewById(R.id.img_drop))
        // The popup is read as the application's latest popup window, since it is not part of the
        // activity's view tree.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        Screens.tap(pop.findViewById<RecyclerView>(R.id.rlv_chooseContract).getChildAt(0))
        // The expected text is built from the two string resources around " 0 ", so it follows
        // whatever the resources hold.
        assertEquals(screen.getString(R.string.chosen) + " 0 " + screen.getString(R.string.people), screen.findViewById<TextView>(R.id.tv_choose_num).text.toString())
    }

    @Test
    fun contactsScreenComesBackAfterARotationAndStillSearches() {
        // A bare AppCompatActivity serves as the context for ContactsActivity.start. The intent it
        // starts is taken from this host's shadow on the next line.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        ContactsActivity.start(host, 1, arrayListOf())
        val screen = Robolectric.buildActivity(ContactsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        Screens.pause(500)
        // recreate rebuilds the screen as a rotation would, and the new instance is the one
        // tested.
        val contacts = screen.recreate().get()
        Screens.pause(500)
        val list = contacts.findViewById<RecyclerView>(R.id.mineGroupRecycler)
        Screens.waitFor("contacts") { "Carol Wang" in Screens.texts(list) }
        contacts.findViewById<EditText>(R.id.etContent).apply { setText("bob") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both conditions must hold, so a list that is emptied, or one that the search left
        // unchanged, does not pass.
        Screens.waitFor("search") { "Carol Wang" !in Screens.texts(list) && "Bob Li" in Screens.texts(list) }
    }
}
