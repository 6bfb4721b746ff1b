/*
 * Returns one fixed layout id for any item and position.
 */
package app.contacts2

class LayoutProvider(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
