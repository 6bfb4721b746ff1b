/*
 * Resolves one fixed layout for every item and index.
 */
package app.contacts2

class TopLayoutResolver(private val layout: Int) :((Any, Int) -> Int?) {
    override fun invoke(p1: Any, index: Int) = layout
}
