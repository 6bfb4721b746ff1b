/*
 * Contract for three separate actions, none of which takes arguments.
 */
package app.callback

interface ActionCallback {
    fun onFirstAction()
    fun onSecondAction()
    fun onThirdAction()
}
