/*
 * Forwards each click to a View-taking function.
 */
package app.contacts2

import android.view.View

class TopItemClickListener(private val function: (v: View) -> Unit): View.OnClickListener{
    override fun onClick(v: View) = function.invoke(v)
}
