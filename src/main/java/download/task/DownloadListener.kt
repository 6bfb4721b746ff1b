package download.task

/**
 * Callbacks of one attachment download, all on the main thread; [key] names the task.
 */
interface DownloadListener {
    fun onStart(key: String)

    fun onProgress(key: String, progress: Int, bytesRead: Long, contentLength: Long, done: Boolean)

    fun onSuccess(key: String, filePath: String, contentLength: Long)

    fun onError(key: String, e: Throwable)

    /** The task was cancelled; downloading it again with allowResume continues the file. */
    fun onPause(key: String)
}
