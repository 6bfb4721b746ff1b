/*
 * Converts any collection to an org.json JSONArray through its Collection constructor.
 */
package app.image

import org.json.JSONArray

/**
 * 快速把某个集合转成json数组
 */
fun Collection<Any>.toJsonArray(): JSONArray {
    return JSONArray(this)
}
