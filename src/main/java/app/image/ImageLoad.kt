/*
 * Extension functions on ImageView that each start one Glide request for a url string, a file
 * path, a File, a Uri or a resource id, and deliver the result into the receiving view. Every
 * request goes through the request manager from Glide.with(AppGlobals.appInstance), and clearImage
 * clears a view's request through that same manager. The functions differ only in their chained
 * options: shape transformations, disk cache strategy, placeholder, thumbnail multiplier, target
 * size, priority and cross-fade. Within one chain, a later transform call replaces an earlier one,
 * and options passed through apply are overridden by calls placed after it, so the order of calls
 * decides the result. Integer corner radii usually pass through DensityUtils.dp before reaching
 * the transformation; loadResourceRoundedAlt and a caller-supplied value in loadFileRoundedPlain
 * are passed as given.
 */
package app.image

import android.content.Context
import android.net.Uri
import android.util.Size
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.velrobex.mail.R

import java.io.File

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import app.base.AppGlobals
import app.solvalio.MaskTransformation
import app.solvalio.RoundedCornersTransformation

import app.util.DensityUtils

/**
 * Cancels any pending Glide load for this view and releases the resource it was showing, using the
 * same request manager as every loader here.
 */
fun ImageView.clearImage() {
    Glide.with(AppGlobals.appInstance).clear(this)
}

/**
 * CenterInside runs first, so the whole file fits the target without being enlarged, and
 * RoundedCorners then works on that scaled bitmap, so the radius is measured in output pixels.
 * size goes to override as a pixel size without DensityUtils.dp, so Size(300, 200) asks for at
 * most a 300 by 200 pixel result. RESOURCE keeps only the transformed result on disk.
 */
fun ImageView.loadFileResized(path: String, size: Size, corners: Int = 8) {

    Glide.with(AppGlobals.appInstance).load(File(path))
        .transform(CenterInside(), RoundedCorners(DensityUtils.dp(corners)))
        .override(size.width, size.height)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)

}

/**
 * Shows the shared placeholder, rounds corners by DensityUtils.dp(corners), and cross-fades the
 * result in over 500 ms. ALL writes both the source data and the transformed result to disk.
 */
fun ImageView.loadResourceRounded(
    resourceID: Int,
    corners: Int = 8
) {
    Glide.with(AppGlobals.appInstance)
        .load(resourceID)
        .placeholder(R.drawable.glide_holder)
        .transform(RoundedCorners(DensityUtils.dp(corners)))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(DrawableTransitionOptions().crossFade(500))
        .into(this)
}

/**
 * Same chain as loadResourceRounded for a url string; because ALL also keeps the source data, a
 * later load of the same url with another radius can decode from disk instead of fetching again.
 */
fun ImageView.loadUrlRounded(
    url: String,
    corners: Int = 8
) {
    Glide.with(AppGlobals.appInstance)
        .load(url)
        .placeholder(R.drawable.glide_holder)
        .transform(RoundedCorners(DensityUtils.dp(corners)))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(DrawableTransitionOptions().crossFade(500))
        .into(this)
}

/**
 * Same chain as loadResourceRounded minus the transition(DrawableTransitionOptions().crossFade(500)) step.
 */
