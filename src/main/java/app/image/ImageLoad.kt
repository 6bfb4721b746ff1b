package app.image

import android.content.Context
import android.net.Uri
import android.util.Size
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.velrobex.mail.R

import java.io.File

import u2bd.u1d4eu1d4e_2

import u2beu1d4e.u1d54_2
import u2beu1d4e.u1d62_2
import u2beu1d4e.u2bdu2bd_2
import u2beu1d4e.u2cf_2
import u2beu1d4e.u5d9_2

import u2beu1d62.u2bd_2

import u2beu2ce.u2cb

import u2bfu2bd.u2ca_2

import app.base.AppGlobals
import app.solvalio.MaskTransformation
import app.solvalio.RoundedCornersTransformation

import app.util.DensityUtils

/**
 * Cancels any pending load on this view and releases what it showed. Every loader below uses the
 * application instance, so nothing else cancels a load when its screen goes away, apart from a
 * newer load into the same view.
 */
fun ImageView.clearImage() {
    Glide.with(AppGlobals.appInstance).clear(this)
}

/**
 * size is passed through as given, with no DensityUtils.dp step, while corners is converted.
 */
fun ImageView.loadFileResized(path: String, size: Size, corners: Int = 8) {

    // Glide.with on the application instance ties the request to the app's lifetime, not to the
    // Activity or Fragment holding this view.
    Glide.with(AppGlobals.appInstance).load(File(path))
        .ʼᵢ(u1d54_2(), u2bdu2bd_2(DensityUtils.dp(corners)))
        .ʼʻ(size.width, size.height)
        .ᵎ(u2cb.ʽ)
        .into(this)

}

fun ImageView.loadResourceRounded(
    resourceID: Int,
    corners: Int = 8
) {
    // Same chain as loadUrlRounded; only the source differs, an Int resource id instead of a
    // String.
    Glide.with(AppGlobals.appInstance)
        .load(resourceID)
        .ʼʽ(R.drawable.glide_holder)
        .ʼᴵ(u2bdu2bd_2(DensityUtils.dp(corners)))
        .ᵎ(u2cb.ʻ)
        .ʾᐧ(u2bd_2().ˋ(500))
        .into(this)
}

fun ImageView.loadUrlRounded(
    url: String,
    corners: Int = 8
) {
    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼʽ(R.drawable.glide_holder)
        .ʼᴵ(u2bdu2bd_2(DensityUtils.dp(corners)))
        .ᵎ(u2cb.ʻ)
        .ʾᐧ(u2bd_2().ˋ(500))
        .into(this)
}

/**
 * Same chain as loadResourceRounded minus the ʾᐧ(u2bd_2().ˋ(500)) step.
 */
fun ImageView.loadResourceRoundedInstant(
    resourceID: Int,
    corners: Int = 8
) {
    Glide.with(AppGlobals.appInstance)
        .load(resourceID)
        .ʼʽ(R.drawable.glide_holder)
        .ʼᴵ(u2bdu2bd_2(DensityUtils.dp(corners)))
        .ᵎ(u2cb.ʻ)
        .into(this)
}

/**
 * The radii go to u1d62_2 in the order topLeft, topRight, bottomRight, bottomLeft, and that order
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

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼʽ(R.drawable.glide_holder)
        .ʼᴵ(u1d62_2(topLeft, topRight, bottomRight, bottomLeft))
        .ᵎ(u2cb.ʻ)
        .ʾᐧ(u2bd_2().ˋ(500))
        .into(this)

}

/**
 * Unlike loadUrlMaskedContext, the mask here is built with the application instance rather than a
 * caller's context.
 */
fun ImageView.loadUrlMasked(url: String, maskID: Int, corners: Int) {

    // A new u2ca_2 is built on every call, so options set here never carry over to another load.
    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼ(requestOptions)
        .ʼᵢ(
            u2cf_2(),
            u2bdu2bd_2(DensityUtils.dp(corners)),
            MaskTransformation(AppGlobals.appInstance, maskID)
        )
        .into(this)
}

/**
 * context only builds the MaskTransformation; the request itself is still bound to the application
 * instance.
 */
fun ImageView.loadResourceMasked(
    context: Context,
    @u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int,
    @u1d4eu1d4e_2 @u2bd.u1d62_2 maskID: Int
) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʻʻ()

    Glide.with(AppGlobals.appInstance)
        .load(resourceID)
        .ʼᴵ(MaskTransformation(context, maskID))
        .ʼ(requestOptions)
        .into(this)

}

