/*
 * Holds a click handler that accepts any view and deliberately does nothing.
 */
package app.mail.list

import android.view.View

private val NoOpClickHandler2: (View) -> Unit = {

}
