/*
 * Offers one function with an empty body, for callers that need an action.
 */
package common.noop

object NoOp {
    fun doNothing() {}
}
