package download.task

import java.util.concurrent.ConcurrentHashMap

/**
 * Full size in bytes of each task's file, kept while the task may still be resumed.
 */
internal object DownloadCache {
    private val sizes = ConcurrentHashMap<String, Long>()

    fun put(key: String, size: Long) {
        sizes[key] = size
    }

    fun get(key: String): Long? = sizes[key]

    fun remove(key: String) {
        sizes.remove(key)
    }
}
