/*
 * Gates camera and storage features behind runtime permissions. Each request function checks with
 * XXPermissions and calls the success callback at once when everything is already granted.
 * Otherwise it asks the user and calls the callback only when every requested permission comes
 * back granted. Partial grants and ordinary denials show a CommonTipPop whose confirm button only
 * dismisses it. A permanent denial instead shows a confirm dialog whose OK button opens the system
 * permission settings for the denied permissions. The camera and storage paths differ only in
 * their permission set and message strings.
 */
package app.solvalio

import androidx.activity.ComponentActivity
import app.constants.showConfirm
import app.image.ResourceUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.common.CommonTipPop

object CameraStoragePermissions {

    /**
     * succ runs synchronously when CAMERA is already granted, or later from the XXPermissions
     * callback; no branch below calls it after a refusal.
     */
    fun requestCamera(context: ComponentActivity, succ: () -> Unit) {
        val permissionList = arrayListOf<String>(Permission.CAMERA);
        // The list is spread into a vararg array for both the check and the request, so a
        // permission added here is both checked and requested.
        if (!XXPermissions.isGranted(context, *permissionList.toTypedArray())) {
            XXPermissions.with(context)
                .permission(*permissionList.toTypedArray())
                .request(object : OnPermissionCallback {
                    // all is true only when every requested permission was granted; any partial
                    // result falls through to the failure tip and succ is skipped.
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        if (all) {
                            succ()
                        } else {
                            val content = ResourceUtils.getString(R.string.get_camera_failed)
                            val confirmText = ResourceUtils.getString(R.string.know)
                            val pop = CommonTipPop(context)
                            pop.setLayoutMode(1)
                            pop.setContentText(content)
                            pop.setConfirmTextColor(R.color.main_color)
                            pop.setConfirmText(confirmText)
                            // The confirm callback only dismisses the popup, so acknowledging the
                            // tip grants nothing and the caller must request again to retry.
                            pop.setConfirmCallback { pop.dismiss() }
                            pop.showPopupWindow()
                        }
                    }

                    // never means the library reports the permission as permanently denied, so
                    // asking again would not show the system prompt; the settings screen is the
                    // only route offered.
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            // Cancel does nothing. OK passes the denied permissions to
                            // startPermissionActivity. succ is not called when the user returns
                            // from settings, so the caller must request again.
                            context.showConfirm(
                                ResourceUtils.getString(R.string.get_camera_failed_never),
                                cancleText = ResourceUtils.getString(R.string.not_camera),
                                callBackCancle = {},
                                callBackOk = {
                                    XXPermissions.startPermissionActivity(context, permissions)
                                },
                                confimText = ResourceUtils.getString(R.string.go_open)
                            )
                        } else {
                            // A denial that is not permanent shows the same tip as a partial
                            // grant.
                            val content = ResourceUtils.getString(R.string.get_camera_failed)
                            val confirmText = ResourceUtils.getString(R.string.know)
                            val pop = CommonTipPop(context)
                            pop.setLayoutMode(1)
                            pop.setContentText(content)
                            pop.setConfirmTextColor(R.color.main_color)
                            pop.setConfirmText(confirmText)
                            pop.setConfirmCallback { pop.dismiss() }
                            pop.showPopupWindow()
                        }
                    }
                });
        } else {
            succ()
        }
    }

    /**
     * READ and WRITE external storage are requested together, and succ runs only if both are
     * granted, either already or after the prompt.
     */
    fun requestStorage(context: ComponentActivity, succ: () -> Unit) {
        val permissionList =
            arrayListOf<String>(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        // For example, if READ was granted earlier but WRITE was not, this check fails and both
        // permissions are requested again.
        if (!XXPermissions.isGranted(context, *permissionList.toTypedArray())) {
            XXPermissions.with(context)
                .permission(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE,
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        if (all) {
                            succ()
                        } else {
                            val content = ResourceUtils.getString(R.string.get_album_failed)
                            val confirmText = ResourceUtils.getString(R.string.know)
                            val pop = CommonTipPop(context)
                            pop.setLayoutMode(1)
                            pop.setContentText(content)
                            pop.setConfirmTextColor(R.color.main_color)
                            pop.setConfirmText(confirmText)
                            pop.setConfirmCallback { pop.dismiss() }
                            pop.showPopupWindow()
                        }
                    }

                    // Same branching as the camera path, using the album strings.
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            context.showConfirm(
                                ResourceUtils.getString(R.string.get_album_failed_never),
                                cancleText = ResourceUtils.getString(R.string.not_album),
                                callBackCancle = {},
                                callBackOk = {
                                    XXPermissions.startPermissionActivity(context, permissions)
                                },
                                confimText = ResourceUtils.getString(R.string.go_open)
                            )
                        } else {
                            val content = ResourceUtils.getString(R.string.get_album_failed)
                            val confirmText = ResourceUtils.getString(R.string.know)
                            val pop = CommonTipPop(context)
                            pop.setLayoutMode(1)
                            pop.setContentText(content)
                            pop.setConfirmTextColor(R.color.main_color)
                            pop.setConfirmText(confirmText)
                            pop.setConfirmCallback { pop.dismiss() }
                            pop.showPopupWindow()
                        }
                    }
                });
        } else {
            succ()
        }
    }
}
