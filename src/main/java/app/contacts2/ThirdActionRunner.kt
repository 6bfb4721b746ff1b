package app.contacts2

/**
 * Wraps mRequestStoragePermission as a no-argument callback.
 */
class ThirdActionRunner(private val contactFragment: ContactMailPicFragment): Function0<Unit> {
    override fun invoke() {
        contactFragment.mRequestStoragePermission()
    }
}
