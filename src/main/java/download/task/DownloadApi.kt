/*
 * Retrofit GET with a per-call URL and a RANGE header; @Streaming leaves the body unbuffered so it
 * can be read as it arrives.
 */
package download.task

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody

/**
 * 文件下载 API
 */
interface DownloadApi {
  @GET
  @Streaming
  suspend fun downloadFile(
    @Header("RANGE") start: String, @Url url: String
  ): Response<ResponseBody>
}
