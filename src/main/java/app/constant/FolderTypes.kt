/*
 * Holds mode constants 0, 1 and 2, read as FolderTypes.MODE_FIRST.
 */
package app.constant

sealed class FolderTypes {
    companion object {
        const val MODE_FIRST = 0
        const val MODE_SECOND = 1
        const val MODE_THIRD = 2
    }
}