/**
 * As in loadResourceMasked, context is used only for the mask and not for the request's lifetime.
 */
fun ImageView.loadUrlMaskedContext(context: Context, url: String, @u1d4eu1d4e_2 @u2bd.u1d62_2 maskID: Int) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʻʻ()

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼᴵ(MaskTransformation(context, maskID))
        .ʼ(requestOptions)
        .into(this)

}

fun ImageView.loadResourceCropped(@u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int) {

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .ʻʻ()
            .ᵎ(u2cb.ʽ)
            .into(this)
}

/**
 * width and height are passed as given, unlike loadUrlSizedThumbnail, which runs them through
 * DensityUtils.dp.
 */
fun ImageView.loadResourceSized(@u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int, width: Int, height: Int) {

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .ʻʻ()
            .ʼʻ(width, height)
            .ᵎ(u2cb.ʽ)
            .into(this)
}

fun ImageView.loadFileThumbnail(file: File) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(file)
            .ʾˑ(0.5f)
            .ʼ(requestOptions)
            .ʾᐧ(u2bd_2().ˋ(500))
            .ᵎ(u2cb.ʽ)
            .into(this)
}

fun ImageView.loadPathCircle(path: String) {

    Glide.with(AppGlobals.appInstance)
            .load(path)
            .ʼʽ(R.drawable.glide_holder)
            .ʾˑ(0.5f)
            .ʼᴵ(u5d9_2())
            .ᵎ(u2cb.ʽ)
            .into(this)
}

fun ImageView.loadUrlFade(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ʾᐧ(u2bd_2().ˋ(500))
            .ᵎ(u2cb.ʽ)
            .into(this)
}

fun ImageView.loadFileCircle(file: File) {

    Glide.with(AppGlobals.appInstance)
            .load(file)
            .ʾˑ(0.5f)
            .ʼᴵ(u5d9_2())
            .ᵎ(u2cb.ʽ)
            .into(this)
}

fun ImageView.loadUrlPlain(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ᵎ(u2cb.ʽ)
            .into(this)
}

fun ImageView.loadResourceThumb(@u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .ʾˑ(0.5f)
            .ʼ(requestOptions)
            .into(this)
}

fun ImageView.loadUrlCircleFade(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ʾᐧ(u2bd_2().ˋ(500))
            .ᵎ(u2cb.ʼ)
            .into(this)
}

fun ImageView.loadUrlCircleThumb(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼᴵ(u5d9_2())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ᵎ(u2cb.ʽ)
            .ʾٴ()
            .ʾᐧ(u2bd_2().ˋ(500))
            .into(this)
}

/**
 * Uses RoundedCornersTransformation rather than u2bdu2bd_2, and converts corners with
 * DensityUtils.dp first.
 */
fun ImageView.loadFileRounded(
    path: String,
    corners: Int
) {

    Glide.with(AppGlobals.appInstance)
        .load(File(path))
        .ᵎ(u2cb.ʽ)
        .ʼᴵ(
            RoundedCornersTransformation(
                DensityUtils.dp(
                    corners
                )
            )
        )
        .into(this)
}

/**
 * thumbnail defaults to 0.8f, while most other loaders here hard-code 0.5f.
 */
fun ImageView.loadUrlThumbnail(url: String, thumbnail: Float = 0.8f) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼᴵ(u5d9_2())

    // Priority.IMMEDIATE puts this request ahead of default-priority loads in Glide's queue.
    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ʾˑ(thumbnail)
            .ᵔ()
            .ʼʿ(Priority.IMMEDIATE)
            .into(this)
}

fun ImageView.loadUrlRoundedThumb(
    url: String,
    corners: Int
) {

    val requestOptions = u2ca_2()
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʾˑ(0.5f)
        .ʼ(requestOptions)
        .ʻﾞ(Int.MIN_VALUE)
        .ʼᴵ(
            u2bdu2bd_2(
                DensityUtils.dp(
                    corners
                )
            )
        )
        .ᵎ(u2cb.ʽ)
        .into(this)
}

/**
 * width, height and the later thumbnail value are all caller-controlled. Only width and height
 * pass through DensityUtils.dp.
 */
fun ImageView.loadUrlSizedThumbnail(
    url: String,
    width: Int,
    height: Int,
    thumbnail: Float = 0.8f
) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼᴵ(u5d9_2())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ʼʻ(DensityUtils.dp(width), DensityUtils.dp(height))
            .ʾˑ(thumbnail)
            .ʾᐧ(u2bd_2().ˋ(500))
            .ʼʿ(Priority.IMMEDIATE)
            .into(this)
}

