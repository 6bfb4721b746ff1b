/*
 * Rewrites the parameters of requests bound for AppConfig.apiBaseUrl using
 * CryptoUtils.encodeReversed. For GET and DELETE, the whole encoded query is replaced by a single
 * param value. For other methods, the body text is wrapped in a DataBean and turned into JSON by
 * Gson. Multipart bodies and requests to other hosts go on unchanged, and so does any request
 * whose rewriting throws.
 */
package app.dns

import app.base.AppConfig
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.velrobex.mail.net.DataBean
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.Locale

class ParamEncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var charset = Charset.forName("UTF-8")

        val method = request.method.lowercase(Locale.getDefault()).trim()
        val url = request.url
        val basicUrl = "${url.scheme}://${url.host}:${url.port}${url.encodedPath}".trim()

        val urlnew = "${url.scheme}://${url.host}:${url.port}".trim()
        if (!urlnew.startsWith(AppConfig.apiBaseUrl)) {
            return chain.proceed(request)
        }

        if (method == "get" || method == "delete") {
            //========= GET方法，将加密的参数放到本地地址中一起请求
            url.encodedQuery?.let {
                try {

                    // The query is taken still percent-encoded, and every original query parameter
                    // is replaced by param. A request with no query is left unchanged.
                    val param = request.url.encodedQuery!!
                    val encrypted = CryptoUtils.encodeReversed(param)
                    val endurl = "$basicUrl?param=$encrypted"
                    request = request.newBuilder().url(endurl).build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return chain.proceed(request)
                }
            }
        } else {
            //========= POST/PUT方法，加密body中的参数
            val body = request.body
            if (body != null) {
                val contentType = body.contentType()
                contentType?.let {//不处理上传文件（multipart）
                    // Uses the body's declared charset, keeping UTF-8 when none is given.
                    charset = it.charset(charset)

                    val type = it.type.lowercase(Locale.getDefault())
                    if (type == "multipart") {
                        return chain.proceed(request)
                    }
                }
                try {
                    val buffer = Buffer()
                    // The whole body is read into memory and trimmed before it is encoded.
                    body.writeTo(buffer)
                    val param = buffer.readString(charset).trim()

                    val encrypted = CryptoUtils.encodeReversed(param)
                    val newJsonObject = Gson().toJson(DataBean(encrypted))

                    val newRequestBody =
                        newJsonObject.toRequestBody(contentType)

                    val builder = request.newBuilder()
                    // Only post and put receive the new body; for other methods the rebuilt
                    // request keeps the original one.
                    when (method) {
                        "post" -> {
                            builder.post(newRequestBody)
                        }

                        "put" -> {
                            builder.put(newRequestBody)
                        }

                    }
                    request = builder.build()
                } catch (e: Exception) {
                    LogUtils.e("加密异常====》$e")
                    return chain.proceed(request)
                }
            }
        }
        // Reached for rewritten requests, for GET or DELETE without a query, and for requests with
        // no body.
        return chain.proceed(request)
    }
}
