package app.callback

/**
 * Every option is abstract, so implementers must override all four.
 */
interface ActionListener {

    fun onFirstOption()
    fun onSecondOption()
    fun onThirdOption()
    fun onFourthOption()
}
