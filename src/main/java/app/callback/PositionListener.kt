/*
 * Callback that receives a changed position as an integer index.
 */
package app.callback

interface PositionListener {
    fun onPositionChanged(position: Int)
}
