package app.solvalio

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (MMKV): flags, strings and objects kept as JSON.
 */
object PrefsStore {
    private val gson = Gson()
    private val kv get() = MMKV.defaultMMKV()
    val instance get() = this

    /** A flag; false when never stored. */
    operator fun get(key: String): Boolean = kv.decodeBool(key, false)
    fun getBoolean(key: String): Boolean? = get(key)
    fun put(key: String, value: Boolean) = kv.encode(key, value)
    fun putString(key: String, value: String?) = kv.encode(key, value)
    fun getString(key: String): String? = kv.decodeString(key)
    fun putObject(key: String, value: Any) = putString(key, gson.toJson(value))
    fun <T> getObject(key: String, type: Class<T>): T? = getString(key)?.let { gson.fromJson(it, type) }
    fun remove(key: String) = kv.removeValueForKey(key)
}
