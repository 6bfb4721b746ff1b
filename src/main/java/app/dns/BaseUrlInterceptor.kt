/*
 * Moves a request to another server when it carries a non-empty urlname header: the header is
 * stripped, and the values "cos" and "java" swap the URL's scheme, host and port while keeping its
 * path and query.
 */
package app.dns

import app.base.AppConfig
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        val builder = request.newBuilder()
        val urlname = request.header("urlname")
        urlname?.let {
            if (it.isNotEmpty()) {
                builder.removeHeader("urlname")
                // Only "cos" (the fixed storage host) and "java" (AppConfig.devServerUrl) set
                // baseUrl; any other value leaves it null, so the URL stays unchanged.
                var baseUrl: HttpUrl? = null
                if ("cos" == urlname) {
                    baseUrl = "https://www.storage.example/".toHttpUrlOrNull()!!
                } else if ("java" == urlname) {
                    baseUrl = AppConfig.devServerUrl.toHttpUrlOrNull()!!
                }
                if (baseUrl != null) {
                    val newUrl =
                        oldUrl.newBuilder().scheme(baseUrl.scheme).host(baseUrl.host)
                            .port(baseUrl.port)
                            .build()
                    return chain.proceed(builder.url(newUrl).build())
                }
            }
        }
        // Reached with no header, an empty one or an unrecognised name; in the last case the
        // builder still drops the header.
        return chain.proceed(builder.build())
    }
}
