/*
 * Groups string and integer constants into nested abstract holder classes, each exposing its
 * values through a companion object, so callers read them as
 * AppConstants.IntentKeys.DEFAULT_INTENT_1 and no holder can be instantiated. The entries are
 * const val, so their values are inlined into calling code at compile time, and a changed value
 * takes effect only where callers are recompiled.
 */
package app.constants

abstract class AppConstants {

    abstract class UserInfoKeys {
        companion object {
            /**
             * 用户登录信息
             */
            const val USER_INFO_KEY = "key_user_info"
            /**
             * Kept as a separate string from USER_INFO_KEY, so the two names never resolve to the
             * same key.
             */
            const val LOGIN_INFO_KEY = "key_login_info"
        }
    }


    /**
     * 服务器相关配置
     */
    abstract class ServerConfig {
        companion object {
            const val API_SERVER = "api_server"
        }
    }


    abstract class EmailKeys {
        companion object {
            const val EMAIL_INFO_KEY = "key_email_info" // 保存的邮箱信息
            const val EMAIL_MENU_INFO_KEY = "key_email_menu_info" // 保存的邮箱目录信息
        }
    }


    abstract class SearchKeys {
        companion object {
            const val SEARCH_KEY = "search_key" // 跳转搜索对应key
        }
    }


    abstract class NotificationKeys {
        companion object {
            const val NOTIFICATION_KEY = "notification_key"
        }
    }


    abstract class IntentKeys {
        companion object {

            /**
             * The numbered keys cover 1 to 5 and 11 to 17; there is no constant for 6 through 10.
             */
            const val DEFAULT_INTENT_1 = "defaultIntent1"
            const val DEFAULT_INTENT_2 = "defaultIntent2"
            const val DEFAULT_INTENT_3 = "defaultIntent3"
            const val DEFAULT_INTENT_4 = "defaultIntent4"
            const val DEFAULT_INTENT_5 = "defaultIntent5"
            const val DEFAULT_INTENT_11 = "defaultIntent11"
            const val DEFAULT_INTENT_12 = "defaultIntent12"
            const val DEFAULT_INTENT_13 = "defaultIntent13"
            const val DEFAULT_INTENT_14 = "defaultIntent14"
            const val DEFAULT_INTENT_15 = "defaultIntent15"
            const val DEFAULT_INTENT_16 = "defaultIntent16"
            const val DEFAULT_INTENT_17 = "defaultIntent17"
            /**
             * Unlike the defaultIntent entries, this value repeats its own constant name, while
             * the keys after it share a DEFAULT_INTENT_KEY_TO_ prefix.
             */
            const val SCAN_URL_LOGIN_KEY = "SCAN_URL_LOGIN_KEY" // 扫码登录所需的URL
            const val CONTACTS_INTENT_KEY = "DEFAULT_INTENT_KEY_TO_CONSTACTS" // 跳转联系人
            const val EDIT_CONTACTS_INTENT_KEY =
                "DEFAULT_INTENT_KEY_TO_EDIT_CONSTACTS" //跳转编辑联系人
            const val PREVIEW_PIC_INTENT_KEY = "DEFAULT_INTENT_KEY_TO_PREVIEW_PIC" //跳转查看图片
            const val ADD_TAG_INTENT_KEY = "DEFAULT_INTENT_KEY_TO_ADD_TAG" //跳转添加标签
            const val CHANGE_MAIL_INTENT_KEY =
                "DEFAULT_INTENT_KEY_TO_CHANGE_MAIL" //切换邮件跳转所需key

        }
    }


    abstract class SelectionCodes {
        companion object {
            /**
             * VALUE_0 to VALUE_4 are String while VALUE_5 to VALUE_9 below are Int, so "1" and 5
             * belong to different types and an equality check between a String entry and an Int
             * entry is never true.
             */
            const val VALUE_0 = "0"
            const val VALUE_1 = "1"
            const val VALUE_2 = "2"
            const val VALUE_3 = "3"
            const val VALUE_4 = "4"

            const val VALUE_5 = 5
            const val VALUE_6 = 6
            const val VALUE_7 = 7
            const val VALUE_8 = 8
            const val VALUE_9 = 9
        }
    }

    abstract class TypeCodes {
        companion object {
            /**
             * Carries the same strings as SelectionCodes.VALUE_0 to VALUE_3, so a "2" compares
             * equal under either name.
             */
            const val TYPE_0 = "0"
            const val TYPE_1 = "1"
            const val TYPE_2 = "2"
            const val TYPE_3 = "3"
        }
    }

    abstract class ModeCodes {
        companion object {
            /**
             * Numbering here starts at 1, with no zero entry.
             */
            const val MODE_1 = 1
            const val MODE_2 = 2
            const val MODE_3 = 3
        }
    }


    abstract class PhotoKeys {
        companion object {
            const val CONVERSATIONAL_MODE_KEY = "CONVERSATIONAL_MODE" // 对话模式
            const val CAMERA_KEY = "CAMERA_KEY"
            const val ALBUM_KEY = "ALBUM_KEY"
        }
    }


    abstract class MailFolderKeys {
        companion object {
            /**
             * Values mix letter case, such as INBOX beside unRead and Sent; Kotlin String equality
             * is case-sensitive unless ignoreCase is passed, so "Inbox" would not match
             * INBOX_FOLDER.
             */
            const val INBOX_FOLDER = "INBOX"
            const val UNREAD_FOLDER = "unRead"
            const val SENT_FOLDER = "Sent"
            const val DRAFTS_FOLDER = "Drafts"
            const val TRASH_FOLDER = "Trash"
            const val JUNK_FOLDER = "Junk"
            const val LATER_HANDLE_FOLDER = "laterHandle"
            const val FLAGGED_FOLDER = "flagged"
            const val OTHER_FOLDER = "other"
            const val MAIL_TAG_FOLDER = "mailTag"
        }
    }


    abstract class FlagCodes {
        companion object {
            const val FLAG_1 = 1
            const val FLAG_2 = 2
            const val FLAG_3 = 3
        }
    }

    abstract class FileTypes {
        companion object {
            /**
             * Each value repeats its constant name in upper case, so comparing against a
             * lower-case extension such as "pdf" fails unless that text is upper-cased first.
             */
            const val JPG = "JPG"
            const val JPEG = "JPEG"
            const val TIFF = "TIFF"
            const val PNG = "PNG"
            const val RAR = "RAR"
            const val ZIP = "ZIP"
            const val SEVEN_ZIP = "SEVEN_ZIP"
            const val BZ = "BZ"
            const val MP4 = "MP4"
            const val PPT = "PPT"
            const val PPTX = "PPTX"
            const val DOCX = "DOCX"
            const val DOC = "DOC"
            const val XLS = "XLS"
            const val XLSX = "XLSX"
            const val FLV = "FLV"
            const val RMVB = "RMVB"
            const val MP3 = "MP3"
            const val WMA = "WMA"
            const val PDF = "PDF"
            const val TXT = "TXT"

        }
    }
}
