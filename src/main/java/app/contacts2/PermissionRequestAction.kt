/*
 * A callback that passes the fragment's activity and the stored permission list to
 * XXPermissions.startPermissionActivity.
 */
package app.contacts2

import com.hjq.permissions.XXPermissions

class PermissionRequestAction(private val contactFragment: ContactMailPicFragment, private val permissions: List<String>): Function0<Unit> {
    override fun invoke() {
        XXPermissions.startPermissionActivity(contactFragment.activity, permissions)
    }
}
