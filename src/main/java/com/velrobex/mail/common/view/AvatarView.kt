package com.velrobex.mail.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Round head of a mail or contact: the first letter of the name in white on a coloured circle.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val circle = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = circle
    }

    fun setName(name: String?) {
        text = name?.trim()?.take(1)?.uppercase() ?: ""
    }

    fun setBackGroundColor(color: Int) {
        circle.setColor(color)
        invalidate()
    }
}
