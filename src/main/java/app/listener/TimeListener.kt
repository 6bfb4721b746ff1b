/*
 * Callback that receives a selected time value as a String.
 */
package app.listener

interface TimeListener {
    fun onTimeSelected(time: String)
}
