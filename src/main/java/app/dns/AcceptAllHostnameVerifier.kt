package app.dns

/**
 * Hostname verifier that accepts a hostname only where the platform's default verifier does.
 */
class AcceptAllHostnameVerifier :
    javax.net.ssl.HostnameVerifier {
    /**
     * Verify a hostname
     */
    override fun verify(hostname: String?, session: javax.net.ssl.SSLSession?): Boolean {
        return javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
