/*
 * Listener for actions on an opened mail page. Every handler takes no arguments except setMasker,
 * which receives a Boolean flag.
 */
package app.callback

interface MailPageListener {
    fun onReplyClick()
    fun onReplyAllClick()
    fun onForwardClick()
    fun onMoveClick()
    fun onDeleteClick()
    fun onSeenClick()
    fun onTranslateClick()
    fun setMasker(isMasker: Boolean)
    fun onTagClick()
    fun onPrintClick()
    fun onSaveClick()
    fun onReportClick()
    fun onShareClick()
}
