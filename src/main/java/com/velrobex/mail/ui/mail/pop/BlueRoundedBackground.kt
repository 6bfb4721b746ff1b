/*
 * Supplies a fresh drawable on each call: a rounded rectangle filled with the blue_2877 colour,
 * with a 25dp corner radius converted to pixels.
 */
package com.velrobex.mail.ui.mail.pop

import android.graphics.drawable.Drawable
import com.velrobex.mail.R
import com.noober.background.drawable.DrawableCreator
import app.image.ResourceUtils.getColor
import app.util.dp

object BlueRoundedBackground:()->Drawable {

    override fun invoke(): Drawable {
       return DrawableCreator.Builder()
            .setCornersRadius(25.dp.toFloat())
            .setSolidColor(getColor(R.color.blue_2877))
            .build()
    }
}
