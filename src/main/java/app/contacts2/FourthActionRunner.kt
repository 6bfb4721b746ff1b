package app.contacts2

/**
 * Wraps openAttachment as a no-argument callback.
 */
class FourthActionRunner(private val contactFragment: ContactMailPicFragment): Function0<Unit> {
    override fun invoke() {
        contactFragment.openAttachment()
    }
}
