package app.solvalio

/**
 * Holds MIME type strings and their lookup by file suffix. It is abstract with a companion, so the constants are read as
 * MimeTypes.X and the class cannot be instantiated.
 */
abstract class MimeTypes {


    companion object {
        //word
        const val WORD_DOC = "application/msword"
        const val WORD_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

        //video
        const val MP4 = "video/mp4"
        /**
         * Wildcards match any subtype. RMVB sits under application/, so VIDEO_ANY does not match
         * it.
         */
        const val VIDEO_ANY = "video/*"
        const val FLV = "video/x-flv"
        const val RMVB = "application/vnd.rn-realmedia-vbr"

        //image
        const val IMAGE_ANY = "image/*"
        const val JPEG = "image/jpeg"
        const val PNG = "image/png"
        const val PDF = "application/pdf"

        //Excel
        const val XLS = "application/vnd.ms-excel"
        const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

        //PPT
        const val PPT = "application/vnd.ms-powerpoint"
        const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"

        //compressed file
        const val ZIP = "application/zip"
        const val SEVEN_Z = "application/x-7z-compressed"
        const val RAR = "application/x-rar-compressed"

        //audio
        const val MPEG_AUDIO = "audio/mpeg"
        const val WMA = "audio/x-ms-wma"

        //text
        const val TEXT_PLAIN = "text/plain"

        //other files
        const val TIFF = "image/tiff"
        const val SWF = "application/x-shockwave-flash"
        const val BZIP = "application/x-bzip"

        /**
         * The type of a file by the suffix after the name's last dot, in any letter case. A suffix
         * with no constant here gives the wildcard type, so any app may offer to open it.
         */
        fun of(fileName: String): String = when (fileName.substringAfterLast('.', "").lowercase()) {
            "doc" -> WORD_DOC
            "docx" -> WORD_DOCX
            "mp4" -> MP4
            "flv" -> FLV
            "rmvb" -> RMVB
            "jpg", "jpeg" -> JPEG
            "png" -> PNG
            "pdf" -> PDF
            "xls" -> XLS
            "xlsx" -> XLSX
            "ppt" -> PPT
            "pptx" -> PPTX
            "zip" -> ZIP
            "7z" -> SEVEN_Z
            "rar" -> RAR
            "mp3" -> MPEG_AUDIO
            "wma" -> WMA
            "txt" -> TEXT_PLAIN
            "tif", "tiff" -> TIFF
            "swf" -> SWF
            "bz" -> BZIP
            else -> "*/*"
        }
    }
}
