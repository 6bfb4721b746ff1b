/*
 * Builds preset show animations by chaining razerdp AnimationHelper configs for translation, scale
 * or alpha and converting each chain with toShow. The translation presets pair a start direction
 * with a DecelerateInterpolator and a 300 ms duration. slideInTopWithDuration is the one
 * translation preset that takes its duration from the caller. The functions share no state, so
 * they can be called in any order.
 */
package app.image

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig
import razerdp.util.animation.TranslationConfig

/**
 * 从底部滑入的动画，时长固定为 300 毫秒
 */
fun slideInBottom(duration: Int = 300): Animation {
    // from(Direction.BOTTOM) sets the side the view enters from, and the decelerate interpolator
    // slows the motion as it settles.
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(
            Direction.BOTTOM)
            .interpolator(DecelerateInterpolator())
            .duration(300))
            .toShow()
}

/**
 * 带纵向偏移、从底部滑入的动画
 */
fun slideInBottomWithOffset(offSetY : Int): Animation {
    // Same chain as slideInBottom, with toY(offSetY) also applied to the translation.
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig()
            .toY(offSetY)
            .from(Direction.BOTTOM)
            .interpolator(DecelerateInterpolator()).duration(300))
            .toShow()
}

/**
 * 默认缩放动画，时长 300 毫秒
 */
fun scaleIn(): Animation {
    // Apart from the 300 duration, ScaleConfig's own defaults apply.
    return AnimationHelper
            .asAnimation()
            .withScale(ScaleConfig()
                    .duration(300))
            .toShow()
}

/**
 * 缩放参数为 1 到 0 的缩放动画
 */
fun scaleOut(): Animation {
    // scale(1f, 0f) replaces ScaleConfig's default range, while the duration stays 300 ms as in
    // scaleIn.
    return AnimationHelper
            .asAnimation()
            .withScale(ScaleConfig()
            .scale(1f, 0f)
            .duration(300))
            .toShow()
}

/**
 * 从顶部滑入的动画，时长固定为 300 毫秒
 */
fun slideInTop (duration: Int = 300): Animation {
    // Mirrors slideInBottom, with the view entering from the top instead.
    return AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().from(Direction.TOP)
            .interpolator(DecelerateInterpolator()).duration(300))
        .toShow()
}

/**
 * 带纵向偏移、从顶部滑入的动画
 */
fun slideInTopWithOffset(offSetY : Int): Animation {
    // Mirrors slideInBottomWithOffset, with Direction.TOP as the start.
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig()
            .toY(offSetY)
            .from(Direction.TOP)
            .interpolator(DecelerateInterpolator()).duration(300))
            .toShow()
}

/**
 * 从顶部滑入的动画，可指定时长
 */
fun slideInTopWithDuration(duration: Long = 300): Animation {
    // The caller's duration goes straight into the config, and the default of 300 matches the
    // timing of slideInTop.
    return AnimationHelper.asAnimation().withTranslation(TranslationConfig()
            .from(Direction.TOP)
            .interpolator(DecelerateInterpolator()).duration(duration))
            .toShow()
}

/**
 * 淡入动画
 */
fun fadeIn(): Animation = AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
