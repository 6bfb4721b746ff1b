/*
 * Provides Glide-based image loading to the picture-selector library through its ImageEngine
 * interface, as one shared instance held in a holder object. Every load method first checks the
 * context with ActivityCompatHelper.assertValidRequest and does nothing when that check fails,
 * while pause and resume call Glide without the check. The loads differ in sizing: fixed squares
 * for covers and grid cells, source size for the plain load, caller bounds for the sized overload,
 * plus a variant that reports whether loading succeeded.
 */
package app.constants

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.velrobex.mail.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageEngine private constructor() : ImageEngine {
    /**
     * The instance is created when the holder object is first initialized, which happens on the
     * first call to getInstance.
     */
    private object InstanceHolder {
        val instance = GlideImageEngine()
    }

    companion object {
        fun getInstance(): GlideImageEngine = InstanceHolder.instance
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Covers are decoded as bitmaps at 180x180, and sizeMultiplier 0.5 scales that to
            // about 90x90 before center-crop and 8-pixel rounded corners are applied.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells are decoded at 200x200 and center-cropped, so every cell fills the same
            // square.
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView)
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context) ) {
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
    }
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    fun loadImageWithListener(context: Context, url: String, imageView: ImageView, onLoaded: (Boolean) -> Unit) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The callback gets false on failure, and returning false lets Glide go on
                        // with its normal failure handling on the target.
                        onLoaded.invoke(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLoaded.invoke(true)
                        // Returning false leaves the request unhandled by the listener, so Glide
                        // still sets the drawable into the ImageView.
                        return false
                    }
                })
                .into(imageView)
        }
    }
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The override limits decoding to maxWidth by maxHeight, so the loaded image is sized
            // to the caller's bounds and not to the source.
            Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView)
        }
    }
}
