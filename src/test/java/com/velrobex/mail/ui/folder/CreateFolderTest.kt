package com.velrobex.mail.ui.folder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.mail.R
import com.velrobex.mail.ui.home.MainActivity
import com.velrobex.mail.ui.home.Screens
import com.velrobex.mail.ui.home.adapter.DrawerMenuAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A folder created on its screen reaches the server and the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class CreateFolderTest {
    @Test
    fun createdFolderShowsInTheDrawer() {
        val server = Screens.startServer()
        Screens.logIn()
        val main = Screens.launch(MainActivity::class.java)
        val menu = main.findViewById<View>(R.id.drawer).findViewById<RecyclerView>(R.id.recyclerview)
        fun folders() = (menu.adapter as DrawerMenuAdapter).data.filter { it.mailbox == "other" }.flatMap { it.children }.map { it.name }
        Screens.waitFor("drawer") { (menu.adapter as DrawerMenuAdapter).data.isNotEmpty() }
        main.startActivity(CreateNewFolderActivity.start(main, false, "", ""))
        val create = Screens.next(main) as CreateNewFolderActivity
        create.binding.etFolderName.setText(" Receipts ")
        create.findViewById<View>(R.id.head_right_value).performClick()
        Screens.waitFor("created") { create.isFinishing }
        assertTrue(server.store.account("alice@velrobex.test")!!.folders.contains("Receipts"))
        Screens.waitFor("drawer shows it") { "Receipts" in folders() }
        server.stop()
    }
}
