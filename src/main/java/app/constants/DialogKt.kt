/*
 * Shows and dismisses the app's popups and dialogs from an Activity or a Fragment. Most functions
 * come in pairs, and the Fragment version first resolves a host Activity. Edit and tip pops are
 * CommonEditPop or CommonTipPop objects, either configured by the caller or set to a fixed layout
 * here; message dialogs use MaterialDialog. The two loading dialogs live in shared top-level
 * fields. Show functions reuse or rebuild them through ownedBy, and dismiss functions close them
 * and reset the field to null.
 */
package app.constants

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.image.ResourceUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.velrobex.mail.R
import com.velrobex.mail.common.CommonEditPop
import com.velrobex.mail.common.CommonTipPop
import com.velrobex.mail.common.LoadingDialog
import com.velrobex.mail.common.SendMailLoadingDialog

/**
 * One loading dialog is shared app-wide. It is tied to the Activity it was built for; showing it
 * on another Activity dismisses it and builds a new one there (see ownedBy).
 */
@SuppressLint("StaticFieldLeak")
var loadingDialog: LoadingDialog? = null
/**
 * Second shared dialog, kept under the same ownership rule as loadingDialog and cleared only by
 * dismissSendMailLoading.
 */
@SuppressLint("StaticFieldLeak")
var sendMailLoadingDialog: SendMailLoadingDialog? = null


/**
 * Builds the pop and runs block on it, then returns it. Nothing here calls showPopupWindow, so
 * block or the caller must show it.
 */
public fun ComponentActivity.showEditPop(block: CommonEditPop.() -> Unit): CommonEditPop {
    val dialog = CommonEditPop(this@showEditPop)
    dialog.block()
    return dialog
}

public fun Fragment.showEditPop(block: CommonEditPop.() -> Unit): CommonEditPop {

    // Falls back to the top Activity when the Fragment is detached; that Activity must be a
    // ComponentActivity or the cast throws.
    return CommonEditPop(activity ?: ActivityUtils.getTopActivity() as ComponentActivity)
        .apply {
            block()
        }
}

public fun ComponentActivity.showTipPop(block: CommonTipPop.() -> Unit): CommonTipPop {
    val dialog = CommonTipPop(this@showTipPop)
    dialog.block()
    return dialog
}

public fun Fragment.showTipPop(block: CommonTipPop.() -> Unit): CommonTipPop {

    return CommonTipPop(activity ?: ActivityUtils.getTopActivity() as ComponentActivity)
        .apply {
            block()
        }
}

/**
 * The receiver is not used: this clears the one shared dialog whichever Activity owns it. Nulling
 * the field makes the next showLoading build a new dialog.
 */
public fun Activity.dismissLoading(){
    if (loadingDialog != null) {
        loadingDialog!!.dismiss()
    }
    loadingDialog = null
}
public fun Fragment.dismissLoading(){
    if (loadingDialog != null) {
        loadingDialog!!.dismiss()
    }
    loadingDialog = null
}

/**
 * Same reset as dismissLoading, applied to the send-mail dialog.
 */
public fun Activity.dismissSendMailLoading(){
    if (sendMailLoadingDialog != null) {
        sendMailLoadingDialog!!.dismiss()
    }
    sendMailLoadingDialog = null
}
public fun Fragment.dismissSendMailLoading(){
    if (sendMailLoadingDialog != null) {
        sendMailLoadingDialog!!.dismiss()
    }
    sendMailLoadingDialog = null
}

/**
 * Layout mode 1 with a single confirm button whose only action is to close the pop.
 */
public  fun ComponentActivity.showTip(content:String,sureContent:String=ResourceUtils.getString(R.string.know)){
    CommonTipPop(this)
        .apply {
            setLayoutMode(1)
            setContentText(content)
            setConfirmTextColor(R.color.main_color)
            setConfirmText(sureContent)
            setConfirmCallback {
                dismiss()
            }
            showPopupWindow()
        }
}

public  fun Fragment.showTip(content:String,sureContent:String=ResourceUtils.getString(R.string.know)){
    CommonTipPop(activity ?: ActivityUtils.getTopActivity() as ComponentActivity)
        .apply {
            setLayoutMode(1)
            setContentText(content)
            setConfirmTextColor(R.color.main_color)
            setConfirmText(sureContent)
            setConfirmCallback {
                dismiss()
            }
            showPopupWindow()
        }
}

/**
 * Layout mode 2 with two buttons. Because cancelable is false, the buttons are the only way to
 * close it, and each runs the caller's callback before dismissing.
 */
public  fun ComponentActivity.showConfirm(content: String, comfimColor:Int= R.color.main_color,
                   confimText:String= ResourceUtils.getString(R.string.know),
                   cancleText:String=ResourceUtils.getString(R.string.cancel),
                   callBackCancle:()->Unit,
                   callBackOk:()->Unit,
                   title:String=ResourceUtils.getString(R.string.tip_close)){
    CommonTipPop(this)
        .apply {
            setLayoutMode(2)
            setContentText(content)
            setTitle(title)
            setConfirmTextColor(comfimColor)
            setConfirmText(confimText)
            setCancelText(cancleText)
            setCancelable(false)
            // The first lambda is wired to cancel and the second to confirm, so their order must
            // match the callBackCancle/callBackOk parameters.
            setButtonCallbacks({
                callBackCancle()
                dismiss()
            },  {
                callBackOk()
                dismiss()
            })
            showPopupWindow()
        }
}

