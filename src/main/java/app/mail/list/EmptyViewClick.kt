/*
 * A view click handler that ignores the click, for use as a default.
 */
package app.mail.list

    internal object EmptyViewClick : (android.view.View) -> Unit {
        override fun invoke(v: android.view.View) = Unit
    }
