/*
 * Collects a feedback note, a problem type chosen from a popup, and pictures that are either
 * picked from storage or taken with the camera. Each picture is uploaded through CosFileTransfer,
 * and on success its cosUrl is wrapped in a LocalMedia and added to the grid adapter.
 * submitFeedback later sends those adapter paths as the url list. The result launchers are
 * registered in onCreate, and the camera target Uri survives recreation through the saved-state
 * Bundle. The submit result is observed from the view model; on success the screen shows a toast
 * and closes.
 */
package com.velrobex.mail.ui.mine

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MediaAdapter
import app.solvalio.CameraStoragePermissions
import app.solvalio.TitleBarHelper
import app.cloud.CosFileTransfer
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as handleResult
import media.MediaStoreQuery
import app.mail.settings.FeedbackViewModel
import com.velrobex.mail.net.Resource
import toast.ToastUtils as ToastHelper
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.common.view.FullyGridLayoutManager
import com.velrobex.mail.databinding.ActivityFeedbackBinding
import com.velrobex.mail.ui.mail.bean.AttachmentBean
import com.velrobex.mail.ui.mine.pop.ChooseAlbumPop
import com.velrobex.mail.ui.mine.pop.ChooseProblemTypePop
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    //先定义启动相册类，具体代码放onCreate void 中注册
    private lateinit var mGetPictureContent: ActivityResultLauncher<String>
    /**
     * Launched with mTakePictureUri; the Boolean result says whether the camera wrote an image to
     * that Uri.
     */
    private lateinit var mTakePictureContent: ActivityResultLauncher<Uri>

    /**
     * Set just before each camera launch and restored in onCreate, so handlePictureSaved can still
     * upload it after the activity is recreated.
     */
    private lateinit var mTakePictureUri: Uri

    var spanCount = 4

    /**
     * Staging list for one upload: a success adds one item, copies it into the adapter and clears
     * it, so the list is empty between uploads.
     */
    private var selectedMedia: ArrayList<LocalMedia> = ArrayList()

    /**
     * "-1" means no type has been chosen yet, and submitFeedback refuses to send until the popup
     * replaces it.
     */
    private var feedbackType: String = "-1"

    private var attachments: MutableList<AttachmentBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with a lifecycle owner must happen before the activity is STARTED, which is
        // why it is done here. The saved Uri is read before the camera launcher exists, so a
        // result delivered after recreation finds the Uri already set.
        try {
            //方法一: 拿到内容。
            //3步
            //(1) 定义启动相册类--放在void 类外部
            //(2) start ；放到void 类里面
            //(3) 获取返回值
            mGetPictureContent =
                activityResultRegistry.register(
                    "1",
                    this,
                    ActivityResultContracts.GetContent()
                ) { uri: Uri? ->
                    handlePickedUri(uri)
                }
            //方法二：拍照
            savedInstanceState?.getParcelable<Uri>("take_picture_uri")?.let { mTakePictureUri = it }
            mTakePictureContent =
                activityResultRegistry.register(
                    "3",
                    this,
                    ActivityResultContracts.TakePicture()
                ) { isSaved ->
                    handlePictureSaved(isSaved )
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The isInitialized check is needed because the Uri only exists once the camera was requested,
     * and reading an unset lateinit throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mTakePictureUri.isInitialized) outState.putParcelable("take_picture_uri", mTakePictureUri)
    }
    override fun initListener() {
        super.initListener()
        mViewModel.result.observe(this) {
            handleSubmitState(it)
        }

        mDataBind.lyQuestionType.click {
            // The callback passes a type code and a display name; the code is stored for
            // submission and the name is shown in the row.
            ChooseProblemTypePop(this@FeedbackActivity){type ,name ->
                feedbackType = type
                mDataBind.tvQuestionType.text = name
            }.show()
        }
        mDataBind.btnFeedback.click {
            submitFeedback()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(
            activity = this,
            title = ResourceUtils.getString(R.string.setting_feedback)
        )

        // 图片选择
        setupPictureRecycler()

        // Drives the character counter.
        mDataBind.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Length is recomputed from the whole field after each edit, e.g. 37 characters
                // gives "37/200"; the watcher itself does not cap input at 200.
                val length = mDataBind.etContent.text.toString().length
                mDataBind.tvSize.text = "${length}/200"
            }

        })
    }

    /**
     * Delegates to handleState: success shows the submit hint and finishes the activity, while an
     * error shows its errorMsg.
     */
    private fun handleSubmitState(state: Resource<*>) {
        handleResult(
            state,
            onSuccess = {
                ToastHelper.show(ResourceUtils.getString(R.string.submit_hint))
                finish()
            },
            onError = {
                ToastHelper.show(it.errorMsg)
            }
        )
    }

    /**
     * The Uri is null when the user backs out of the picker, and then nothing is uploaded.
     */
    private fun handlePickedUri(uri: Uri?) {
        if (uri != null) {
            // 上传到COS云
            uploadAttachment( uri)
        }
    }

    /**
     * The result is false when the camera is cancelled; otherwise the Uri prepared before launch
     * is uploaded.
     */
    private fun handlePictureSaved(isSaved: Boolean) {
        if (isSaved) {
            // 上传到COS云
            uploadAttachment(mTakePictureUri)
        }
    }

    private fun setupPictureRecycler() {


        val selectList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
        val gridLayoutManager = FullyGridLayoutManager(
            this@FeedbackActivity,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        mDataBind.picRecyclerview.layoutManager = gridLayoutManager
        // Disabling change animations avoids flicker when notifyDataSetChanged redraws the grid.
        // The cast throws if the RecyclerView uses a different animator.
        mDataBind.picRecyclerview.itemAnimator?.apply { (this as DefaultItemAnimator).supportsChangeAnimations = false }
        mDataBind.picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(this,8f),
                false
            )
        )
        // The adapter starts empty; upload callbacks append to its data.
        mAdapter = MediaAdapter(this@FeedbackActivity, selectList)
        mAdapter.setOnItemClickListener(object : MediaAdapter.OnItemClickListener{

            override fun onAddClick() {
                // The add tile offers camera or album, and each option launches only inside its
                // permission-granted callback.
                ChooseAlbumPop(this@FeedbackActivity, onCameraClick = {
                    // this will get an uri for storing the taken picture
                    CameraStoragePermissions.requestCamera(
                        context = this@FeedbackActivity
                    ) {
                        // A fresh MediaStore Uri is created for every shot, and the camera writes
                        // the image into it.
                        mTakePictureUri = MediaStoreQuery.createImageUri()
                        mTakePictureContent.launch(mTakePictureUri)
                    }
                }, onAlbumClick = {
                    CameraStoragePermissions.requestStorage(
                        context = this@FeedbackActivity
                    ) {
                        mGetPictureContent.launch("image/*")
                    }
                }).show()
            }

            override fun onItemClick(v: View?, position: Int) {
            }
        })
        mDataBind.picRecyclerview.adapter = mAdapter
    }

    /**
     * Checks run in order: empty trimmed text first, then the type. Image urls come from the
     * adapter paths, which hold cosUrls, so two successful uploads send two urls.
     */
    private fun submitFeedback() {
        val content = mDataBind.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastHelper.show(ResourceUtils.getString(R.string.feedback_content))
            return
        }
        if (feedbackType == "-1") {
            ToastHelper.show(ResourceUtils.getString(R.string.feedback_type))
            return
        }
        val images: MutableList<String> = mutableListOf()
        mAdapter.data.forEach{
            images.add(it.path)
        }



        mViewModel.submitFeedback(
            note = content,
            questionType = feedbackType,
            urls = ArrayList(images)
        )
    }


    /**
     * uploadPath is reset to "" before each upload. Success and failure both set uploadDone to
     * true, and progress is ignored. Because the staging list is cleared after each copy, only the
     * new image is appended.
     */
    private fun uploadAttachment(uri: Uri) {

        mViewModel.uploadState.uploadPath.value = ""
        CosFileTransfer.getInstance().uploadFile(uri, success = {
            attachments.add(it)

            val media = LocalMedia()
            media.setPath(it.cosUrl)
            selectedMedia.add(media)

            mAdapter.data.addAll(selectedMedia)
            mAdapter.notifyDataSetChanged()
            selectedMedia.clear()
            mViewModel.uploadState.uploadDone.value = true

        }, fail = {
            mViewModel.uploadState.uploadDone.value = true
        }, progress = {

        })

    }

    /**
     * Assigned in setupPictureRecycler, so submitFeedback and the upload callbacks depend on
     * initView having run first.
     */
    private lateinit var mAdapter: MediaAdapter

}

// 点击事件：有生命周期时通过 Flow 绑定到生命周期，否则直接设置监听
private fun View.click(onClick: (View) -> Unit) {
    // The scope is null when the view has no view-tree lifecycle owner, and a plain listener is
    // used in that case.
    val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
    if (scope == null) {
        setOnClickListener { onClick(it) }
    } else {
        try {
            // The collection lives in the lifecycle scope, so it is cancelled when that lifecycle
            // is destroyed, which triggers awaitClose to remove the listener. A failure to launch
            // is only logged.
            solvaLio()
                .onEach { onClick(this) }
                .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            LogUtils.e("view获取lifecycleOwner为null,可能已detach")
            e.printStackTrace()
        }
    }
}

// 将点击事件转换为 Flow，关闭时移除监听
private fun View.solvaLio(): Flow<View> = callbackFlow {
    setOnClickListener {
        // After the channel closes, clicks are dropped instead of sent.
        if (!isClosedForSend) {
            try {
                trySend(it)
            } catch (e: CancellationException) {
            }
        }
    }
    // Keeps the flow open until the collector is cancelled, then clears the listener so the view
    // no longer holds the closed channel.
    awaitClose { setOnClickListener(null) }
}