fun ImageView.loadUrlOriginal(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ʻﾞ(Int.MIN_VALUE)
            .ᵎ(u2cb.ʽ)
            .into(this)
}

/**
 * Here corners reaches u2bdu2bd_2 as given, without DensityUtils.dp, unlike loadResourceRounded.
 * The same number therefore does not give the same radius in both.
 */
fun ImageView.loadResourceRoundedAlt(
    @u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int,
    corners: Int = 8
) {
    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .ʻʻ()
            .ʼᴵ(u2bdu2bd_2(corners))
            .into(this)
}

fun ImageView.loadResourceRoundedCrossfade(@u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int, corners: Int) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .ʼ(requestOptions)
            .ʼᵢ(u2cf_2(), u2bdu2bd_2(DensityUtils.dp(corners)))
            .into(this)
}

fun ImageView.loadUrlCircleSmooth(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼᴵ(u5d9_2())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ᵎ(u2cb.ʽ)
            .ʾᐧ(u2bd_2().ˉ())
            .ʾٴ()
            .into(this)
}

fun ImageView.loadUrlSizedCircle(url: String, width: Int, height: Int) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼᴵ(u5d9_2())

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʼ(requestOptions)
            .ʼʻ(DensityUtils.dp(width), height)
            .ᵎ(u2cb.ʽ)
            .ʾᐧ(u2bd_2().ˉ())
            .ʾٴ()
            .into(this)
}

fun ImageView.loadUrlThumbCenter(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʾˑ(0.5f)
            .ʼ(requestOptions)
            .ᵎ(u2cb.ʽ)
            .into(this)
}

fun ImageView.loadResourceCircleRounded(@u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int, corners: Int) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʼ)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .ʼ(requestOptions)
            .ʼᵢ(u2cf_2(), u2bdu2bd_2(DensityUtils.dp(corners)))
            .ʾᐧ(u2bd_2().ˉ())
            .into(this)
}

fun ImageView.loadFileCorners(path: String, corners: Int = 8) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    Glide.with(AppGlobals.appInstance)
            .load(File(path))
            .ʼ(requestOptions)
            .ʾˑ(0.5f)
            .ʼᴵ(u2bdu2bd_2(DensityUtils.dp(corners)))
            .into(this)
}

/**
 * Takes a Uri rather than a String; otherwise the chain matches loadUrlRoundedFade.
 */
fun ImageView.loadUriRounded(url: Uri, corners: Int = 8){

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼʽ(R.drawable.glide_holder)
        .ᵔ()
        .ᵎ(u2cb.ʽ)
        .ʼᵢ(u2cf_2(), u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        )
        ).ʾᐧ(u2bd_2.ـ(500))
        .into(this)

}

fun ImageView.loadUrlFadeCircle(url: String) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼʽ(R.drawable.glide_holder)

    Glide.with(AppGlobals.appInstance)
            .load(url)
            .ʾˑ(0.5f)
            .ʼ(requestOptions)
            .ʾᐧ(u2bd_2().ˉ())
            .into(this)
}

fun ImageView.loadUrlRoundedFade(url: String, corners: Int = 8) {

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼʽ(R.drawable.glide_holder)
        .ᵔ()
        .ᵎ(u2cb.ʽ)
        .ʼᵢ(u2cf_2(), u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        ))
        .ʾᐧ(u2bd_2.ـ(500))
        .into(this)
}

/**
 * corners has a default but comes before width and height. Callers that skip it must pass width
 * and height by name.
 */
fun ImageView.loadUrlRoundedSized(url: String, corners: Int = 8, width: Int, height: Int) {

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼʽ(R.drawable.glide_holder)
        .ᵔ()
        .ᵎ(u2cb.ʽ)
        .ʼᵢ(u2cf_2(), u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        ))
        .ʼʻ(DensityUtils.dp(width), DensityUtils.dp(height))
        .into(this)
}

fun ImageView.loadFileThumbRounded(path: String, corners: Int = 8) {

    Glide.with(AppGlobals.appInstance)
        .load(File(path))
        .ʾˑ(0.5f)
        .ʼᵢ(u1d54_2(), u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        ))
        .ᵎ(u2cb.ʽ)
        .into(this)
}

