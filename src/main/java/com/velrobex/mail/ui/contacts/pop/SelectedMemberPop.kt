/*
 * Shows a full-screen bottom sheet that lists selected members, each with a delete icon that
 * reports its member to the OnDeleteListener. setupRecycler binds rows from mSelectedData, and
 * refreshSelected later replaces the list and sets the count label. Each row's delete click runs
 * through a callbackFlow launched in the view's lifecycle scope, with the running Job kept in the
 * icon's tag so a rebind cancels the previous one.
 */
package com.velrobex.mail.ui.contacts.pop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.image.ResourceUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R
import com.velrobex.mail.common.view.MaxHeightRLinearLayout
import com.velrobex.mail.databinding.ItemMailSelectedPersonBinding
import com.velrobex.mail.ui.mail.bean.SelectManBean
import com.noober.background.view.BLView
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectedMemberPop(
    val activity: ComponentActivity,
    var mSelectedData: List<SelectManBean>,
    var clickDelte: OnDeleteListener) : BottomSheetDialog(
    activity
) {

    private val inviteView: MaxHeightRLinearLayout by lazy {
        findViewById<MaxHeightRLinearLayout>(R.id.clBottomInviteView)!!
    }
    private val invitedText by lazy { findViewById<TextView>(R.id.tvInvited)!! }
    /**
     * Lazy lookups only resolve after setContentView in onCreate; the !! throws if the id is
     * absent from the inflated layout.
     */
    private val memberRecycler by lazy { findViewById<RecyclerView>(R.id.mMemberRecycler)!! }
    private val bgView: BLView by lazy { findViewById<BLView>(R.id.view)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_selected_member, null, false)
        setContentView(view)
        window?.let {
            // Stretches the dialog window to fill the screen in both directions instead of
            // wrapping its content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        setCanceledOnTouchOutside(true)
        initViews()
        setupRecycler()
    }

    private fun initViews() {
    }

    private fun setupRecycler() {
        // Rows use the item_mail_selected_person layout; an interface type goes through
        // addInterfaceType so that any implementing class is also matched.
        memberRecycler.linear(RecyclerView.VERTICAL).setup {
            // register the item layout for SelectManBean
            if (Modifier.isInterface(SelectManBean::class.java.modifiers)) {
                addInterfaceType(SelectManBean::class.java) { R.layout.item_mail_selected_person }
            } else {
                typePool[SelectManBean::class.java] = { R.layout.item_mail_selected_person }
            }

            onBind {
                val selectMan = getModel<SelectManBean>()
                val binding = getBinding<ItemMailSelectedPersonBinding>()
                binding.avatar.setName(selectMan.nick)
                binding.tvName.text = selectMan.nick
                binding.tvDepartmentName.text = selectMan.email
                val imgDelete: View = binding.imgDelete
                // Deleting only notifies the listener; the row stays until the caller passes a new
                // list to refreshSelected.
                val deleteClick: (View) -> Unit = {
                    clickDelte.onDelete(selectMan)
                }
                // clicks go through a flow bound to the view's lifecycle when one is attached
                val lifecycleScope = imgDelete.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                (imgDelete.getTag(R.id.imgDelete) as? Job)?.cancel()
                // Any Job stored by an earlier bind of this recycled icon has just been cancelled.
                // Without an attached lifecycle owner, a plain listener is used instead.
                if (lifecycleScope == null) {
                    imgDelete.setOnClickListener { deleteClick(it) }
                } else {
                    try {
                        // The listener is set only once the flow is collected, and awaitClose
                        // clears it when the Job is cancelled, either by a rebind or by the
                        // lifecycle scope ending.
                        val clickJob = callbackFlow<View> {
                            imgDelete.setOnClickListener {
                                // A click arriving after the channel closes is dropped instead of
                                // sent.
                                if (!isClosedForSend) {
                                    try {
                                        trySend(it)
                                    } catch (e: CancellationException) {
                                        // the flow was cancelled, the click is dropped
                                    }
                                }
                            }
                            // The flow stays open until the row is rebound or the lifecycle scope is cancelled; the
                            // listener is then removed so later clicks are not sent into a closed
                            // channel.
                            awaitClose { imgDelete.setOnClickListener(null) }
                        }.onEach { deleteClick(imgDelete) }
                            .launchIn(imgDelete.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                        // Keeping the Job on the view lets the next onBind for this icon cancel
                        // it, so one icon never feeds two live flows.
                        imgDelete.setTag(R.id.imgDelete, clickJob)
                    } catch (e: Exception) {
                        LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                        e.printStackTrace()
                    }
                }
            }
        }.models = mSelectedData
    }

    fun refreshSelected(mSelectedData: List<SelectManBean>) {
        this.mSelectedData=mSelectedData
        invitedText.text =
            String.format(ResourceUtils.getString(R.string.has_selected_people), mSelectedData.size)
        memberRecycler.models = mSelectedData
        // Forces every visible row through onBind again, which replaces each row's click Job.
        memberRecycler.adapter?.notifyDataSetChanged()

    }



    /**
     * Receives the exact bean bound to the row whose delete icon was tapped.
     */
    interface OnDeleteListener {
        fun onDelete(model: SelectManBean)
    }
}
