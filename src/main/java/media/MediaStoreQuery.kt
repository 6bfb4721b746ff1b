package media

import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils

/**
 * The device's pictures in MediaStore: the gallery list (newest first) and new rows that the
 * camera writes its shots into.
 */
object MediaStoreQuery {
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    fun queryImages(): List<Uri> = Utils.getApp().contentResolver.query(
        images, arrayOf(MediaStore.Images.Media._ID), null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
    )?.use { c -> List(c.count) { c.moveToPosition(it); ContentUris.withAppendedId(images, c.getLong(0)) } } ?: emptyList()

    fun createImageUri(): Uri = Utils.getApp().contentResolver.insert(
        images, ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg") }
    )!!
}
