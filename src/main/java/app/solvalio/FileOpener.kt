/*
 * Sends attachments to the Android print framework or to other apps, choosing the route from the
 * text after the last dot of a file name. JPG and PNG go through a storage-permission check, a
 * Glide bitmap load and PrintHelper. PDF goes through the same check, then a download by
 * CosFileTransfer, then PrintManager with PrintFileAdapter. TXT is rendered in an off-screen
 * WebView and printed once the page finishes loading. Loading indicators are shown and hidden only
 * on three known activity types.
 */
package app.solvalio

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.common.CommonTipPop
import com.velrobex.mail.ui.contacts.ConstactsDetailActivity
import com.velrobex.mail.ui.contacts.CustomPreviewPicActivity
import com.velrobex.mail.ui.mail.MailDetailActivity
import app.cloud.CosFileTransfer
import app.constants.ConfirmAction
import app.constants.showConfirm
import app.image.ResourceUtils
import app.print.PrintFileAdapter
import androidx.print.PrintHelper
import toast.ToastUtils.showToast
import java.io.File

object FileOpener {

    /**
     * Returns the builder unbuilt so each caller calls build() at print time. Margins are in mils,
     * so 300 and 200 mean 0.3 inch at the sides and 0.2 inch at top and bottom, on landscape A4 in
     * monochrome.
     */
    private fun createPrintAttributes(): PrintAttributes.Builder {
        val builder = PrintAttributes.Builder()
        builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
        builder.setMinMargins(PrintAttributes.Margins(300, 200, 300, 200))
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
        return builder
    }

    private fun getPrintManager(context: ComponentActivity): PrintManager{

        return context.getSystemService(Context.PRINT_SERVICE) as PrintManager
    }


    /**
     * Takes only the text after the last dot and compares it without case. "report.v2.pdf" gives
     * "pdf", which becomes "PDF" and returns true, while "photo.jpeg" returns false. An empty
     * name, a name with no dot, and a trailing dot such as "a." (empty suffix) also return false.
     */
    fun isPrintableType(fileType: String): Boolean {
        if (TextUtils.isEmpty(fileType)||!fileType.contains(".")) return false
        val suffix = fileType.substring(fileType.lastIndexOf(".")+1)
        return when(suffix.uppercase()) {
            "JPG","PNG","TXT","PDF" -> true
            else -> false
        }
    }


