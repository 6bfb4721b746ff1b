package media

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * A picked file's display name, read from its content provider (or the path of a file: uri).
 */
class MediaFileInfo private constructor(private val fileName: String?) {
    fun getFileName() = fileName

    companion object {
        fun create(context: Context, uri: Uri): MediaFileInfo? = runCatching {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment
            MediaFileInfo(name)
        }.getOrNull()
    }
}
