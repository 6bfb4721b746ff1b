// Stand-in for MMKV (com.tencent:mmkv, whose native library can't load here): the called members, kept in
// SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

class MMKV private constructor(private val prefs: SharedPreferences) {
    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: String?) = prefs.edit().putString(key, value).commit()
    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)
    fun decodeString(key: String): String? = prefs.getString(key, null)
    fun removeValueForKey(key: String) = prefs.edit().remove(key).apply()

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            // The returned path is neither created nor used; values live in SharedPreferences,
            // while MMKV keeps its files under that directory.
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV() = MMKV((context ?: Utils.getApp()).getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}
