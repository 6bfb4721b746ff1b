package app.solvalio

import download.task.DownloadTasks

/** Download state of attachments, by the name (key) they are downloaded under. */
class StateBinder private constructor() {
    fun isDownloading(name: String) = DownloadTasks.getJob(name) != null

    companion object {
        val instance = StateBinder()
        private val downloaded = mutableSetOf<String>()

        fun isDownloaded(name: String) = name in downloaded

        fun markDownloaded(name: String) {
            downloaded += name
        }
    }
}
