/*
 * Adapts a function taking a View into a View.OnClickListener that forwards every clicked view to
 * it.
 */
package app.mail.list

import android.view.View

internal class ClickCallbackAdapterAlt(private val function: (View) -> Unit) :
    View.OnClickListener {
        override fun onClick(view: View) {
            function.invoke(view)
        }
    }
