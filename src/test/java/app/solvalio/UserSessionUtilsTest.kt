/*
 * Checks that UserSessionUtils keeps the login and the API server beyond the in-memory copy.
 * forgetMemory sets the app view model's login value to null, so the reads that follow cannot be
 * answered from it. After saving, both values still read back; after clearing, neither does.
 */
package app.solvalio

import app.base.AppConfig
import app.base.AppGlobals
import com.velrobex.mail.ui.login.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionUtilsTest {
    private fun forgetMemory() {
        AppGlobals.appViewModel.loginInfoData().value = null
    }

    @Test
    fun theSessionOutlivesMemoryUntilCleared() {
        UserSessionUtils.setLoginInfo(LoginBean(mail = "ann@example.test", token = "t1"))
        UserSessionUtils.setApiServer("http://127.0.0.1:9")
        forgetMemory()
        assertEquals("t1", UserSessionUtils.getLoginInfo()?.token)
        // With a saved server, restoreApiServer returns true and sets AppConfig.apiBaseUrl to that
        // server.
        assertTrue(UserSessionUtils.restoreApiServer())
        assertEquals("http://127.0.0.1:9", AppConfig.apiBaseUrl)

        UserSessionUtils.clearLoginInfo()
        UserSessionUtils.clearServerConfig()
        forgetMemory()
        assertNull(UserSessionUtils.getLoginInfo())
        assertFalse(UserSessionUtils.restoreApiServer())
        // With nothing saved, the base URL falls back to the value of resolveApiBaseUrl.
        assertEquals(AppConfig.resolveApiBaseUrl(), AppConfig.apiBaseUrl)
    }
}
