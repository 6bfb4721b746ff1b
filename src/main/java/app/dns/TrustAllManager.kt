package app.dns

/**
 * Trust manager that accepts all certificates.
 */
class TrustAllManager : javax.net.ssl.X509TrustManager {
    /**
     * Check client trusted
     */
    override fun checkClientTrusted(arr: Array<java.security.cert.X509Certificate>?, str: String?) {
        // No validation, trust all clients
    }

    /**
     * Check server trusted
     */
    override fun checkServerTrusted(arr: Array<java.security.cert.X509Certificate>?, str: String?) {
        // No validation, trust all servers
    }

    /**
     * Get accepted issuers
     */
    override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
        return arrayOf()
    }
}
