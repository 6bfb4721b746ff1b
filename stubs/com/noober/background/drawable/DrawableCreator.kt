// Stand-in for com.noober.background.drawable.DrawableCreator (BackgroundLibrary, not served):
// builds a rounded solid GradientDrawable.
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {
    class Builder {
        private val drawable = GradientDrawable()
        fun setCornersRadius(radius: Float) = apply { drawable.cornerRadius = radius }
        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }
        fun build(): Drawable = drawable
    }
}
