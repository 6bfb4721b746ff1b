package app.solvalio

/**
 * An action that does nothing.
 */
object NoOpAction : () -> Unit {

    /**
     * Takes no View, so it cannot stand in for (View) -> Unit click actions.
     */
    override fun invoke() {}
}