/**
 * Same as the overload above but never calls setCancelText, so the cancel button keeps whatever
 * text CommonTipPop supplies.
 */
public fun ComponentActivity.showConfirm(content: String, comfimColor:Int= R.color.main_color,confimText:String=ResourceUtils.getString(R.string.know),callBackCancle:()->Unit,callBackOk:()->Unit,title:String=ResourceUtils.getString(R.string.tip_close)){
    CommonTipPop(this)
        .apply {
            setLayoutMode(2)
            setContentText(content)
            setTitle(title)
            setConfirmTextColor(comfimColor)
            setConfirmText(confimText)
            setCancelable(false)
            setButtonCallbacks({
                callBackCancle()
                dismiss()
            },  {
                callBackOk()
                dismiss()
            })
            showPopupWindow()
        }
}

public  fun Fragment.showConfirm(content: String, comfimColor:Int= R.color.main_color,confimText:String=ResourceUtils.getString(R.string.know),callBackCancle:()->Unit,callBackOk:()->Unit,title:String=ResourceUtils.getString(R.string.tip_close)){
    CommonTipPop(activity ?: ActivityUtils.getTopActivity() as ComponentActivity)
        .apply {
            setLayoutMode(2)
            setContentText(content)
            setTitle(title)
            setConfirmTextColor(comfimColor)
            setConfirmText(confimText)
            setCancelable(false)
            setButtonCallbacks({
                callBackCancle()
                dismiss()
            },  {
                callBackOk()
                dismiss()
            })
            showPopupWindow()
        }
}

/**
 * Uses the default title and button texts when none are given.
 */
fun AppCompatActivity.showMessageDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    // Skips showing when the Activity is finishing, since its window is being torn down.
    if (isFinishing) return
    val builder = MaterialDialog(this)
        .cornerRadius(8f)
        .cancelable(false)
        .title(text = title)
        .message(text = message)
        .positiveButton(text = positiveButtonText) {
            positiveAction.invoke()
        }
    // The negative button is added only when text is given; with the empty default the dialog has
    // a single button.
    if(negativeButtonText.isNotEmpty()){
        builder.negativeButton(text = negativeButtonText){
            negativeAction.invoke()
        }
    }
    builder.show()
}

fun Fragment.showMessageDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    // A detached Fragment has no Activity, and the call silently does nothing.
    val activity = activity?:return
    if (activity.isFinishing) return
    val builder = MaterialDialog(activity)
        .cancelable(false)
        .cornerRadius(8f)
        .title(text = title)
        .message(text = message)
        .positiveButton(text = positiveButtonText) {
            positiveAction.invoke()
        }
    if(negativeButtonText.isNotEmpty()){
        builder.negativeButton(text = negativeButtonText){
            negativeAction.invoke()
        }
    }
    builder.show()
}

/**
 * The shared dialog while it belongs to [activity]; otherwise the old one is dismissed (a dialog of
 * a finished Activity may throw, which is dropped) and one is built for [activity]. Dialog does
 * not record its owner itself, so it is set here.
 */
private fun <T : Dialog> T?.ownedBy(activity: Activity, build: (Activity) -> T): T {
    // Identity check: the same dialog is reused only for the very same Activity object. For
    // example, a dialog built for A and then shown from B is replaced, while a second call from B
    // reuses it.
    if (this != null && ownerActivity === activity) return this
    try {
        this?.dismiss()
    } catch (e: Exception) {
    }
    // The new dialog records its owner so the next ownedBy call can compare against it.
    return build(activity).apply { setOwnerActivity(activity) }
}

/**
 * Rebuilds the shared dialog for this Activity when needed, then shows it.
 */
public fun Activity.showLoading( ){

    if (isFinishing) return
    loadingDialog = loadingDialog.ownedBy(this) { LoadingDialog(it) }
    // Skips show when it is already visible, so repeated calls stack nothing.
    if (loadingDialog!!.isShowing.not()) {
        // Any exception from show is dropped and the field keeps the dialog.
        try {
            loadingDialog?.show()
        }catch (e:Exception){
        }
    }
}

/**
 * Binds the shared dialog to the host Activity and shows it without the isShowing check or
 * exception handling used by the Activity version.
 */
public fun Fragment.showLoading( ){
    val activity = activity?:return
    if (activity.isFinishing) return
    loadingDialog = loadingDialog.ownedBy(activity) { LoadingDialog(it) }
    loadingDialog?.show()
}


/**
 * Same flow as Activity.showLoading, applied to the send-mail dialog field.
 */
public fun Activity.showSendMailLoading( ){

    if (isFinishing) return
    sendMailLoadingDialog = sendMailLoadingDialog.ownedBy(this) { SendMailLoadingDialog(it) }
    if (sendMailLoadingDialog!!.isShowing.not()) {
        try {
            sendMailLoadingDialog?.show()
        }catch (e:Exception){
        }
    }
}

/**
 * Same flow as Fragment.showLoading, applied to the send-mail dialog field.
 */
public fun Fragment.showSendMailLoading( ){
    val activity = activity?:return
    if (activity.isFinishing) return
    sendMailLoadingDialog = sendMailLoadingDialog.ownedBy(activity) { SendMailLoadingDialog(it) }
    sendMailLoadingDialog?.show()
}
