/*
 * Creates, renames and deletes one of alice's folders through the app's screens. Each test starts
 * its own MailServer, logs in and checks the result in that server's store. The creation test also
 * waits for the main screen's drawer to list the new folder. The rename and delete tests both go
 * through tapOnProjects, which opens folder management and taps a button on the "Projects" row.
 * Each test stops its server at the end of its own body.
 */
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A folder created on its screen reaches the server and the main screen's drawer; folder management renames and deletes. */
@RunWith(RobolectricTestRunner::class)
class CreateFolderTest {
    @Test
    fun createdFolderShowsInTheDrawer() {
        val server = Screens.startServer()
        Screens.logIn()
        val main = Screens.launch(MainActivity::class.java)
        val menu = main.findViewById<View>(R.id.drawer).findViewById<RecyclerView>(R.id.recyclerview)
        // Reads the adapter's data rather than the bound views, keeping the child names of entries
        // whose mailbox is "other". A folder that is scrolled out of view still counts.
        fun folders() = (menu.adapter as DrawerMenuAdapter).data.filter { it.mailbox == "other" }.flatMap { it.children }.map { it.name }
        // The drawer has to hold its data before the folder is created, so that the later check
        // compares against a loaded menu.
        Screens.waitFor("drawer") { (menu.adapter as DrawerMenuAdapter).data.isNotEmpty() }
        main.startActivity(CreateNewFolderActivity.start(main, false, "", ""))
        // next waits for main to start a screen and then builds the screen from that intent.
        val create = Screens.next(main) as CreateNewFolderActivity
        // The name is padded with spaces, yet the checks expect "Receipts", so the padding is
        // dropped before the name reaches the server.
        create.binding.etFolderName.setText(" Receipts ")
        create.findViewById<View>(R.id.head_right_value).performClick()
        // The screen finishing is taken as the sign that its request has completed.
        Screens.waitFor("created") { create.isFinishing }
        assertTrue(server.store.account("alice@velrobex.test")!!.folders.contains("Receipts"))
        // The drawer is polled because it may refresh only after the create screen has gone.
        Screens.waitFor("drawer shows it") { "Receipts" in folders() }
        server.stop()
    }

    /** Opens folder management as alice and taps [button] on the row of her folder "Projects". */
    private fun tapOnProjects(button: Int): FolderManageActivity {
        val screen = Screens.launch(FolderManageActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("rows") { rows.childCount > 0 }
        // The row is found by its folder name, not by its position. first throws if no bound row
        // shows "Projects".
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.tv_folder_name).text == "Projects" }
        Screens.pause(500) // taps closer together are taken as one
        row.findViewById<View>(button).performClick()
        return screen
    }

    @Test
    fun folderRenamedFromItsRow() {
        val server = Screens.startServer()
        Screens.logIn()
        // The edit button starts the same CreateNewFolderActivity that creation uses, now holding
        // the existing folder.
        val edit = Screens.next(tapOnProjects(R.id.imgEdit)) as CreateNewFolderActivity
        edit.binding.etFolderName.setText("Archive")
        edit.findViewById<View>(R.id.head_right_value).performClick()
        Screens.waitFor("renamed") { edit.isFinishing }
        val folders = server.store.account("alice@velrobex.test")!!.folders
        // Both conditions are checked, so a copy that left "Projects" in place fails.
        assertTrue(folders.contains("Archive") && !folders.contains("Projects"))
        server.stop()
    }

    @Test
    fun folderDeletedFromItsRow() {
        val server = Screens.startServer()
        Screens.logIn()
        tapOnProjects(R.id.imgDelete)
        // Waits half a second, as before the row tap, so that the confirm tap is not merged with
        // the delete tap.
        Screens.pause(500)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_sure).performClick()
        // The deletion is polled in the store because the request completes after the popup is
        // confirmed.
        Screens.waitFor("deleted") { !server.store.account("alice@velrobex.test")!!.folders.contains("Projects") }
        server.stop()
    }
}
