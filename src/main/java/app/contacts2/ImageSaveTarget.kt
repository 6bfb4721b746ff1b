/*
 * A Glide target that, once a bitmap finishes loading, passes it to MediaStoreQuery.saveImage and
 * then shows the pic_save_succ toast.
 */
package app.contacts2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import media.MediaStoreQuery
import com.velrobex.mail.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import toast.ToastUtils
import app.image.ResourceUtils

class ImageSaveTarget : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // 以 JPEG 格式保存图片
        MediaStoreQuery.saveImage(resource)
        ToastUtils.show(
            ResourceUtils.getString(
                R.string.pic_save_succ
            )
        )
    }

    /**
     * Nothing keeps a reference to the bitmap, so there is nothing to release when the load is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
