/*
 * Resolves the same fixed layout for every item and position.
 */
package app.contacts2

class NullLayoutResolver(private val layout: Int): (Any, Int) -> Int? {
    override fun invoke(p1: Any, p2: Int) = layout
}
