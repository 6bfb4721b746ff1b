package app.contacts2

/**
 * Wraps openMail as a no-argument callback.
 */
class SecondActionRunner(private val contactFragment: ContactMailPicFragment): Function0<Unit> {
    override fun invoke() {
        contactFragment.openMail()
    }
}
