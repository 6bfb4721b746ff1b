/*
 * Scrambles strings reversibly, encrypts text with an RSA public key, and wraps JSONObject values
 * as OkHttp request bodies. encodeReversed and reverseDecode are inverses: one prepends 10
 * characters to the Base64 text and reverses it, the other reverses and drops those 10 before
 * decoding. Nothing here keeps state.
 */
package app.dns

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.random.Random

/**
 * Crypto & serialization utilities
 * - Base64 + reversal obfuscation
 * - Random 10-char prefix decoration
 * - Simple RSA + Base64
 * - RequestBody 扩展
 */
object CryptoUtils {

    /**
     * 混淆解密：反转字符串，去掉前10位，再Base64解码
     */
    fun reverseDecode(str: String): String {
        // Reversing restores prefix plus Base64 text; e.g. "==QY" plus the reversed prefix becomes
        // prefix + "YQ==", which decodes to "a". Input shorter than 10 characters makes substring
        // throw.
        val b = str.reversed().toString()
        val s = b.substring(10, b.length)
        val result: ByteArray = EncodeUtils.base64Decode(s)
        return String(result, Charsets.UTF_8)
    }

    // 加密
    // Base64编码，随机截取10位前缀拼接到前面，再反转字符串
    fun encodeReversed(str: String): String {
        // nextInt(86) gives 0..85, so start is -10..75; clamping makes 0 the result 11 times in
        // 86, and start 75 still ends inside the constant at index 85.
        var start = Random.nextInt(86) - 10
        if (start < 0) {
            start = 0
        }
        val prefix =
            "MTFkMDg3OGI4ODYxMTRiMTBjMGQ4MzJlOTY2M2E2MGUxMWQwODc4Yjg4NjExNGIxMGMwZDgzMmU5NjYzYTYwZQ"
                .substring(start, start + 10)

        val result: ByteArray = EncodeUtils.base64Encode(str)
        val s = prefix + String(result, Charsets.UTF_8)
        val b = s.reversed().toString()
        LogUtils.i("加密后结果：$b")
        return b
    }
    // 强制转换为String类型
    fun Any.toDisplayString(): Any = anyToString(this)

    fun JSONObject.toRequestBody(): RequestBody {
        val jsonString = anyToString(this)
        val appPackageName: String = AppUtils.getAppPackageName()
        // Only dev packages label the body application/json; other packages send it with no
        // content type, which is the same .dev check NetworkConfig uses to add the encryption
        // interceptors.
        return if (appPackageName.contains(".dev", false)) jsonString.toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        else jsonString.toRequestBody(null)
    }

    @JvmName("jsonRequestBody")
    fun toRequestBody(json: JSONObject) = json.toRequestBody()

    fun anyToString(any: Any): String {
        return any.toString()
    }
    fun rsaEncrypt(content: String, encryptKey: String): String? {
        return try {
            val decoded: ByteArray = EncodeUtils.base64Decode(encryptKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            val publicKey: PublicKey =
                keyFactory.generatePublic(X509EncodedKeySpec(decoded))
            // encryptKey must be a Base64 X.509 public key; PKCS#1 padding allows at most key
            // bytes minus 11 of content (245 for 2048-bit keys), and any failure returns null.
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            EncodeUtils.base64Encode2String(cipher.doFinal(content.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("RSA加密出错:$e")
            null
        }
    }



}