fun ImageView.loadResourceRoundedInstant(
    resourceID: Int,
    corners: Int = 8
) {
    // With no transition set, the final image replaces the placeholder at once.
    Glide.with(AppGlobals.appInstance)
        .load(resourceID)
        .placeholder(R.drawable.glide_holder)
        .transform(RoundedCorners(DensityUtils.dp(corners)))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * The radii go to GranularRoundedCorners in the order topLeft, topRight, bottomRight, bottomLeft, and that order
 * must match if the signature changes. Every corner defaults to 0.0f, so callers name only the
 * corners they want rounded.
 */
fun ImageView.loadUrlCornerRadii(
    url: String,
    topLeft: Float = 0.0f,
    topRight: Float = 0.0f,
    bottomRight: Float = 0.0f,
    bottomLeft: Float = 0.0f
) {

    // The radii reach GranularRoundedCorners as given, without DensityUtils.dp, so they act as
    // pixel values; loadUrlCornerRadii(url, topLeft = 24f, topRight = 24f) rounds only the top two
    // corners by 24 pixels and leaves the bottom square.
    Glide.with(AppGlobals.appInstance)
        .load(url)
        .placeholder(R.drawable.glide_holder)
        .transform(GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transition(DrawableTransitionOptions().crossFade(500))
        .into(this)

}

/**
 * The transformations run in the listed order: CenterCrop fills the target, RoundedCorners rounds
 * by DensityUtils.dp(corners), then MaskTransformation applies maskID. The mask is built with
 * AppGlobals.appInstance, not with a caller's context.
 */
fun ImageView.loadUrlMasked(url: String, maskID: Int, corners: Int) {

    // A new RequestOptions is built on every call, so options set here never carry over to another load.
    val requestOptions = RequestOptions()
    // Only the final transformed image is written to disk, so a new mask or radius for the same
    // url makes Glide decode from the source again.
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .apply(requestOptions)
        .transform(
            CenterCrop(),
            RoundedCorners(DensityUtils.dp(corners)),
            MaskTransformation(AppGlobals.appInstance, maskID)
        )
        .into(this)
}

/**
 * Resource counterpart of loadUrlMaskedContext: the caller's context builds the
 * MaskTransformation, while the request itself still goes through AppGlobals.appInstance. No
 * corners are rounded here.
 */
fun ImageView.loadResourceMasked(
    context: Context,
    @RawRes @DrawableRes resourceID: Int,
    @RawRes @DrawableRes maskID: Int
) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.optionalCenterCrop()

    // CenterCrop runs before the mask, so MaskTransformation receives a bitmap already cropped to
    // the target's aspect ratio.
    Glide.with(AppGlobals.appInstance)
        .load(resourceID)
        .apply(requestOptions)
        .transform(CenterCrop(), MaskTransformation(context, maskID))
        .into(this)

}

/**
 * Url version of loadResourceMasked with the same options; unlike loadUrlMasked it rounds no
 * corners and uses the caller's context for the mask.
 */
fun ImageView.loadUrlMaskedContext(context: Context, url: String, @RawRes @DrawableRes maskID: Int) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.optionalCenterCrop()

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .apply(requestOptions)
        .transform(CenterCrop(), MaskTransformation(context, maskID))
        .into(this)

}

/**
 * optionalCenterCrop crops to fill the view when the decoded type can be transformed and skips the
 * crop for other types instead of failing the load.
 */
