/*
 * Callback that receives a checked password string with a selection flag.
 */
package app.callback

interface PasswordListener {

    fun onPasswordChecked(pw: String, isSelect: Boolean)
}
