package app.solvalio

import android.graphics.Bitmap
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

/**
 * Transformation which resizes the image to the target size and applies rounded corners of the
 * given [radius] in pixels to the [Bitmap].
 */
class RoundedCornersTransformation @JvmOverloads constructor(
    val radius: Int = 0,
) : BitmapTransformation() {

    /**
     * The second call works on the first call's output, not on toTransform, so radius is applied
     * after the target-size step.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val output = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, output, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
