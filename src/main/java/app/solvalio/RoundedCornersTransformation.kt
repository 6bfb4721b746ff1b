package app.solvalio

import android.graphics.Bitmap
import java.security.MessageDigest
import u2beu1d4e.u2bfu2bf_2
import u2beu1d4e.u2c9_2
import u2beu2cf.u2bf_2

/**
 * Transformation which resizes the image to the target size and applies rounded corners of the
 * given [radius] in pixels to the [Bitmap].
 */
class RoundedCornersTransformation @JvmOverloads constructor(
    val radius: Int = 0,
) : u2c9_2() {

    /**
     * The second call works on the first call's output, not on toTransform, so radius is applied
     * after the target-size step.
     */
    override fun ʽ(pool: u2bf_2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val output = u2bfu2bf_2.ʼ(pool, toTransform, outWidth, outHeight)
        return u2bfu2bf_2.ᐧ(pool, output, radius)
    }

    override fun ʻ(messageDigest: MessageDigest) {}
}
