package app.dns

/**
 * Hostname verifier that accepts all hostnames.
 */
class AcceptAllHostnameVerifier :
    javax.net.ssl.HostnameVerifier {
    /**
     * Verify a hostname
     */
    override fun verify(hostname: String?, session: javax.net.ssl.SSLSession?): Boolean {
        return true
    }
}
