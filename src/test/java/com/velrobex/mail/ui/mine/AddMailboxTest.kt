package com.velrobex.mail.ui.mine

import android.content.Intent
import com.velrobex.mail.ui.home.Screens
import com.velrobex.mail.ui.mail.AddMailStep1Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A mailbox added on its screen shows in the open mailbox manager. */
@RunWith(RobolectricTestRunner::class)
class AddMailboxTest {
    @Test
    fun addedMailboxShowsInManager() {
        val server = Screens.startServer()
        try {
            Screens.logIn()
            val manager = Screens.launch(EmailManagerActivity::class.java)
            Screens.waitFor("list") { "alice@velrobex.test" in Screens.texts(manager.binding.moreMailRecycler) }
            val add = Robolectric.buildActivity(AddMailStep1Activity::class.java,
                Intent().putExtra("defaultIntent16", 3)).setup().get()
            add.binding.etEmail.setText("bob@velrobex.test")
            add.binding.etPwd.setText("Bob#2024")
            add.binding.btnAdd.performClick()
            Screens.waitFor("added") { "bob@velrobex.test" in Screens.texts(manager.binding.moreMailRecycler) }
        } finally {
            server.stop()
        }
    }
}
