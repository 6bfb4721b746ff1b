// Stand-in for PersistentCookieJar's (not served) SetCookieCache: cookies in memory, a new one replacing the
// cookie with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(list: Collection<Cookie>) = list.forEach { cookies[key(it)] = it }
    fun removeAll(list: Collection<Cookie>) = list.forEach { cookies.remove(key(it)) }
    fun clear() = cookies.clear()
    override fun iterator() = cookies.values.toList().iterator()

    companion object {
        fun key(c: Cookie) = "${if (c.secure) "https" else "http"}://${c.domain}${c.path}|${c.name}|${c.hostOnly}"
    }
}
