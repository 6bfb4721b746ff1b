/*
 * Saves a screenshot of the given activity to the media store after making sure both external
 * storage read and write permissions are held. If both are already granted, it captures and saves
 * at once. Otherwise it asks through XXPermissions, and the same capture-and-save runs in
 * onGranted only when every requested permission was granted. A partial grant or a plain denial
 * shows a tip popup with a single confirm button. A denial marked do-not-ask-again offers a dialog
 * that opens the permission settings instead. Every outcome is reported to the user by a toast or
 * a popup.
 */
package app.solvalio

import android.Manifest
import androidx.activity.ComponentActivity
import app.constants.ConfirmAction
import app.constants.showConfirm
import app.image.ResourceUtils
import toast.ToastUtils
import media.MediaStoreQuery
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.common.CommonTipPop

object ImageSaver {
    /**
     * isShowStatusBar is passed unchanged to both screenShot calls.
     */
    fun saveImage(context: ComponentActivity, isShowStatusBar: Boolean = false) {
        // If either permission is missing, both are requested together.
        if (!XXPermissions.isGranted(
                context, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        ) {
            XXPermissions.with(context).permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).request(object : OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>, allGranted: Boolean) {
                    // allGranted is false when only one of the two permissions was given; that
                    // case gets the same tip popup as an ordinary denial.
                    if (allGranted) {
                        val image = ScreenUtils.screenShot(context, isShowStatusBar)
                        // screenShot returns null when capture fails; the failure toast is shown
                        // and nothing is saved.
                        if (image != null) {
                            MediaStoreQuery.saveImage(image)
                            ToastUtils.show(ResourceUtils.getString(R.string.pic_save_succ))
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.pic_save_fail))
                        }
                    } else {
                        CommonTipPop(context).apply {
                            setLayoutMode(1)
                            setContentText(ResourceUtils.getString(R.string.get_album_failed))
                            setConfirmTextColor(R.color.main_color)
                            setConfirmText(ResourceUtils.getString(R.string.know))
                            setConfirmCallback(ConfirmAction(this))
                            showPopupWindow()
                        }
                    }
                }

                override fun onDenied(denied: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(denied, doNotAskAgain)
                    // Once the system will no longer prompt, asking again cannot succeed, so the
                    // confirm action sends the user to the settings page for the denied
                    // permissions. The cancel action runs no further code.
                    if (doNotAskAgain) {
                        context.showConfirm(
                            ResourceUtils.getString(R.string.get_album_failed_never),
                            confimText = ResourceUtils.getString(R.string.go_open),
                            callBackOk = { XXPermissions.startPermissionActivity(context, denied) },
                            cancleText = ResourceUtils.getString(R.string.not_album),
                            callBackCancle = { })

                    } else {
                        CommonTipPop(context).apply {
                            setLayoutMode(1)
                            setContentText(ResourceUtils.getString(R.string.get_album_failed))
                            setConfirmTextColor(R.color.main_color)
                            setConfirmText(ResourceUtils.getString(R.string.know))
                            setConfirmCallback(ConfirmAction(this))
                            showPopupWindow()
                        }
                    }
                }
            })
        } else {
            // This is the same capture-and-save as in onGranted, so any change to one path has to
            // be made in the other as well.
            val image = ScreenUtils.screenShot(context, isShowStatusBar)
            if (image != null) {
                MediaStoreQuery.saveImage(image)
                ToastUtils.show(ResourceUtils.getString(R.string.pic_save_succ))
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.pic_save_fail))
            }
        }
    }
}
