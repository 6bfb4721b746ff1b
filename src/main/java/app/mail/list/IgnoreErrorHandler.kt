/*
 * Error callback that discards the AppException, so the user sees no report of the failure.
 */
package app.mail.list

import me.hy.jetpackmvvm.network.AppException

object IgnoreErrorHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) = Unit
}
