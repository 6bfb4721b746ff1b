/*
 * Robolectric test of the inbox list, hosted in a bare AppCompatActivity on a fixed screen size
 * and run against a local MailServer. It checks the first rows and the unread count. Then it uses
 * the long-press manage bar on the top mail to mark it read, mark it unread, star it, unstar it
 * and delete it. After each step it checks both the flags stored on the server and the screen.
 */
package app.mail.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.Screens
import com.velrobex.mail.ui.home.Screens.tap
import mailserver.MailServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MailListFragmentTest {
    private lateinit var server: MailServer

    @After fun stop() = server.stop()

    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }
    private fun View.subject() = findViewById<TextView>(R.id.tv_subjects).text.toString()
    /**
     * Mails are looked up by subject in the first account's store; first throws if the subject is
     * missing.
     */
    private fun mail(subject: String) = server.store.accounts[0].mails.first { it.subject == subject }


    @Test
    fun showsTheInboxAndMarksReadUnreadStarsAndDeletesOnTheServer() {
        server = Screens.startServer()
        Screens.logIn()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MailListFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its binding can be used on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.mDataBind.rvMain
        Screens.waitFor("inbox rows") { list.childCount == 3 }
        // The row order must match exactly.
        assertEquals(listOf("Sprint planning", "Quarterly numbers", "Invoice 2291"), list.rows().map { it.subject() })
        // Two of the three mails start out unread.
        assertEquals("2", fragment.mDataBind.tvUnread.text.toString())

        // A long press enters manage mode, which shows the bottom bar checked next.
        list.rows()[0].performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.managerBottomLayout.visibility)
        val bar = fragment.mDataBind.managerMailBottomView
        tap(bar.clReadAll)
        Screens.waitFor("seen on the server") { mail("Sprint planning").seen }
        Screens.waitFor("unread count") { fragment.mDataBind.tvUnread.text.toString() == "1" }
        // clMore is expected to mark the mail unread again: the count goes back to 2 and seen
        // becomes false on the server.
        tap(bar.clMore)
        Screens.waitFor("unread count back") { fragment.mDataBind.tvUnread.text.toString() == "2" }
        assertEquals(false, mail("Sprint planning").seen)
        tap(bar.clStar)
        // After starring, the star button's label changes to cancel-star, and it changes back
        // after unstarring.
        Screens.waitFor("unstar offered") { bar.tvStar.text.toString() == activity.getString(R.string.cancel_star) }
        assertEquals(true, mail("Sprint planning").flagged)
        tap(bar.clStar)
        Screens.waitFor("star offered") { bar.tvStar.text.toString() == activity.getString(R.string.set_star) }
        assertEquals(false, mail("Sprint planning").flagged)
        tap(bar.clDelete)
        // Deleting moves the mail into the Trash mailbox on the server instead of removing it, and
        // the row disappears from the list.
        Screens.waitFor("moved to Trash on the server") { mail("Sprint planning").mailbox == "Trash" }
        Screens.waitFor("row gone") { list.childCount == 2 }
        assertEquals(listOf("Quarterly numbers", "Invoice 2291"), list.rows().map { it.subject() })
    }
}
