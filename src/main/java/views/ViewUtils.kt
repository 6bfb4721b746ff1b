/*
 * Sets and reads a view's visibility. Every alias in the object forwards to visible or gone. The
 * extension functions forward to the object, except invisible, which keeps the view's space.
 */
package views

import android.view.View

/**
 * Shows and hides views: show/visible make a view VISIBLE, hide/gone make it GONE.
 */
object ViewUtils {
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) = visible(view)

    fun hide(view: View) = gone(view)

    fun showView(view: View) = visible(view)

    fun hideView(view: View) = gone(view)

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both count as hidden, and the parents' visibility is
     * not checked.
     */
    fun isVisible(view: View) = view.visibility == View.VISIBLE

    fun isShown(view: View) = isVisible(view)

    fun isHidden(view: View) = !isVisible(view)

    /**
     * toggle makes an INVISIBLE view VISIBLE and a VISIBLE view GONE; it never sets INVISIBLE.
     */
    fun toggle(view: View) = if (isVisible(view)) gone(view) else visible(view)

    fun clearFocus(view: View) = view.clearFocus()
}

fun View.visible() = ViewUtils.visible(this)

fun View.gone() = ViewUtils.gone(this)

fun View.show() = ViewUtils.visible(this)

fun View.hide() = ViewUtils.gone(this)

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible() = ViewUtils.isVisible(this)
