package app.dns

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Spaces out repeats of one request (same method and URL) fired in quick succession, e.g. by a double tap:
 * a repeat within [INTERVAL] ms of the previous one waits until the interval has passed.
 */
class ClickThrottle : Interceptor {
    private val lastSent = HashMap<String, Long>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val key = chain.request().run { "$method $url" }
        val wait = synchronized(lastSent) {
            val now = System.currentTimeMillis()
            val at = maxOf(now, (lastSent[key] ?: 0L) + INTERVAL)
            lastSent[key] = at
            at - now
        }
        if (wait > 0) Thread.sleep(wait)
        return chain.proceed(chain.request())
    }

    companion object {
        const val INTERVAL = 300L
    }
}
