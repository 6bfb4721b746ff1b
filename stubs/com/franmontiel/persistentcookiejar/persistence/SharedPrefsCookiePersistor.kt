// Stand-in for PersistentCookieJar's (not served) SharedPrefsCookiePersistor: cookies kept in SharedPreferences
// in their Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Stores each cookie's Set-Cookie text and re-parses it against the URL in its key; the library
 * stores a serialized cookie instead.
 */
class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        key.substringBefore('|').toHttpUrlOrNull()?.let { Cookie.parse(it, value.toString()) }
    }

    fun saveAll(cookies: Collection<Cookie>) =
        prefs.edit().apply { cookies.forEach { putString(SetCookieCache.key(it), it.toString()) } }.apply()

    fun removeAll(cookies: Collection<Cookie>) =
        prefs.edit().apply { cookies.forEach { remove(SetCookieCache.key(it)) } }.apply()

    fun clear() = prefs.edit().clear().apply()
}
