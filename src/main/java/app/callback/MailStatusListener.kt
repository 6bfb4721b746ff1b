/*
 * Listener for refresh requests and for setting read and flagged states.
 */
package app.callback

interface MailStatusListener {
    fun onRefresh()
    fun setRead(isRead: Boolean)
    fun setFlagged(isFlagged: Boolean)
}
