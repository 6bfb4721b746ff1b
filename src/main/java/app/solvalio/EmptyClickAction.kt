/*
 * Stateless singleton action whose invocation has no effect and returns Unit.
 */
package app.solvalio

object EmptyClickAction : Function0<Unit> {
    override fun invoke() {

    }
}
