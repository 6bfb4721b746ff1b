/*
 * A no-argument callback that does nothing, for use as a default action.
 */
package app.mail.list

    internal object EmptyAction : () -> Unit {
        override fun invoke() = Unit
    }
