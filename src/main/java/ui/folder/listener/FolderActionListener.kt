/*
 * Reports a folder rename at a list position, or a cancelled edit.
 */
package ui.folder.listener

interface FolderActionListener {
    fun onFolderRenamed(position: Int, name: String)
    fun onEditCancelled()
}
