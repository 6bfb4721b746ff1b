package app.solvalio

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

/** Empties the given cache folders off the main thread, then tells the [Listener] on the main thread. */
class CacheClearTask(context: Context, private vararg val dirs: File) {
    interface Listener {
        fun resetCacheSize()
    }

    private var listener: Listener? = null

    fun setCallback(listener: Listener) {
        this.listener = listener
    }

    fun execute() {
        Thread {
            dirs.forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
            Handler(Looper.getMainLooper()).post { listener?.resetCacheSize() }
        }.start()
    }
}
