package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Reads the app's resources through the application context, so it works without an Activity.
 */
object ResourceUtils {
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    fun getStringRes(@StringRes id: Int): String = getString(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), id)!!

    /** Tints the image of [view] with the colour resource [id]. */
    fun tint(view: ImageView, @ColorRes id: Int) = view.setColorFilter(getColor(id))

    fun tintImage(view: ImageView, @ColorRes id: Int) = tint(view, id)

    fun setColor(view: ImageView, @ColorRes id: Int) = tint(view, id)
}

fun Int.getString(): String = ResourceUtils.getString(this)

fun Int.getColor(): Int = ResourceUtils.getColor(this)

val Int.text: String get() = getString()

fun ImageView.setTint(@ColorRes id: Int) = ResourceUtils.tint(this, id)
