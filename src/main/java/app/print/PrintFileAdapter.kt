/*
 * Hands a PDF file to the Android print framework unchanged. onLayout reports a document named
 * after the file with no page count set, and onWrite streams the file's bytes into the descriptor
 * the framework supplies. The framework calls onLayout before onWrite.
 */
package app.print

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream

/**
 * Prints a downloaded PDF as it is: the file is copied to the print output.
 */
class PrintFileAdapter(private val context: Context, private val filePath: String) : PrintDocumentAdapter() {
    override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?,
                          callback: LayoutResultCallback, extras: Bundle?) {
        if (cancellationSignal?.isCanceled == true) return callback.onLayoutCancelled()
        val info = PrintDocumentInfo.Builder(File(filePath).name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build()
        // true marks the layout as changed, so the framework asks for a new write.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?,
                         callback: WriteResultCallback) {
        try {
            File(filePath).inputStream().use { input -> FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) } }
            // The whole file is written whatever page ranges were asked for, so ALL_PAGES is
            // reported.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        }
    }
}