fun ImageView.loadResourceCropped(@RawRes @DrawableRes resourceID: Int) {

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .optionalCenterCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * width and height go to override as pixels, without DensityUtils.dp, so the resource is decoded
 * and cropped for that box instead of the view's measured size.
 */
fun ImageView.loadResourceSized(@RawRes @DrawableRes resourceID: Int, width: Int, height: Int) {

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .optionalCenterCrop()
            .override(width, height)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * A half-size thumbnail of the file is requested alongside the full image and shown first; the
 * full image then cross-fades in over 500 ms over the placeholder or thumbnail.
 */
fun ImageView.loadFileThumbnail(file: File) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(file)
            .thumbnail(0.5f)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions().crossFade(500))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * CircleCrop center-crops and masks to a circle; the half-size thumbnail carries the same options,
 * so it is circular too before the full image arrives.
 */
fun ImageView.loadPathCircle(path: String) {

    Glide.with(AppGlobals.appInstance)
            .load(path)
            .placeholder(R.drawable.glide_holder)
            .thumbnail(0.5f)
            .transform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * No transformation is set, so Glide picks its scaling from the ImageView's scaleType; the image
 * fades in over 500 ms from the placeholder.
 */
fun ImageView.loadUrlFade(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions().crossFade(500))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * Like loadPathCircle for a File but without a placeholder, so the view is empty until the
 * thumbnail or the full image arrives.
 */
fun ImageView.loadFileCircle(file: File) {

    Glide.with(AppGlobals.appInstance)
            .load(file)
            .thumbnail(0.5f)
            .transform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * Plain url load: placeholder first, scaling from the ImageView's scaleType, no transition, and
 * only the sized result cached on disk.
 */
fun ImageView.loadUrlPlain(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * The half-size thumbnail and then the full resource each replace what is shown at once, since no
 * transition is set.
 */
fun ImageView.loadResourceThumb(@RawRes @DrawableRes resourceID: Int) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .thumbnail(0.5f)
            .apply(requestOptions)
            .into(this)
}

/**
 * diskCacheStrategy(NONE) comes after apply, so it overrides the RESOURCE in requestOptions and
 * this url is neither read from nor written to Glide's disk cache; a load fetches again unless
 * Glide still holds the image in memory.
 */
fun ImageView.loadUrlCircleFade(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions().crossFade(500))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(this)
}

/**
 * circleCrop() is the last transform in the chain and decides the shape; there is no placeholder,
 * so the circular image fades in over 500 ms onto an empty view.
 */
fun ImageView.loadUrlCircleThumb(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.transform(CircleCrop())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .circleCrop()
            .transition(DrawableTransitionOptions().crossFade(500))
            .into(this)
}

/**
 * Uses RoundedCornersTransformation rather than RoundedCorners, and converts corners with
 * DensityUtils.dp first.
 */
fun ImageView.loadFileRounded(
    path: String,
    corners: Int
) {

    // corners passes through DensityUtils.dp here, so loadFileRounded(path, 8) gives the same
    // radius as loadFileRoundedPlain(path) with its default.
    Glide.with(AppGlobals.appInstance)
        .load(File(path))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(
            RoundedCornersTransformation(
                DensityUtils.dp(
                    corners
                )
            )
        )
        .into(this)
}

/**
 * thumbnail is a size multiplier: the default 0.8f first requests a version at 80% of the target
 * size. CircleCrop in requestOptions makes both stages circular, dontAnimate decodes animated
 * sources as a still image, and IMMEDIATE moves this request ahead of lower-priority ones.
 */
fun ImageView.loadUrlThumbnail(url: String, thumbnail: Float = 0.8f) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.transform(CircleCrop())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .thumbnail(thumbnail)
            .dontAnimate()
            .priority(Priority.IMMEDIATE)
            .into(this)
}

/**
 * override(Int.MIN_VALUE) sets width and height to Glide's Target.SIZE_ORIGINAL, so the url is
 * decoded at its own dimensions; RoundedCorners then rounds in those original pixels, so the same
 * corners value looks smaller on a large photo once the view scales it down.
 */
fun ImageView.loadUrlRoundedThumb(
    url: String,
    corners: Int
) {

    val requestOptions = RequestOptions()
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .thumbnail(0.5f)
        .apply(requestOptions)
        .override(Int.MIN_VALUE)
        .transform(
            RoundedCorners(
                DensityUtils.dp(
                    corners
                )
            )
        )
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * width and height pass through DensityUtils.dp before override, and the thumbnail default of 0.8f
 * is taken of that size. Both stages are circular through requestOptions and fade in over 500 ms
 * at IMMEDIATE priority.
 */
fun ImageView.loadUrlSizedThumbnail(
    url: String,
    width: Int,
    height: Int,
    thumbnail: Float = 0.8f
) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.transform(CircleCrop())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .override(DensityUtils.dp(width), DensityUtils.dp(height))
            .thumbnail(thumbnail)
            .transition(DrawableTransitionOptions().crossFade(500))
            .priority(Priority.IMMEDIATE)
            .into(this)
}

/**
 * Decodes the url at its original dimensions, since Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL,
 * so a large source can take more memory than a view-sized decode; scaling follows the ImageView's
 * scaleType.
 */
fun ImageView.loadUrlOriginal(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .override(Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * Here corners reaches RoundedCorners as given, without DensityUtils.dp, unlike loadResourceRounded.
 * The same number therefore does not give the same radius in both.
 */
fun ImageView.loadResourceRoundedAlt(
    @RawRes @DrawableRes resourceID: Int,
    corners: Int = 8
) {
    // No disk cache strategy is set here, so Glide's default strategy applies.
    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .optionalCenterCrop()
            .transform(RoundedCorners(corners))
            .into(this)
}

/**
 * CenterCrop fills the target before RoundedCorners, so the rounded corners sit at the visible
 * edges; no transition is set, so the image appears at once.
 */
fun ImageView.loadResourceRoundedCrossfade(@RawRes @DrawableRes resourceID: Int, corners: Int) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .apply(requestOptions)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp(corners)))
            .into(this)
}

/**
 * circleCrop() is the last transform and decides the shape; the cross-fade uses Glide's default
 * duration, and no placeholder is shown.
 */
fun ImageView.loadUrlCircleSmooth(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.transform(CircleCrop())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions().crossFade())
            .circleCrop()
            .into(this)
}

