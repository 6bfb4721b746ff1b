// Stand-in for BRVAH's (com.chad.library, not served) item animations: the animators run on a row when it is bound.
package com.chad.library.adapter.base.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

interface BaseAnimation {
    fun animators(view: View): Array<Animator>
}

class AlphaInAnimation(private val from: Float = 0f) : BaseAnimation {
    override fun animators(view: View) = arrayOf<Animator>(ObjectAnimator.ofFloat(view, "alpha", from, 1f).setDuration(300))
}
