/*
 * Runs the given click handler on the view right away, with no throttling.
 */
package app.mail.list

internal inline fun click(v: android.view.View, onClick: (android.view.View) -> Unit) {
    onClick(v)
}