    /**
     * Both branches do the same loading, download and print work; the only difference is whether a
     * permission prompt comes first.
     */
    fun printPdf(context: ComponentActivity, pdfUrl: String, name:String){
        val printManager = getPrintManager(context)
        val printAttributes = createPrintAttributes()
        // Both storage permissions must be held together, or the request flow runs and the
        // download waits for its callback.
        if (!XXPermissions.isGranted(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(context)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request (object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions,never)
                        // `never` means the user blocked further prompts, so the only way forward
                        // is the system settings page, opened through the confirm button.
                        if (never) {
                            context.showConfirm(ResourceUtils.getString(R.string.get_album_failed_never),
                                confimText = ResourceUtils.getString(R.string.go_open),
                                callBackCancle = {}, callBackOk = {
                                    XXPermissions.startPermissionActivity(context, permissions)
                                },
                                cancleText = ResourceUtils.getString(R.string.not_album))
                        }else {
                            // The denial without "never" only explains the failure in a one-button
                            // popup; nothing is retried.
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
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        // `all` is false when only some of the requested permissions were granted;
                        // that case shows the same denial popup as onDenied.
                        if (all) {
                            // This is an else-if chain, so at most one branch runs; any other
                            // ComponentActivity gets no loading indicator, and no dismiss call
                            // either.
                            if (context is ConstactsDetailActivity) {
                                context.showLoading()
                            } else

                            if (context is MailDetailActivity) {
                                context.showLoading()
                            } else

                            if (context is CustomPreviewPicActivity) {
                                context.showLoading()
                            }
                            // The same `name` is passed as the first two arguments, and the
                            // success callback's second parameter is used as the local file path.
                            CosFileTransfer.getInstance().downloadAttachment(context.lifecycleScope, name,name, pdfUrl, { _, filePath, _ ->
                                if (context is ConstactsDetailActivity) {
                                    context.dismissLoading()
                                } else

                                if (context is MailDetailActivity) {
                                    context.dismissLoading()
                                } else

                                if (context is CustomPreviewPicActivity) {
                                    context.dismissLoading()
                                }
                                // Printing starts only if the downloaded file exists on disk;
                                // otherwise the loading indicator is gone and nothing else
                                // happens.
                                if (com.blankj.utilcode.util.FileUtils.isFileExists(File(filePath))){
                                    val printAdapter = PrintFileAdapter(context, filePath)
                                    // The file path doubles as the print job name shown in the
                                    // system print queue.
                                    printManager.print(filePath, printAdapter, printAttributes.build())
                                }
                            }, { _, _ ->
                                if (context is ConstactsDetailActivity) {
                                    context.dismissLoading()
                                } else

                                if (context is MailDetailActivity) {
                                    context.dismissLoading()
                                } else

                                if (context is CustomPreviewPicActivity) {
                                    context.dismissLoading()
                                }
                                // Every download failure ends in the same retry toast, whatever
                                // error the callback carries.
                                showToast(ResourceUtils.getString(R.string.tip_download_fail_retry))
                            })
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
            // Permissions are already held here, so the download starts at once with the same
            // indicator handling as the granted callback.
            if (context is ConstactsDetailActivity) {
                context.showLoading()
            } else

            if (context is MailDetailActivity) {
                context.showLoading()
            } else

            if (context is CustomPreviewPicActivity) {
                context.showLoading()
            }
            CosFileTransfer.getInstance().downloadAttachment(
                context.lifecycleScope,name,
                name,
                pdfUrl, { _, filePath, _ ->
                    if (context is ConstactsDetailActivity) {
                        context.dismissLoading()
                    } else

                    if (context is MailDetailActivity) {
                        context.dismissLoading()
                    } else

                    if (context is CustomPreviewPicActivity) {
                        context.dismissLoading()
                    }
                    // The existence check guards the print adapter against a path that reports
                    // success but left no file.
                    if (com.blankj.utilcode.util.FileUtils.isFileExists(File(filePath))){
                        val printAdapter = PrintFileAdapter(context, filePath)
                        printManager.print(filePath, printAdapter, printAttributes.build())
                    }
                }, { _, _ ->
                    if (context is ConstactsDetailActivity) {
                        context.dismissLoading()
                    } else

                    if (context is MailDetailActivity) {
                        context.dismissLoading()
                    } else

                    if (context is CustomPreviewPicActivity) {
                        context.dismissLoading()
                    }
                    showToast(ResourceUtils.getString(R.string.tip_download_fail_retry))
                })
        }
    }

    /**
     * 打印图片
     */
    fun printPicture(context: ComponentActivity, picUrl: String) {
        // PrintHelper is created before the permission check so the same instance reaches
        // loadPicture from either branch.
        val printHelper = PrintHelper(context)
        if (!XXPermissions.isGranted(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(context)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request (object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions,never)
                        // Same denial handling as in printPdf: a blocked prompt leads to the
                        // settings page, an ordinary denial to a one-button popup.
                        if (never) {
                            context.showConfirm(ResourceUtils.getString(R.string.get_album_failed_never),
                                confimText = ResourceUtils.getString(R.string.go_open),
                                callBackCancle = {}, callBackOk = {
                                    XXPermissions.startPermissionActivity(context, permissions)
                                },
                                cancleText = ResourceUtils.getString(R.string.not_album))
                        }else {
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
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        // Only a full grant loads the picture; a partial grant shows the denial
                        // popup.
                        if (all) {
                            loadPicture(picUrl,context,printHelper)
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
            loadPicture(picUrl,context,printHelper)
        }
    }

    /**
     * The suffix is parsed the same way as in isPrintableType; any suffix outside the three cases,
     * an empty name or a name with no dot does nothing and shows no message. TXT passes the same
     * string to printHtml as page content.
     */
    fun openFile(fileType: String, context: ComponentActivity, picUrl: String,fileName:String) {
        if (TextUtils.isEmpty(fileType)||!fileType.contains(".")) return
        val suffix = fileType.substring(fileType.lastIndexOf(".")+1)
        when(suffix.uppercase()) {
            "JPG","PNG" -> {
                printPicture(context, picUrl)
            }
            "TXT" -> {
                printHtml(context, picUrl)
            }
            "PDF" -> {
                printPdf(context, picUrl,fileName)
            }
        }
    }

    /**
     * 打印文本
     */
    fun printHtml(context: Context, content: String) {
        // The WebView is never added to a layout; it is used only to lay out the content for
        // printing.
        val webView = WebView(context)
        webView.settings.defaultTextEncodingName = "UTF-8"
        // The attributes repeat createPrintAttributes, which needs a ComponentActivity, while this
        // method accepts any Context.
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val builder = PrintAttributes.Builder()
        builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
        builder.setMinMargins(PrintAttributes.Margins(300, 200, 300, 200))
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
        // The print adapter is created only in onPageFinished because the WebView must finish
        // rendering before it can produce pages; printing right after loadData would capture an
        // empty page.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                val printAdapter = webView.createPrintDocumentAdapter()
                printManager.print("Bluefinch Post", printAdapter, builder.build())
            }
        }
        // The string is treated as HTML markup in UTF-8, so plain text that contains angle
        // brackets or ampersands is interpreted as tags or entities.
        webView.loadData(content, "text/html", "UTF-8")
    }

    /**
     * Opens a downloaded file in an app that shows its type, read from the name's suffix.
     */
    fun open(path: String) {
        // Uses the application context, so no activity is needed to build the URI.
        val context = Utils.getApp()
        // The authority is the package name plus ".fileprovider"; getUriForFile throws if no
        // provider with that authority is declared or if the path is outside its configured roots.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, MimeTypes.of(path))
        // The read-grant flag lets the receiving app open the content URI, since it cannot read
        // the app's private file path directly.
        ActivityUtils.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Offers [url] to the apps that share text. */
    fun share(url: String) = ActivityUtils.startActivity(IntentUtils.getShareTextIntent(url))

    /**
     * An empty URL stops early with a toast, so Glide is never given an empty model.
     */
    private fun loadPicture(picUrl: String,context: Context,printHelper: PrintHelper){
        if (TextUtils.isEmpty(picUrl)){
            showToast(ResourceUtils.getString(R.string.pic_url_not_sample))
            return
        }
        // SimpleTarget's no-argument constructor asks for the bitmap at its original size. Only
        // onResourceReady is overridden, so a failed load reaches no callback here: nothing is
        // printed and no message is shown.
        Glide.with(context).asBitmap().load(picUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // printBitmap runs on the main thread, where Glide delivers the ready resource,
                // and reuses the same fixed job name as printHtml.
                printHelper.printBitmap("Bluefinch Post", resource)
            }
        })
    }
}
