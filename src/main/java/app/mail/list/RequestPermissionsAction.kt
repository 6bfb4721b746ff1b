/*
 * Opens the XXPermissions settings page for the given permissions from the fragment's activity.
 */
package app.mail.list

import com.hjq.permissions.XXPermissions

internal class RequestPermissionsAction(
    private val fragment: MailListFragment,
    private val permissions: List<String>
) : () -> Unit {
    override fun invoke() {
        XXPermissions.startPermissionActivity(fragment.mActivity, permissions)
    }
}
