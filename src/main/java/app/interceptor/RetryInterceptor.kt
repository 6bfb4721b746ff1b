package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Sends a request again, up to [maxRetry] times, when it fails with an I/O error before any answer. */
class RetryInterceptor(private val maxRetry: Int = 2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (++attempt > maxRetry || chain.call().isCanceled()) throw e
            }
        }
    }
}
