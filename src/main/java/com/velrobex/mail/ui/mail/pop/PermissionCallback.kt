/*
 * Permission result handler for the attach dialog: a denial opens the permission settings page,
 * and a grant runs the stored action.
 */
package com.velrobex.mail.ui.mail.pop

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionCallback(private val action:()->Unit,private val dialog: SelectAttachSheetDialog): OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        // This runs whatever the never flag says.
        XXPermissions.startPermissionActivity(dialog.context, permissions)
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        // A partial grant, where all is false, runs nothing.
        if (all) {
            action()
        }
    }
}
