/*
 * A no-argument callback that does nothing when invoked.
 */
package app.contacts2

object NoOpAction : Function0<Unit> {
    override fun invoke() {

    }
}
