package app.contacts2

/**
 * Wraps requestStoragePermission as a no-argument callback.
 */
class ThirdActionRunner(private val contactFragment: ContactMailPicFragment): Function0<Unit> {
    override fun invoke() {
        contactFragment.requestStoragePermission()
    }
}
