package com.velrobex.mail.ui.mine

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.base.AppGlobals
import app.dns.ApiServiceHolder
import app.dns.CryptoUtils
import com.velrobex.mail.R
import com.velrobex.mail.net.Resource
import com.velrobex.mail.net.fetch
import com.velrobex.mail.ui.home.Screens
import com.velrobex.mail.ui.search.SearchEmailActivity
import kotlinx.coroutines.runBlocking
import mailserver.MailServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A settings job (renaming the sender) and a search, each on its screen, as alice against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsSearchTest {
    private lateinit var server: MailServer

    @Before
    fun logIn() {
        server = Screens.startServer()
        Screens.logIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun renamedSenderReachesTheServer() {
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        screen.mDataBind.lyReceiverName.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pop.findViewById<EditText>(R.id.tv_content).setText("Alice Wu")
        pop.findViewById<android.view.View>(R.id.tv_sure).performClick()
        Screens.waitFor { screen.isFinishing }
        val info = runBlocking { fetch { ApiServiceHolder.apiService.getUserInfo(CryptoUtils.toRequestBody(JSONObject())) } }
        assertEquals("Alice Wu", (info as Resource.Success).data.name)
        assertEquals("Alice Wu", AppGlobals.appViewModel.userInfo.value?.name)
    }

    @Test
    fun searchListsTheMatchingMails() {
        val screen = Robolectric.buildActivity(SearchEmailActivity::class.java).setup().get()
        screen.mDataBind.etContent.setText("sprint")
        screen.mDataBind.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.waitFor { screen.mAdapter.data.isNotEmpty() }
        val subjects = screen.mAdapter.data.map { it.subject }
        assertEquals(setOf("Sprint planning", "Re: Sprint planning"), subjects.toSet())
        assertEquals(2, screen.mDataBind.recyclerview.adapter!!.itemCount)
        assertEquals(2, screen.searchResults.size)
    }
}