/**
 * Like loadUrlCircleSmooth, but override(DensityUtils.dp(width), DensityUtils.dp(height)) decodes
 * the circle for that box instead of the view's measured size.
 */
fun ImageView.loadUrlSizedCircle(url: String, width: Int, height: Int) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.transform(CircleCrop())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .apply(requestOptions)
            .override(DensityUtils.dp(width), DensityUtils.dp(height))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions().crossFade())
            .circleCrop()
            .into(this)
}

/**
 * Half-size thumbnail and placeholder with no transform, so scaling follows the ImageView's
 * scaleType and each stage replaces the last without fading.
 */
fun ImageView.loadUrlThumbCenter(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .thumbnail(0.5f)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
}

/**
 * NONE keeps this resource out of the disk cache, so each load decodes it again unless it is still
 * in memory; it is then cropped, rounded and faded in with the default duration.
 */
fun ImageView.loadResourceCircleRounded(@RawRes @DrawableRes resourceID: Int, corners: Int) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .apply(requestOptions)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp(corners)))
            .transition(DrawableTransitionOptions().crossFade())
            .into(this)
}

/**
 * There is no crop step, so RoundedCorners rounds the bitmap as decoded for the target; a
 * half-size thumbnail comes first and no placeholder is set.
 */
fun ImageView.loadFileCorners(path: String, corners: Int = 8) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    Glide.with(AppGlobals.appInstance)
            .load(File(path))
            .apply(requestOptions)
            .thumbnail(0.5f)
            .transform(RoundedCorners(DensityUtils.dp(corners)))
            .into(this)
}

/**
 * dontAnimate only stops animated sources from playing; the 500 ms cross-fade from withCrossFade
 * still runs when the image replaces the placeholder. CenterCrop runs before the corners are
 * rounded.
 */
fun ImageView.loadUriRounded(url: Uri, corners: Int = 8){

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .placeholder(R.drawable.glide_holder)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterCrop(), RoundedCorners(
            DensityUtils.dp(
                corners
            )
        )
        ).transition(DrawableTransitionOptions.withCrossFade(500))
        .into(this)

}

/**
 * No transform is set, so scaling comes from the ImageView's scaleType; the placeholder, then a
 * half-size thumbnail, precede the default cross-fade.
 */
fun ImageView.loadUrlFadeCircle(url: String) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.placeholder(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .thumbnail(0.5f)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions().crossFade())
            .into(this)
}

/**
 * Same chain as loadUriRounded, for a url string.
 */
fun ImageView.loadUrlRoundedFade(url: String, corners: Int = 8) {

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .placeholder(R.drawable.glide_holder)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterCrop(), RoundedCorners(
            DensityUtils.dp(
                corners
            )
        ))
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .into(this)
}

/**
 * Like loadUrlRoundedFade without a transition, and with override(DensityUtils.dp(width),
 * DensityUtils.dp(height)) so CenterCrop fills that box. corners has a default but comes before
 * width and height, so a caller relying on it must pass width and height by name.
 */
fun ImageView.loadUrlRoundedSized(url: String, corners: Int = 8, width: Int, height: Int) {

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .placeholder(R.drawable.glide_holder)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterCrop(), RoundedCorners(
            DensityUtils.dp(
                corners
            )
        ))
        .override(DensityUtils.dp(width), DensityUtils.dp(height))
        .into(this)
}

/**
 * CenterInside keeps the whole file visible without enlarging it, and only then are the corners
 * rounded; a half-size thumbnail comes first and no placeholder is set.
 */
fun ImageView.loadFileThumbRounded(path: String, corners: Int = 8) {

    Glide.with(AppGlobals.appInstance)
        .load(File(path))
        .thumbnail(0.5f)
        .transform(CenterInside(), RoundedCorners(
            DensityUtils.dp(
                corners
            )
        ))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * The path is turned into a file Uri; the transformation that runs is the MultiTransformation in
 * requestOptions, CenterCrop followed by RoundedCorners.
 */
fun ImageView.loadUriFileRounded(path: String, corners: Int){

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.optionalCenterCrop()
    requestOptions.apply(RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(
                DensityUtils.dp(
                    corners
                )
            ))))

        // apply comes after centerCrop(), so the transformation in requestOptions replaces it;
        // moving centerCrop() after apply would drop the rounded corners.
        Glide.with(AppGlobals.appInstance)
            .load(Uri.fromFile(File(path)))
            .centerCrop()
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions().crossFade())
            .into(this)
}

