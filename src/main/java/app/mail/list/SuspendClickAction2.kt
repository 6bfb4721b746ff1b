package app.mail.list

import android.view.View

/**
 * Calls onClick once with the view right away and never suspends.
 */
suspend fun suspendClickAction2(view: View, onClick: (View) -> Unit){
     onClick(view!!)
}
