/*
 * Callback that receives either one nullable Uri or a list of file Uris.
 */
package app.callback

import android.net.Uri

interface UriCallback {
    fun onUriSelected(uri: Uri?)
    fun onFilesSelected(fileUris: List<Uri>)
}
