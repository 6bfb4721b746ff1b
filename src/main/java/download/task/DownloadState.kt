package download.task

/**
 * One state per download step; Start and Complete are singletons, the other states carry data.
 */
sealed class DownloadState {
    companion object {
        /**
         * Returns the shared singleton, so compare with "is" or by identity.
         */
        fun start(): DownloadState = Start
        fun progress(soFarBytes: Long, totalBytes: Long, progress: Int): DownloadState =
            Progress(soFarBytes, totalBytes, progress)
        fun success(filePath: String, totalBytes: Long): DownloadState = Success(filePath, totalBytes)
        fun error(errorMsg: String): DownloadState = Error(errorMsg)
        /**
         * Complete is a separate state from Success and carries no path or size.
         */
        fun complete(): DownloadState = Complete
    }

    /**
     * 下载开始
     */
    object Start : DownloadState()

    /**
     * 下载进度
     * @param soFarBytes: 已下载的字节数
     * @param totalBytes: 文件总大小
     * @param progress: 下载进度
     */
    data class Progress(val soFarBytes: Long, val totalBytes: Long, val progress: Int) : DownloadState()

    /**
     * 下载成功
     * @param filePath: 下载完成后的文件路径
     * @param totalBytes: 文件总大小
     */
    data class Success(val filePath: String, val totalBytes: Long) : DownloadState()

    /**
     * 下载失败
     * @param errorMsg: 失败信息
     */
    data class Error(val errorMsg: String) : DownloadState()

    /**
     * 下载完成
     */
    object Complete : DownloadState()
}
