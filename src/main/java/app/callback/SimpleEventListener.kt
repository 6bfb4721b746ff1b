/*
 * Single callback for an event that carries no data at all.
 */
package app.callback

interface SimpleEventListener {
    fun onSimpleEvent()
}
