package app.binding

/**
 * Returns the same layout for every item of an interface type.
 */
class InterfaceLayout(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored; the layout id is fixed at construction.
     */
    override fun invoke(receiver: Any, position: Int) = layout
}
