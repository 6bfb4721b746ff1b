package app.contacts2

/**
 * Wraps editInfo as a no-argument callback.
 */
class SecondActionRunner(private val contactFragment: ContactMailPicFragment): Function0<Unit> {
    override fun invoke() {
        contactFragment.editInfo()
    }
}
