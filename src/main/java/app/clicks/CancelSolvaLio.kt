package app.clicks

/** Calls cancel on the click scope of the outer instance. **/
class CancelSolvaLio(val outer: ViewClicksKt) : () -> Unit {
    override fun invoke() {
        // Holds no state, so each invocation issues another cancel call.
        outer.getClickScope().cancel()
    }
}
