package app.image

import android.view.animation.Animation
import anim.ViewFinder
import animation.AnimationFactory
import animation.ScaleSpec
import animation.SlideDirection
import animation.TranslationSpec

/**
 * 从底部滑入的动画，时长固定为 300 毫秒
 */
fun slideInBottom(duration: Int = 300): Animation {
    return AnimationFactory.asAnimation().withTranslation(TranslationSpec().fromDirection(
            SlideDirection.BOTTOM)
            .interpolator(ViewFinder())
            .duration(300))
            .toShow()
}

/**
 * 带纵向偏移、从底部滑入的动画
 */
fun slideInBottomWithOffset(offSetY : Int): Animation {
    // Positions relative to the bottom, shifted by offSetY, instead of starting from a fixed
    // direction.
    return AnimationFactory.asAnimation().withTranslation(TranslationSpec()
            .offsetY(offSetY)
            .relativeDirection(SlideDirection.BOTTOM)
            .interpolator(ViewFinder()).duration(300))
            .toShow()
}

/**
 * 默认缩放动画，时长 300 毫秒
 */
fun scaleIn(): Animation {
    // Apart from the 300 duration, ScaleSpec's own defaults apply.
    return AnimationFactory
            .asAnimation()
            .withScale(ScaleSpec()
                    .duration(300))
            .toShow()
}

/**
 * 缩放参数为 1 到 0 的缩放动画
 */
fun scaleOut(): Animation {
    // Scales from full size down to zero, so the view shrinks away even though the animation is
    // built with toShow.
    return AnimationFactory
            .asAnimation()
            .withScale(ScaleSpec()
            .scale(1f, 0f)
            .duration(300))
            .toShow()
}

/**
 * 从顶部滑入的动画，时长固定为 300 毫秒
 */
fun slideInTop (duration: Int = 300): Animation {
    return AnimationFactory.asAnimation()
        .withTranslation(TranslationSpec().fromDirection(SlideDirection.TOP)
            .interpolator(ViewFinder()).duration(300))
        .toShow()
}

/**
 * 带纵向偏移、从顶部滑入的动画
 */
fun slideInTopWithOffset(offSetY : Int): Animation {
    return AnimationFactory.asAnimation().withTranslation(TranslationSpec()
            .offsetY(offSetY)
            .relativeDirection(SlideDirection.TOP)
            .interpolator(ViewFinder()).duration(300))
            .toShow()
}

/**
 * 从顶部滑入的动画，可指定时长
 */
fun slideInTopWithDuration(duration: Long = 300): Animation {
    // The caller's duration is passed into the spec here.
    return AnimationFactory.asAnimation().withTranslation(TranslationSpec()
            .fromDirection(SlideDirection.TOP)
            .interpolator(ViewFinder()).duration(duration))
            .toShow()
}
