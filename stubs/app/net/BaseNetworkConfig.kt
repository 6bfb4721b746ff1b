// Stand-in for the JetpackMvvm fork's (not served) network base class: one OkHttpClient configured by the
// subclass, and Retrofit services built on it.
package app.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkConfig {
    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder
    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    private val client by lazy { configureClient(OkHttpClient.Builder()).build() }

    /** Retrofit needs a base URL ending in '/': one is added when missing. */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T =
        configureRetrofit(Retrofit.Builder().baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/").client(client))
            .build().create(serviceClass)
}
