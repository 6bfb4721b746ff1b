/*
 * Rewrites successful responses from the API host. When the request's scheme, host and port start
 * with AppConfig.apiBaseUrl, the whole body is buffered, decoded by CryptoUtils.reverseDecode,
 * trimmed and put back with its original media type. Other responses, and any whose decoding
 * throws, pass on unchanged.
 */
package app.dns

import app.base.AppConfig
import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.nio.charset.Charset

/**
 * 全局响应解密拦截器
 * 解密接口基础地址返回的响应体
 */
class ResponseDecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.isSuccessful) {
            val sourceResponseBody = response.body
            val url = request.url
            val fullUrl = "${url.scheme}://${url.host}:${url.port}${url.encodedPath}".trim()
            // The port is always written out, so an https request on the default port gives a
            // string ending in :443 that must still prefix-match AppConfig.apiBaseUrl.
            val baseUrl = "${url.scheme}://${url.host}:${url.port}".trim()

            if (baseUrl.startsWith(AppConfig.apiBaseUrl)) {//只解密接口基础地址返回的数据

                if (sourceResponseBody != null) {
                    try {
                        val okBuffer = sourceResponseBody.source()
                        okBuffer.request(Long.MAX_VALUE)
                        val s = okBuffer.buffer //cache buffer
                        var charset = Charset.forName("UTF-8")
                        val mediaType = sourceResponseBody.contentType()
                        if (mediaType != null) {
                            charset = mediaType.charset(charset)
                        }
                        // Reading from a clone leaves the original buffer intact, so the unchanged
                        // response can still be read if decoding throws.
                        val encodedString = s.clone().readString(charset)
                        val bodyString = CryptoUtils.reverseDecode(encodedString)
                        val responseBody = bodyString.trim().toResponseBody(mediaType)
                        response = response.newBuilder().body(responseBody).build()
                    } catch (e: Exception) {
                        LogUtils.e("解密异常====》$e")
                    }
                } else {
                    LogUtils.w("响应体为空")
                }
            }
        }
        return response
    }
}
