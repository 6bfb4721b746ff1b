/*
 * Switches StateLayout state views with an alpha fade that lasts duration milliseconds. onAdd adds
 * the view and fades it in from 0 to 1, and onRemove fades it to 0 before the default removal
 * runs. lastContainer records the container whose loading state was added without animation, and
 * the LOADING checks in both hooks let that first loading view skip the fade.
 */
package app.state.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.Status

open class FadeStateAnimation(var duration: Long = 400) : StateChangedHandler {
    // The first loading state of a container is shown and removed without animation
    private var lastContainer: StateLayout? = null
    override fun onRemove(container: StateLayout, state: View, status: Status, tag:Any?) {
        if (container != lastContainer && container.status == Status.LOADING){
            super.onRemove(container, state, status, tag)
            return
        }
        state.animate().setDuration(duration).alpha(0f).setListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                // The view is removed only when the fade ends, so it stays attached while its
                // alpha drops.
                StateChangedHandler.onRemove(container, state, status, tag)
            }
        }).start()
    }

    override fun onAdd(container: StateLayout, state: View, status: Status, tag:Any?) {
        if (container != lastContainer && container.status == Status.LOADING){
            lastContainer = container
            super.onAdd(container, state, status, tag)
            return
        }
        // The alpha is zeroed before the view is added, so the view never shows at full opacity
        // before the fade-in starts.
        state.alpha = 0f
        super.onAdd(container, state, status, tag)
        state.animate().setDuration(duration).alpha(1f).start()
    }
}
