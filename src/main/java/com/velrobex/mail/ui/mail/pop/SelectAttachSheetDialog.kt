/*
 * Shows a full-height bottom sheet for picking mail attachments and passes each chosen Uri to the
 * caller's UriCallback. When storage read permission is granted, the sheet lists the device's
 * images as tickable FileBean tiles. Ticking any tile turns the cancel button into a confirm
 * button, which sends all ticked Uris in one onFilesSelected call. The picture, video, camera and
 * file rows instead start activity-result launchers, and each of those reports one Uri through
 * onUriSelected. The launchers come from the observer's onCreate(owner) and must exist before a
 * row is tapped, while the click handlers are bound again on each start.
 */
package com.velrobex.mail.ui.mail.pop

import android.content.ContentValues
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callback.UriCallback
import app.solvalio.CameraStoragePermissions
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.ui.mail.bean.FileBean
import app.image.ResourceUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.MediaStoreQuery
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import views.hide
import views.show

/**
 * Also a DefaultLifecycleObserver, so an owner's lifecycle can register the result launchers in
 * onCreate(owner) before the sheet is used.
 */
class SelectAttachSheetDialog(
    private val mActivity: ComponentActivity,
    private val mCallBack: UriCallback,
) : BottomSheetDialog(mActivity), DefaultLifecycleObserver {

    /**
     * Each lookup uses !!, so touching these views before setContentView in onCreate throws.
     */
    private val titleView by lazy { findViewById<TextView>(R.id.tv_title)!! }
    private val openView by lazy { findViewById<TextView>(R.id.tv_open)!! }
    private val cancelView by lazy { findViewById<TextView>(R.id.tv_cancel)!! }
    private val pictureLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_picture)!! }
    private val photographLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_photograph)!! }
    private val videoLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_video)!! }
    private val fileLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_file)!! }
    private val galleryRecycler by lazy { findViewById<RecyclerView>(R.id.recycler_gallery)!! }
    private val sizeView by lazy { findViewById<TextView>(R.id.tv_size)!! }
    // The selection's count and size label, shown while files are ticked (ItemCheckedAction).
    val bottomBar: View get() = sizeView
    val selectedCountView get() = sizeView
    /**
     * XXPermissions both checks and requests this one permission, so the gallery depends only on
     * it.
     */
    private val permissions = mutableListOf(Permission.READ_EXTERNAL_STORAGE)
    private val clickGroup by lazy { findViewById<View>(R.id.group_click)!! }
    private val openGroup by lazy { findViewById<View>(R.id.group_open)!! }
    /**
     * Set only after the adapter has models, so resetSelectedView can tell whether there are ticks
     * to clear.
     */
    private var galleryLoaded = false
    private var confirmed = false

    /**
     * Both drawables are built once and reused, so switching the button back and forth never
     * inflates a new one.
     */
    private val mCancelBackgroundDrawable: Drawable by lazy {
        ResourceUtils.getDrawable(R.drawable.solid_white_5_stroke_gray_26_1).also {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
    }
    private val mOkBackgroundDrawable: Drawable by lazy {
        ResourceUtils.getDrawable(R.drawable.shape_primary_6dp_rectangle_round).also {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
    }

    /**
     * Ticks are cleared before the dialog closes, so the next showing starts with nothing
     * selected. Cancel (back or outside tap) and dismiss both go through here.
     */
    override fun cancel() {
        resetSelectedView()
        super.cancel()
    }

    override fun dismiss() {
        resetSelectedView()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BottomSheetDialog>.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_dialog_choose_picture)
        // MATCH_PARENT on both axes makes the sheet fill the screen instead of wrapping its
        // content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This chooses between the gallery and the open prompt. Only this call and
        // recheckPermission make that choice.
        refreshPermissionState()
    }

    // ComponentDialog ends its lifecycle (and the click flows collected in it) on every dismiss,
    // so the clicks are bound again each time the dialog shows.
    override fun onStart() {
        super<BottomSheetDialog>.onStart()
        clickAction()
    }

    /**
     * Only a change between zero and a positive count restyles the button. For example, going from
     * 2 to 3 ticks finds the text already "ok" and leaves the button alone, while the size label
     * and row group still update.
     */
    fun updateSubmitButton(selectedCount: Int) {
        if (selectedCount > 0) {
            if (cancelView.text != ResourceUtils.getString(R.string.ok)) {
                cancelView.background = mOkBackgroundDrawable
                cancelView.text = ResourceUtils.getString(R.string.ok)
                cancelView.setTextColor(ResourceUtils.getColor(R.color.white))
            }
            sizeView.show()
            clickGroup.hide()
        } else {
            if (cancelView.text != ResourceUtils.getString(R.string.cancel)) {
                cancelView.background = mCancelBackgroundDrawable
                cancelView.text = ResourceUtils.getString(R.string.cancel)
                cancelView.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))
            }
            sizeView.hide()
            clickGroup.show()
        }
    }

    private fun setGalleryAdapter() {
        // Each call installs a new setup and re-queries the images, so any earlier ticks are
        // dropped.
        val mediaSetup = galleryRecycler.linear().setup {
            addType<FileBean>(R.layout.item_add_file)
            onClick(R.id.root) {
                // A tap ticks or unticks the file; ItemCheckedAction sets its select flag, the
                // count and size label and the confirm button.
                checkedSwitch(modelPosition)
                notifyItemChanged(modelPosition)
            }
            onChecked(ItemCheckedAction(this, this@SelectAttachSheetDialog))
            // Rows are recycled, so the unticked branch must restore full alpha and clear the tint
            // that a ticked tile (alpha 0.3, white tint) left behind.
            onBind {
                ItemBindAction(this)
                getModel<FileBean>().let { bean ->
                    findView<ImageView>(R.id.iv_content).apply {
                        if (bean.select) {
                            alpha = 0.3f
                            imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.white))
                        } else {
                            alpha = 1f
                            imageTintList = null
                        }
                    }
                }
            }
            onCreate { }
        }
        // Each image Uri from the query becomes one FileBean, and the whole list replaces the
        // adapter's models.
        MediaStoreQuery.queryImages().map { FileBean(fileUri = it) }.let {
            mediaSetup.models = it
        }
        galleryLoaded = true
    }

    // The gallery's ticked files: a tile's tick is its bean's select flag.
    private fun selectedFiles() = galleryRecycler.models.orEmpty().filterIsInstance<FileBean>().filter { it.select }

    // With no action (as the sheet opens), a grant refreshes the sheet so the gallery shows.
    fun requestPermission(action: () -> Unit = ::recheckPermission) {
        // The request runs against whatever activity is on top, not mActivity.
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(list: MutableList<String>, allGranted: Boolean) {
                    action()
                }

                // After a denial the state is re-read, so the gallery stays hidden and the open
                // prompt remains.
                override fun onDenied(list: MutableList<String>, denied: Boolean) {
                    recheckPermission()
                }
            })
    }

    fun recheckPermission() {
        refreshPermissionState()
    }

    private fun clickAction() {
        // On grant the sheet first refreshes to show the gallery, then opens the document picker
        // for any MIME type.
        openView.clickFriendly {
            requestPermission {
                recheckPermission()
                openFileLauncher.launch(arrayOf("*/*"))
            }
        }
        cancelView.clickFriendly {
            // The button label is the only record of mode. Any selected count shows ok, zero shows
            // cancel, so this match depends on updateSubmitButton writing exactly these strings.
            when (cancelView.text) {
                ResourceUtils.getString(R.string.cancel) -> {
                    dismiss()
                }

                else -> {
                    // The callback must run before dismiss, because dismiss calls
                    // resetSelectedView, which clears every select flag; after that,
                    // selectedFiles() would be empty.
                    mCallBack.onFilesSelected(selectedFiles().map { it.fileUri })
                    dismiss()
                }
            }
        }
        pictureLayout.clickFriendly {
            // The picture and video rows launch the same picker with both image and video types.
            CameraStoragePermissions.requestStorage(mActivity) {
                pickMediaLauncher.launch(arrayOf("image/*", "video/*"))
            }
        }
        photographLayout.clickFriendly {
            CameraStoragePermissions.requestCamera(mActivity) {
                // The display name is the current time in milliseconds, for example
                // 1234567890123.jpg. Inserting it creates the MediaStore row that the camera
                // writes into.
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // A null insert result means no row exists, so the camera is not started.
                if (uri != null) {
                    // Kept in a field because the TakePicture result only reports a Boolean, not
                    // the Uri.
                    mTakePictureUri = uri
                    takePictureLauncher.launch(mTakePictureUri)
                }
            }
        }
        videoLayout.clickFriendly {
            CameraStoragePermissions.requestStorage(mActivity) {
                pickMediaLauncher.launch(arrayOf("image/*", "video/*"))
            }
        }
        fileLayout.clickFriendly {
            CameraStoragePermissions.requestStorage(mActivity) {
                pickFileLauncher.launch("*/*")
            }
        }
    }

    private fun resetSelectedView() {
        try {
            if (!confirmed) {
                // Before the gallery is set up there is nothing to clear. Returning here also
                // skips updateSubmitButton(0).
                if (!galleryLoaded) {
                    return
                }
                // models!! throws when the adapter has no models, and the catch below absorbs
                // that.
                val list = galleryRecycler.models!!.filterIsInstance<FileBean>().onEach {
                    it.select = false
                }
                galleryRecycler.models = list
                // A reopened sheet starts at the top of the gallery.
                galleryRecycler.scrollToPosition(0)
            }
            // This runs whenever the gallery was loaded, whatever the confirmed flag, and puts the
            // button and size label back into the cancel state.
            updateSubmitButton(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshPermissionState() {
        // Each granted check shows the gallery and reloads it from scratch.
        if (XXPermissions.isGranted(context, permissions)) {
            openGroup.hide()
            galleryRecycler.show()
            setGalleryAdapter()
        } else {
            openGroup.show()
            galleryRecycler.hide()
        }
    }

    /**
     * Set by the camera row just before launch and read in the TakePicture callback.
     */
    private lateinit var mTakePictureUri: Uri

    /**
     * The launchers are assigned only in onCreate(owner), so launching one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickMediaLauncher: ActivityResultLauncher<Array<String>>

    private lateinit var pickFileLauncher: ActivityResultLauncher<String>

    private lateinit var openFileLauncher: ActivityResultLauncher<Array<String>>

    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    /**
     * Registering with a LifecycleOwner throws IllegalStateException if the owner is already
     * STARTED; the catch logs it and leaves the launchers unset. Each launcher needs its own key
     * in the activity's registry. Registrations tied to the owner are removed when it is
     * destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        try {

            pickFileLauncher = mActivity.activityResultRegistry.register(
                "1",
                owner,
                ActivityResultContracts.GetContent()
            ) {
                // GetContent yields null when the user backs out, and that null is passed on
                // unchanged.
                mCallBack.onUriSelected(it)
            }

            pickMediaLauncher = mActivity.activityResultRegistry.register(
                "2",
                owner,
                ActivityResultContracts.OpenDocument()
            ) {
                // OpenDocument also yields null on backing out, and that too reaches
                // onUriSelected.
                mCallBack.onUriSelected(it)
            }

            openFileLauncher = mActivity.activityResultRegistry.register(
                "0",
                owner,
                ActivityResultContracts.OpenDocument()
            ) {
                mCallBack.onUriSelected(it)
            }

            takePictureLauncher = mActivity.activityResultRegistry.register(
                "3",
                owner,
                ActivityResultContracts.TakePicture()
            ) { isSaved ->
                if (isSaved) {
                    LogUtils.d("选择的路径：${mTakePictureUri.path}")
                    mCallBack.onUriSelected(mTakePictureUri)
                } else {
                    // When no photo was saved, the row inserted before launch is deleted so no
                    // empty image entry stays in MediaStore.
                    context.contentResolver.delete(mTakePictureUri, null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

// Binds clicks to the view's lifecycle scope when one is attached, otherwise falls back to a plain listener.
@Suppress("NOTHING_TO_INLINE")
private inline fun View.clickFriendly(noinline block: (View) -> Unit) {
    // Dialog views get their owner from the decor view, so this is null only while the view is
    // detached.
    val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
    if (scope == null) {
        // Without a lifecycle, the plain listener stays until it is replaced and is never removed
        // on its own.
        setOnClickListener { block(it) }
    } else {
        try {
            // Each tap emits Unit through trySend. awaitClose removes the listener when the
            // lifecycle scope is cancelled, so a stale handler does not outlive the dialog's
            // lifecycle.
            callbackFlow {
                setOnClickListener { trySend(Unit) }
                awaitClose { setOnClickListener(null) }
            }.onEach { block(this@clickFriendly) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            // This catch covers the !! when the owner vanishes between the two lookups; the view
            // is then left without this handler.
            LogUtils.e("view获取lifecycleOwner为null,可能已detach")
            e.printStackTrace()
        }
    }
}
