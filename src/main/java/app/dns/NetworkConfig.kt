/*
 * Builds the shared OkHttp client and Retrofit settings through the configureClient and
 * configureRetrofit hooks of BaseNetworkConfig. getInstance2 hands out one instance per process,
 * whose cookie jar is created on first use and reused by every client it configures. Requests pass
 * the interceptors in order: base URL, network, click throttle, then parameter encryption and
 * response decryption outside dev packages, then retry. TLS uses a socket factory and a trust
 * manager both drawn from the platform's default certificate store.
 */
package app.dns

import app.core.App
import app.interceptor.RetryInterceptor
import app.net.BaseNetworkConfig
import com.blankj.utilcode.util.AppUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetworkConfig : BaseNetworkConfig() {

    private val cookieJarLazy by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(App.getInstance())
        )
    }

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 MiB (10,485,760 bytes) of HTTP response cache, kept in the cxk_cache folder under the
        // app cache directory.
        val cacheSize = 10L * 1024 * 1024
        builder.cache(Cache(File(App.getInstance().cacheDir, "cxk_cache"), cacheSize))

        builder.cookieJar(getCookieJar())

        // OkHttp runs application interceptors in the order added for the request and in reverse
        // for the response, so moving one changes what the others see.
        builder.addInterceptor(BaseUrlInterceptor())
        builder.addInterceptor(NetworkInterceptor2())
        builder.addInterceptor(ClickThrottle())
        // 非 dev 包才启用参数/响应的加解密拦截器
        val appPackageName: String = AppUtils.getAppPackageName()
        if (!appPackageName.contains(".dev", false)) {
            builder.addInterceptor(ParamEncryptInterceptor())
            builder.addInterceptor(ResponseDecryptInterceptor())
        }
        builder.addInterceptor(RetryInterceptor())

        builder.dns(Ipv4FirstDns())

        // The !! makes client building throw NullPointerException when the SSL context could not
        // be created, rather than going on without a socket factory.
        builder.sslSocketFactory(createSslSocketFactory()!!, defaultTrustManager())
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // The RxJava3 adapter lets service interfaces return Rx types; Gson keeps its default
        // settings.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        return builder
    }

    fun createSslSocketFactory(): SSLSocketFactory? {
        return try {
            val trustManagers = arrayOf<TrustManager>(defaultTrustManager())
            val sslContext = SSLContext.getInstance("TLS")
            // A null key manager array offers no client certificate; any exception during setup
            // makes the method return null.
            sslContext.init(null, trustManagers, SecureRandom())
            sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 系统默认的证书校验
    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's installed CA certificates; first()
        // throws NoSuchElementException if no X509TrustManager comes back.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun getCookieJar(): PersistentCookieJar = cookieJarLazy

    // Intentionally empty
    fun initialize() {
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one NetworkConfig even when several threads call
         * getInstance2 at first access.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkConfig()
        }

        fun getInstance2(): NetworkConfig {
            return lazyInstance
        }
    }

    class TrustAllTrustManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    class NoopHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession?): Boolean =
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
