/*
 * Shared () -> Unit whose invoke does nothing and returns at once.
 */
package app.clicks

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
