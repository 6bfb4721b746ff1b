package app.dns

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * With no network the request is answered from the HTTP cache only (a cache miss fails at once instead of
 * waiting for the timeouts).
 */
class NetworkInterceptor2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            if (NetworkUtils.isConnected()) request
            else request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        )
    }
}
