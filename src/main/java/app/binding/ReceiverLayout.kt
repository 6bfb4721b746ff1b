package app.binding

/**
 * Returns the same layout for every item of a type.
 */
class ReceiverLayout(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Every item and position gets this one layout id.
     */
    override fun invoke(receiver: Any, position: Int) = layout
}
