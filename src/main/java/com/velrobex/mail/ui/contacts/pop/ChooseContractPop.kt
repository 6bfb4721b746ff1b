/*
 * Shows the given contacts or groups in a bottom popup list whose title and count line both read
 * as the "chosen" string, the item count, then a "group" or "people" string. Tapping an item hands
 * it to the item callback, removes it from the list and rewrites both labels with the new count.
 * The popup closes once the list is empty. The sure button only runs its callback, while the drop
 * icon and the count line close the popup.
 */
package com.velrobex.mail.ui.contacts.pop

import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.contacts.adapter.IntentExtrasKt
import app.image.ResourceUtils
import app.image.slideInBottom
import app.image.slideInBottomWithOffset
import com.velrobex.mail.R
import com.velrobex.mail.ui.contacts.bean.ContactsListBean
import razerdp.basepopup.BasePopupWindow

class ChooseContractPop(
    val activity: ComponentActivity,
    isGroup: Boolean,
    datas: ArrayList<ContactsListBean.ContactsListBeanItem>,
    callBack: (item: ContactsListBean.ContactsListBeanItem, position: Int) -> Unit,
    sureCallBack: () -> Unit
) : BasePopupWindow(activity) {

    /**
     * Both callbacks are vars that the listeners read at click time, so a callback assigned after
     * construction takes effect on the next click.
     */
    var itemClickCallback = callBack
    var sureCallBack = sureCallBack

    private val mTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val mChooseNum: TextView by lazy { findViewById(R.id.tv_choose_num) }
    private val mImgDrop: ImageView by lazy { findViewById(R.id.img_drop) }
    private val mBtnSure: TextView by lazy { findViewById(R.id.btn_sure) }
    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.rlv_chooseContract) }
    private val mAdapter: IntentExtrasKt by lazy { IntentExtrasKt(isGroup) }

    /**
     * Read by the item click listener, while the init block uses the constructor parameter
     * directly.
     */
    private var isGroup: Boolean = isGroup


    init {
        // The content view must be set before the lazy views are first read, because each lookup
        // searches this layout.
        val contentView = createPopupById(R.layout.pop_choose_contract)
        setContentView(contentView)
        mRecyclerView.adapter = mAdapter
        if (isGroup) {
            // The count sits between the two strings, spaced as the choose screens do, e.g. three
            // items give the "chosen" string, then 3, then the "group" string.
            mTitle.text =
                ResourceUtils.getString(R.string.chosen) + " " + datas.size + " " + ResourceUtils.getString(R.string.group)
            mChooseNum.text =
                ResourceUtils.getString(R.string.chosen) + " " + datas.size + " " + ResourceUtils.getString(R.string.group)
        } else {
            mTitle.text =
                ResourceUtils.getString(R.string.chosen) + " " + datas.size + " " + ResourceUtils.getString(R.string.people)
            mChooseNum.text =
                ResourceUtils.getString(R.string.chosen) + " " + datas.size + " " + ResourceUtils.getString(R.string.people)
        }
        // The adapter takes the caller's list. The count labels above use datas.size from before
        // this call.
        mAdapter.setList(datas)
        //设置属性
        isOutSideTouchable = false
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        //点击监听
        bindListeners()
    }

    private fun bindListeners() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Runs before removeAt, so the callback gets the tapped item and its old position. For
            // example, with three items, tapping position 1 reports position 1, and both labels
            // then show 2.
            itemClickCallback.invoke(item, position)
            mAdapter.removeAt(position)
            if (isGroup) {
                mTitle.text =
                    ResourceUtils.getString(R.string.chosen) + " " + mAdapter.data.size + " " + ResourceUtils.getString(
                        R.string.group
                    )
                mChooseNum.text =
                    ResourceUtils.getString(R.string.chosen) + " " + mAdapter.data.size + " " + ResourceUtils.getString(
                        R.string.group
                    )
            } else {
                mTitle.text =
                    ResourceUtils.getString(R.string.chosen) + " " + mAdapter.data.size + " " + ResourceUtils.getString(
                        R.string.people
                    )
                mChooseNum.text =
                    ResourceUtils.getString(R.string.chosen) + " " + mAdapter.data.size + " " + ResourceUtils.getString(
                        R.string.people
                    )
            }
            // Removing the last item leaves a count of 0, which closes the popup.
            if (mAdapter.data.size == 0) {
                dismiss()
            }
        }

        mBtnSure.setOnClickListener {
            // This click does not dismiss the popup.
            sureCallBack.invoke()
        }

        mImgDrop.setOnClickListener {
            dismiss()
        }
        mChooseNum.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Passes the popup's current offsetY to the dismiss animation.
        return slideInBottomWithOffset(offsetY)
    }

    override fun onCreateShowAnimation(): Animation {
        return slideInBottom()
    }

}
