package app.contacts2

/**
 * Wraps forward as a no-argument callback.
 */
class FirstActionRunner(private val contactFragment: ContactMailPicFragment): Function0<Unit> {
    override fun invoke() {
        contactFragment.forward()
    }
}