/**
 * The path is wrapped with Uri.fromFile into a file Uri, not loaded as a File as in
 * loadFileRounded.
 */
fun ImageView.loadUriFileRounded(path: String, corners: Int){

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    // The rounding is folded into requestOptions before the request is built, rather than added on
    // the request itself.
    requestOptions.ʼ(u2ca_2.ʼﾞ(
        u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        )))
    requestOptions.ʻʻ()

        Glide.with(AppGlobals.appInstance)
            .load(Uri.fromFile(File(path)))
            .ˎ()
            .ʼ(requestOptions)
            .ᵎ(u2cb.ʽ)
            .ʾᐧ(u2bd_2().ˉ())
            .into(this)
}

fun ImageView.loadResourceRoundedPlain(@u1d4eu1d4e_2 @u2bd.u1d62_2 resourceID: Int, corners: Int) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)

    Glide.with(AppGlobals.appInstance)
            .load(resourceID)
            .ʼ(requestOptions)
            .ʼᵢ(u1d54_2(), u2bdu2bd_2(DensityUtils.dp(corners)))
            .into(this)
}

/**
 * width and height are passed unconverted, while corners goes through DensityUtils.dp.
 */
fun ImageView.loadUriFileSized(path: String, corners: Int, width: Int, height: Int){

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼ(u2ca_2.ʼﾞ(
        u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        )))
    requestOptions.ʻʻ()

    Glide.with(AppGlobals.appInstance)
        .load(Uri.fromFile(File(path)))
        .ˎ()
        .ʼʻ(width, height)
        .ʼ(requestOptions)
        .ᵎ(u2cb.ʽ)
        .ʾᐧ(u2bd_2().ˉ())
        .into(this)
}

fun ImageView.loadUrlRoundedCrossfade(url: String, corners: Int = 8) {

    Glide.with(AppGlobals.appInstance)
        .load(url)
        .ʼʽ(R.drawable.glide_holder)
        .ᵔ()
        .ᵎ(u2cb.ʽ)
        .ʼᵢ(u1d54_2(), u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        ))
        .ʾᐧ(u2bd_2().ˉ())
        .into(this)
}

fun ImageView.loadUrlRoundedCached(url: String, corners: Int = 8) {

    // This is the only loader that hands options to the request manager before load, so they apply
    // to the whole request rather than via ʼ.
    Glide.with(AppGlobals.appInstance)
        .ﹳﹳ(u2ca_2().ʼʼ(1000000L))
        .load(url)
        .ᵎ(u2cb.ʽ)
        .ʼᵢ(u2cf_2(), u2bdu2bd_2(
            DensityUtils.dp(
                corners
            )
        ))
        .ʾᐧ(u2bd_2().ˋ(500))
        .into(this)
}

fun ImageView.loadFileCenterCrop(file: File) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)

    Glide.with(AppGlobals.appInstance)
        .load(file)
        .ʼ(requestOptions)
        .ʾˑ(0.5f)
        .into(this)
}

fun ImageView.loadResourceThumbCircle(@u1d4eu1d4e_2 @u2bd.u1d62_2 resId: Int) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʼᴵ(u5d9_2())
    requestOptions.ʻʻ()

    Glide.with(AppGlobals.appInstance)
        .load(resId)
        .ʼ(requestOptions)
        .ʾᐧ(u2bd_2().ˉ())
        .י()
        .ᵎ(u2cb.ʽ)
        .ʾٴ()
        .into(this)
}

fun ImageView.loadFileThumb(path: String) {

    val requestOptions = u2ca_2()
    requestOptions.ᵎ(u2cb.ʽ)
    requestOptions.ʻʻ()

    Glide.with(AppGlobals.appInstance)
        .load(File(path))
        .ʼ(requestOptions)
        .ᵎ(u2cb.ʽ)
        .ʾˑ(0.5f)
        .into(this)
}

/**
 * The default already applies DensityUtils.dp(8), and corners reaches RoundedCornersTransformation
 * with no conversion. A caller passing its own value must pass it already converted, whereas
 * loadFileRounded does the conversion for the caller.
 */
fun ImageView.loadFileRoundedPlain(path: String, corners: Int = DensityUtils.dp(8)) {

    Glide.with(AppGlobals.appInstance)
        .load(
            File(
                path
            )
        )
        .ʼᴵ(
            RoundedCornersTransformation(
                corners
            )
        )
        .ᵎ(u2cb.ʻ)
        .into(this)
}
