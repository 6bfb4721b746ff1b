package app.state.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.drake.statelayout.StateLayout
import statechange.LayoutStatus
import statechange.ViewFinder

/**
 * Fades state views in and out over duration milliseconds. Only the first LOADING state of each
 * new container skips the animation.
 */
open class FadeStateAnimation(var duration: Long = 400) : ViewFinder {
    // The first loading state of a container is shown and removed without animation
    private var lastContainer: StateLayout? = null
    override fun fadeOut(container: StateLayout, state: View, status: LayoutStatus, tag:Any?) {
        // A new container that is still LOADING is handed straight to the default handling, so the
        // first loading view never fades.
        if (container != lastContainer && container.status == LayoutStatus.LOADING){
            super.fadeIn(container, state, status, tag)
            return
        }
        // Removal waits until alpha reaches 0. onAnimationEnd also runs when the animation is
        // cancelled, so the view is still removed.
        state.animate().setDuration(duration).alpha(0f).setListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                ViewFinder.fadeOut(container, state, status, tag)
            }
        }).start()
    }

    override fun fadeIn(container: StateLayout, state: View, status: LayoutStatus, tag:Any?) {
        // Only this path records lastContainer. Later LOADING calls on the same container animate.
        if (container != lastContainer && container.status == LayoutStatus.LOADING){
            lastContainer = container
            super.fadeOut(container, state, status, tag)
            return
        }
        // Alpha is set to 0 before the view is attached, so it never shows at full opacity before
        // fading in.
        state.alpha = 0f
        super.fadeOut(container, state, status, tag)
        state.animate().setDuration(duration).alpha(1f).start()
    }
}
