package download.task

/**
 * Progress callback for one task; count is the total file size in bytes.
 */
interface ProgressListener {
    /**
     * @param key      下载任务 key
     * @param progress 当前进度
     * @param read     已下载字节
     * @param count    文件总大小（字节）
     * @param done     是否下载完成
     */
    fun onProgress(key: String, progress: Int, read: Long, count: Long, done: Boolean)
}
