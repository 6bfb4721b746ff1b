package app.callback

/**
 * The mail detail's "more" sheet (MailDetailBottomSheetDialog) hands each of its actions to the detail
 * screen through these; setMasker is the only one taking an argument.
 */
interface MailPageListener {
    fun onReply()
    fun onReplyAll()
    fun onForward()
    fun onMove()
    fun onDelete()
    fun onUnread()
    fun onTranslate()
    fun setMasker(isMasker: Boolean)
    fun onShare()
    fun onTag()
    fun onPrintMail()
    fun onSavePicture()
    fun onReport()
}
