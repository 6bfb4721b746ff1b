/*
 * Glide bitmap transformation that shapes each image with a drawable mask. transform paints the
 * mask into a pooled bitmap of the target size, then draws the center-cropped source over it with
 * SRC_IN, so source pixels survive only where the mask has alpha. The mask id goes into the disk
 * cache key, so each mask caches its results separately.
 */
package app.solvalio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops the image to the target size and keeps it only where the drawable [maskId] is opaque.
 */
class MaskTransformation(context: Context, @DrawableRes private val maskId: Int) : BitmapTransformation() {
    /**
     * Stores the application context instead of the one passed in, so holding this transformation
     * does not hold an activity.
     */
    private val context = context.applicationContext

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The mask is stretched to the full output size, and its alpha becomes the shape that the
        // SRC_IN draw keeps.
        ContextCompat.getDrawable(context, maskId)?.apply { setBounds(0, 0, outWidth, outHeight) }?.draw(canvas)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
        // centerCrop first brings the source to exactly outWidth x outHeight, so it lines up with
        // the mask at 0,0. SRC_IN then keeps each source pixel scaled by the mask's alpha at that
        // point.
        canvas.drawBitmap(TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), 0f, 0f, paint)
        return result
    }

    /**
     * Because maskId is in the key, two masks give two separate cache entries for the same source.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update("MaskTransformation$maskId".toByteArray())
}
