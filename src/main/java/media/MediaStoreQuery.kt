package media

import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils

object MediaStoreQuery {
    /** A new, empty JPEG entry in the shared images collection for the camera to write into (Uri.EMPTY if none is made). */
    fun createImageUri(): Uri = Utils.getApp().contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
    ) ?: Uri.EMPTY

    /** Saves [bitmap] to the album: written as JPEG into a new entry of the shared images collection. */
    fun saveImage(bitmap: Bitmap) {
        createImageUri().takeIf { it != Uri.EMPTY }?.let { uri ->
            Utils.getApp().contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }

    /** The shared images collection, newest first: the attachment sheet's gallery. */
    fun queryImages(): List<Uri> = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.let { images ->
        Utils.getApp().contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")
            ?.use { c -> List(c.count) { c.moveToPosition(it); ContentUris.withAppendedId(images, c.getLong(0)) } } ?: emptyList()
    }
}
