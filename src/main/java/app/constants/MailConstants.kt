/*
 * Holds mail-related constants in nested abstract holders reached through companion objects;
 * FolderNames repeats six of the strings in AppConstants.MailFolderKeys, such as INBOX and unRead.
 */
package app.constants

abstract class MailConstants {

    companion object {
        /**
         * A plain val rather than const, so callers read it through the companion getter instead
         * of having 0 inlined.
         */
        val defaultCode: Int = 0
    }


    abstract class FolderNames {
        companion object {
            const val INBOX = "INBOX"
            const val SENT = "Sent"
            const val DRAFTS = "Drafts"
            const val JUNK = "Junk"
            const val TRASH = "Trash"
            const val UNREAD = "unRead"
        }
    }


    abstract class MailActions {
        companion object {
            const val REPLAY = "replay"  //回复邮件
            const val FORWARDING = "forwarding"  //转发邮件
            const val EDIT = "edit"  // 编辑邮件
            const val WRITE = "write"  //写邮件
        }
    }



    abstract class LanguageCodes {
        companion object {
            const val ZH = "zh"  // 中文
            const val EN = "en"  // 英文
            const val JA_JP = "ja-JP"  // 日文
            const val KO_KR = "ko-KR"  // 韩文
        }
    }


}
