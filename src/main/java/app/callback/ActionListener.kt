/*
 * Listener for read-all, star, delete and move actions, each taking no arguments.
 */
package app.callback

interface ActionListener {

    fun onReadAll()
    fun onStar()
    fun onDelete()
    fun onMove()
}
