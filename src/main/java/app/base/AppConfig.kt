package app.base

/**
 * Where the app's API lives. The bootstrap base URL is a setting pointing at this machine: the Java system
 * property `mail.api.base` (e.g. -Dmail.api.base=http://127.0.0.1:8080), else http://127.0.0.1:8080. After
 * login the server the user picked (from /domain) replaces it. Kept as "scheme://host:port": the crypto
 * interceptors compare request URLs against it with startsWith.
 */
object AppConfig {
    var apiBaseUrl: String = resolveApiBaseUrl()
        set(value) {
            field = value.trimEnd('/')
        }

    /** The host that "urlname: java" requests go to. */
    val devServerUrl: String get() = resolveApiBaseUrl()

    private var emailSuffix = ""

    fun resolveApiBaseUrl(): String = System.getProperty("mail.api.base", "http://127.0.0.1:8080").trimEnd('/')

    @JvmName("apiBaseUrl")
    fun getApiBaseUrl() = apiBaseUrl

    @JvmName("apiBaseUrl")
    fun setApiBaseUrl(url: String) {
        apiBaseUrl = url
    }

    fun getEmailSuffix() = emailSuffix

    fun setEmailSuffix(suffix: String) {
        emailSuffix = suffix
    }
}
