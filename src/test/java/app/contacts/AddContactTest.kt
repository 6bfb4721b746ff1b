package app.contacts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.AppConfig
import app.contacts.adapter.ContactsListAdapter
import app.dns.ApiServiceHolder
import app.login.LoginViewModel
import com.velrobex.mail.R
import com.velrobex.mail.net.Resource
import com.velrobex.mail.ui.contacts.AddContactsActivity
import com.velrobex.mail.ui.contacts.ContactsActivity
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
    private val server = MailServer()

    @After fun stop() = server.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun contactAddedOnTheAddScreenShowsInTheContactsList() {
        AppConfig.apiBaseUrl = server.start()
        ApiServiceHolder.resetApiService()
        val login = LoginViewModel().apply { login("alice@velrobex.test", "Alice#2024", true, "") }
        waitFor("login") { login.loginLiveData.value is Resource.Success }

        val add = Robolectric.buildActivity(AddContactsActivity::class.java).setup().get()
        add.binding.etName.setText("Zoe Park")
        add.binding.etMail.setText("zoe@example.org")
        add.findViewById<View>(R.id.head_right_value).performClick()
        waitFor("the saved contact") { add.isFinishing }
        assertTrue(server.store.accounts.first { it.mail == "alice@velrobex.test" }.contacts.any { it.email == "zoe@example.org" && it.nickname == "Zoe Park" })

        val list = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.mineGroupRecycler)
        val at = { (rows.adapter as ContactsListAdapter).data.indexOfFirst { it.nickname == "Zoe Park" && it.forget_username == "zoe@example.org" } }
        waitFor("the contact in the list") { at() >= 0 }
        rows.scrollToPosition(at())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Zoe Park" in texts(rows) && "zoe@example.org" in texts(rows))
    }
}
