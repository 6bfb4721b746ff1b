package app.mail.list

import android.view.View
import com.blankj.utilcode.util.NetworkUtils

/**
 * Click callback that ignores the clicked view and only calls NetworkUtils.openWirelessSettings.
 */
object NetworkClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        NetworkUtils.openWirelessSettings()
    }
}
