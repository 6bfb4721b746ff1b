/*
 * Returns the layout id given at construction for every model and position.
 */
package app.mail.list

class NullReceiverLayout(private val layout: Int):(Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