/**
 * CenterInside keeps the whole resource visible and unenlarged, and RoundedCorners then rounds
 * that scaled bitmap; no transition is set.
 */
fun ImageView.loadResourceRoundedPlain(@RawRes @DrawableRes resourceID: Int, corners: Int) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .apply(requestOptions)
            .transform(CenterInside(), RoundedCorners(DensityUtils.dp(corners)))
            .into(this)
}

/**
 * width and height go to override as given, without DensityUtils.dp, unlike loadUrlRoundedSized,
 * where the same numbers are converted first.
 */
fun ImageView.loadUriFileSized(path: String, corners: Int, width: Int, height: Int){

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.apply(RequestOptions.bitmapTransform(
        RoundedCorners(
            DensityUtils.dp(
                corners
            )
        )))
    requestOptions.optionalCenterCrop()

    Glide.with(AppGlobals.appInstance)
        .load(Uri.fromFile(File(path)))
        .centerCrop()
        .override(width, height)
        .apply(requestOptions)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transition(DrawableTransitionOptions().crossFade())
        .into(this)
}

/**
 * CenterInside replaces the CenterCrop used by loadUrlRoundedFade, so the image is not cropped;
 * the cross-fade uses Glide's default duration.
 */
fun ImageView.loadUrlRoundedCrossfade(url: String, corners: Int = 8) {

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .placeholder(R.drawable.glide_holder)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterInside(), RoundedCorners(
            DensityUtils.dp(
                corners
            )
        ))
        .transition(DrawableTransitionOptions().crossFade())
        .into(this)
}

/**
 * frame takes microseconds, so 1000000L asks Glide's video decoder for the frame at one second
 * when the url is a video; that frame is then cropped, rounded and faded in over 500 ms like a
 * still image.
 */
fun ImageView.loadUrlRoundedCached(url: String, corners: Int = 8) {

    // The frame option is handed to this request alone via apply, so the request manager's
    // defaults stay as they are.
    Glide.with(AppGlobals.appInstance)
        .load(url)
        .apply(RequestOptions().frame(1000000L))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterCrop(), RoundedCorners(
            DensityUtils.dp(
                corners
            )
        ))
        .transition(DrawableTransitionOptions().crossFade(500))
        .into(this)
}

/**
 * No transform is set, so scaling follows the ImageView's scaleType; a half-size thumbnail is
 * shown before the full file.
 */
fun ImageView.loadFileCenterCrop(file: File) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    Glide.with(AppGlobals.appInstance)
        .load(file)
        .apply(requestOptions)
        .thumbnail(0.5f)
        .into(this)
}

/**
 * Several transforms are set in turn through requestOptions and the chain; circleCrop() is the
 * last, so the resource is shown as a circle, faded in with the default duration.
 */
fun ImageView.loadResourceThumbCircle(@RawRes @DrawableRes resId: Int) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.transform(CircleCrop())
    requestOptions.optionalCenterCrop()

    Glide.with(AppGlobals.appInstance)
        .load(resId)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions().crossFade())
        .centerInside()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .circleCrop()
        .into(this)
}

/**
 * optionalCenterCrop comes from requestOptions, and with no placeholder the view stays empty until
 * the half-size thumbnail arrives.
 */
fun ImageView.loadFileThumb(path: String) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    requestOptions.optionalCenterCrop()

    Glide.with(AppGlobals.appInstance)
        .load(File(path))
        .apply(requestOptions)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .thumbnail(0.5f)
        .into(this)
}

/**
 * The default DensityUtils.dp(8) is evaluated on each call, but a value passed in reaches
 * RoundedCornersTransformation unconverted, so loadFileRoundedPlain(path, 8) gets a smaller radius
 * than loadFileRoundedPlain(path) whenever DensityUtils.dp(8) exceeds 8. ALL keeps both source and
 * result on disk.
 */
fun ImageView.loadFileRoundedPlain(path: String, corners: Int = DensityUtils.dp(8)) {

    Glide.with(AppGlobals.appInstance)
        .load(
            File(
                path
            )
        )
        .transform(
            RoundedCornersTransformation(
                corners
            )
        )
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
