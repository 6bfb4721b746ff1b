/*
 * Holds one MailApi built from the shared NetworkConfig and AppConfig.apiBaseUrl; resetApiService
 * rebuilds it, so later reads see the current URL, but references taken earlier keep the old
 * service.
 */
package app.dns

import app.base.AppConfig

object ApiServiceHolder {

    var apiService: MailApi = NetworkConfig.getInstance2().createService(
        MailApi::class.java,
        AppConfig.apiBaseUrl
    )

    // The same service under the names the callers use.
    val mailApi get() = apiService
    @JvmName("mailApiService")
    fun getApiService() = apiService

    fun resetApiService() {
        apiService = NetworkConfig.getInstance2().createService(
            MailApi::class.java,
            AppConfig.apiBaseUrl
        )
    }

}
