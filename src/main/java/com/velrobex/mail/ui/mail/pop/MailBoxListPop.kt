/*
 * A popup anchored to the bottom of the screen lists the given folders. Tapping a row passes that
 * folder to the callback and closes the popup. The init block inflates the layout and sets gravity
 * and outside-touch behaviour before setupViews runs. Cancel-button clicks travel through a
 * callbackFlow launched in a lifecycle scope, so the listener is removed when that scope ends.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import app.image.slideInBottom
import app.image.slideInBottomWithOffset
import folder.adapter.FolderAdapter
import com.velrobex.mail.ui.folder.bean.FolderListBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import razerdp.basepopup.BasePopupWindow

class MailBoxListPop(val activity:ComponentActivity,var mData:List<FolderListBean.FolderList>,var callBack:(FolderListBean.FolderList)->Unit) :
    BasePopupWindow(activity) {
    lateinit var mEmailListAdp: FolderAdapter
    val mCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    init {
        // This must come before setupViews, because mCancel and mRecyclerView are resolved lazily
        // through findViewById on this content view.
        contentView = createPopupById(R.layout.bottom_dialog_move_to)
        setOutSideTouchable(false)//设置非PopupWindow区域不可触摸
        setOutSideDismiss(true)//点击非PopupWindow区域时关闭
        setPopupGravity(Gravity.BOTTOM)//设置PopupWindow的对齐方式
        setupViews()
    }
    override fun onCreateDismissAnimation(): Animation {
        // The dismiss animation uses the popup's offsetY.
        return slideInBottomWithOffset(offsetY)
    }
    override fun onCreateShowAnimation(): Animation {
        return slideInBottom()
    }
    fun setupViews(){
        mEmailListAdp= FolderAdapter()
        mRecyclerView.adapter=mEmailListAdp
        mEmailListAdp.setList(mData)
        mEmailListAdp.setOnItemClickListener { adapter, view, position ->
            callBack.invoke(mData[position])
            dismiss()
        }
        // 点击事件通过Flow派发，随生命周期自动取消；取不到生命周期时退回普通点击监听
        val view: View = mCancel
        val lifecycleScope: LifecycleCoroutineScope? = activity.lifecycleScope
        val onClick: (View) -> Unit = {
            dismiss()
        }
        // When neither the activity nor the view tree yields a scope, a plain listener is set and
        // no flow is created.
        if (lifecycleScope == null && view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            view.setOnClickListener { onClick(it) }
            return
        }
        try {
            val flow = callbackFlow<View> {
                view.setOnClickListener {
                    // Clicks that arrive after the channel has closed are dropped instead of sent.
                    if (!isClosedForSend) {
                        try {
                            trySend(it)
                        } catch (e: CancellationException) {
                            // 通道已关闭，忽略本次点击
                        }
                    }
                }
                // This keeps the flow open until its scope is cancelled, then clears the listener
                // so the view no longer refers to the closed channel.
                awaitClose { view.setOnClickListener(null) }
            }.onEach { onClick(view) }
            // The activity scope is preferred, and the view-tree scope is used only when it is
            // null.
            flow.launchIn(lifecycleScope ?: view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
        } catch (e: Exception) {
            LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
            e.printStackTrace()
        }
    }
}
