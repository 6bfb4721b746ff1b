package media

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** What the app needs to know of a picked file: its display name. */
class MediaFileInfo(private val fileName: String?) {
    fun getFileName() = fileName

    companion object {
        fun create(context: Context, uri: Uri): MediaFileInfo? = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) MediaFileInfo(it.getString(0)) else null }
        }.getOrNull() ?: uri.lastPathSegment?.let { MediaFileInfo(it.substringAfterLast('/')) }
    }
}
