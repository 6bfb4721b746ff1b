/*
 * A bottom sheet dialog of actions for one mail, each of which reports to a MailPageListener and
 * then closes the sheet. onCreate inflates and installs the layout. onStart binds the click
 * handlers and forces the sheet fully expanded. The host calls setFlagged and setSeen to choose
 * the labels. The flag action later reads its own label back to decide which way to toggle, so
 * that label acts as the dialog's only record of the flag state.
 */
package com.velrobex.mail.ui.mail.pop

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.callback.MailPageListener
import app.image.ResourceUtils

class MailDetailBottomSheetDialog(
    val activity: Activity, private val callBackListener: MailPageListener
) : BottomSheetDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is kept in rootView because onStart needs its parent to reach the sheet's
        // BottomSheetBehavior.
        rootView = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_detail_more, null)
        setContentView(rootView!!)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This is the first use of the lazy ivDelete, and it must come after setContentView;
        // before that the lookup finds nothing and the !! throws.
        ResourceUtils.tintImage(ivDelete, R.color.text_color_n2)

    }

    // ComponentDialog ends its lifecycle (and the click flows collected in it) on every dismiss,
    // so the clicks are bound again each time the dialog shows.
    override fun onStart() {
        super.onStart()
        initListeners()
        // The parent of the inflated view is the sheet container that carries the
        // BottomSheetBehavior; BottomSheetBehavior.from throws if that view's layout params hold
        // no such behavior.
        val parent = rootView?.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // With skipCollapsed, dragging down from expanded hides the sheet instead of stopping at
        // the peek height.
        behavior.setSkipCollapsed(true)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Both the label and the icon come from the flag; flagged = true shows the cancel-star text,
     * which the flag click handler compares against later. The lazy lookups need the content view,
     * so call this after the dialog is created.
     */
    fun setFlagged(flagged: Boolean) {
        tvFlagged.text = ResourceUtils.getString(if (flagged) R.string.cancel_star else R.string.make_star)
        ivFlagged.setImageResource(if (flagged) R.drawable.ic_icon_tags_cancle_flagged else R.drawable.ic_icon_tags_flagged)
    }

    /**
     * seen = true offers "mark unread"; the unread click does not read this label back and just
     * calls onSeenClick.
     */
    fun setSeen(seen: Boolean) {
        tvUnread.text = ResourceUtils.getString(if (seen) R.string.mark_unread else R.string.mark_read)
    }

    private var rootView: View? = null

    /**
     * Each view below is looked up once on first access and cached; the !! throws if the id is
     * absent from the inflated layout.
     */
    private val tvCancel by lazy {
        findViewById<TextView>(R.id.tv_cancel)!!
    }

    private val clReply by lazy {
        findViewById<View>(R.id.cl_reply)!!
    }
    private val clReplyAll by lazy {
        findViewById<View>(R.id.cl_reply_all)!!
    }
    private val clTransmit by lazy {
        findViewById<View>(R.id.cl_transmit)!!
    }

    private val clDelete by lazy {
        findViewById<View>(R.id.cl_delete)!!
    }
    private val clUnread by lazy {
        findViewById<View>(R.id.cl_unread)!!
    }
    private val clMove by lazy {
        findViewById<View>(R.id.cl_move)!!
    }

    private val clTranslate by lazy {
        findViewById<View>(R.id.cl_translate)!!
    }
    private val clShare by lazy {
        findViewById<View>(R.id.cl_share)!!
    }
    private val tvUnread by lazy {
        findViewById<TextView>(R.id.tv_unread_1)!!
    }
    private val tvFlagged by lazy {
        findViewById<TextView>(R.id.tv_flagged)!!
    }
    private val ivFlagged by lazy {
        findViewById<ImageView>(R.id.iv_flagged)!!
    }

    private val clFlagged by lazy {
        findViewById<View>(R.id.cl_flagged)!!
    }
    private val clTag by lazy {
        findViewById<View>(R.id.cl_tag)!!
    }
    private val clReport by lazy {
        findViewById<View>(R.id.cl_report)!!
    }
    private val clPrintMail by lazy {
        findViewById<View>(R.id.cl_print_mail)!!
    }
    private val clSavePic by lazy {
        findViewById<View>(R.id.cl_save_pic)!!
    }
    private val ivDelete by lazy {
        findViewById<ImageView>(R.id.iv_delete)!!
    }

    // Delivers clicks through a flow bound to the view's lifecycle, or through a plain listener when the view has no lifecycle owner
    private fun View.onSolvaLio(action: (View) -> Unit) {
        val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            setOnClickListener { action(it) }
        } else {
            try {
                // Each click is sent into the flow; awaitClose removes the listener when the
                // lifecycle scope is cancelled.
                callbackFlow {
                    setOnClickListener { trySend(it) }
                    awaitClose { setOnClickListener(null) }
                }.onEach { action(this@onSolvaLio) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    /**
     * In every handler the listener callback runs before dismiss, so the host acts while the
     * dialog is still showing.
     */
    private fun initListeners() {
        tvCancel.onSolvaLio({ dismiss() })//取消
        clReply.onSolvaLio({ callBackListener.onReplyClick();dismiss() })//回复
        clReplyAll.onSolvaLio({ callBackListener.onReplyAllClick();dismiss() })//回复所有人
        clTransmit.onSolvaLio({ callBackListener.onForwardClick();dismiss() })//转发
        clMove.onSolvaLio({ callBackListener.onMoveClick();dismiss() })//移动至
        clDelete.onSolvaLio({ callBackListener.onDeleteClick();dismiss() })//删除
        clUnread.onSolvaLio({ callBackListener.onSeenClick();dismiss() })//标记为未读
        clTranslate.onSolvaLio({ callBackListener.onTranslateClick();dismiss() })//查看翻译
        clShare.onSolvaLio({ callBackListener.onShareClick();dismiss() })//分享
        clTag.onSolvaLio({ callBackListener.onTagClick();dismiss() })//标签
        clPrintMail.onSolvaLio({ callBackListener.onPrintClick();dismiss() })//将邮件打印为pdf
        clSavePic.onSolvaLio({ callBackListener.onSaveClick();dismiss() })//将邮件保存为图片
        clReport.onSolvaLio({ callBackListener.onReportClick();dismiss() })//举报
        clFlagged.onSolvaLio(
            { //标记为星标
                val make_star = ResourceUtils.getString(R.string.make_star)
                // Toggles by comparing the label, not by stored state: after setFlagged(false) the
                // label equals make_star, so setMasker(true); after setFlagged(true) it reads
                // cancel_star, so setMasker(false).
                callBackListener.setMasker(tvFlagged.text.trim().toString() == make_star)
                dismiss()
            }
        )
    }
}
