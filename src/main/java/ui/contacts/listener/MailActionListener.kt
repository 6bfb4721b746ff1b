package ui.contacts.listener

// 邮件动作
interface MailActionListener {
    /**
     * These take no arguments, so the target mails come from the implementer's own state.
     */
    fun onMarkRead() // 标为已读
    fun onMarkUnread() // 标为未读
    fun onMove() // 转移
    fun onDelete() // 删除
}
