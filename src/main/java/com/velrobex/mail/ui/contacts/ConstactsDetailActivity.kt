/*
 * Shows one contact's detail screen. It reads the contact passed in the launching intent, fills
 * the header views, and hosts three fragments (mail, attachments, pictures) in a ViewPager2 whose
 * selected page is mirrored on three tab headers. Tab headers switch pages when clicked, and the
 * edit icon opens the editor. The more dialog reports the chosen action back through the
 * MailActionListener callbacks: copy, edit, compose or delete. A delete goes through the ViewModel
 * and its result returns in onContactsStateChanged, while an edit result for request code 7 is
 * merged into the held contact and the header is redrawn.
 */
package com.velrobex.mail.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.solvalio.TitleBarHelper
import app.constants.showConfirm
import app.contacts2.AttachmentFragment
import app.contacts2.ContactMailFragment
import app.contacts2.ContactMailPicFragment
import app.image.ResourceUtils as ResHelper
import com.velrobex.mail.net.handleState
import viewmodel.ContactViewModel
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityConstactsDetailBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.CreateContactEventBean
import com.velrobex.mail.ui.contacts.pop.ConstactsDetailMoreBottomSheetDialog
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.MailWriteMessageBean
import org.greenrobot.eventbus.EventBus
import intents.withExtras
import com.velrobex.mail.net.Resource
import app.util.DensityUtils
import toast.ToastUtils as ToastHelper
import views.ViewUtils as ViewHelper
import common.views.setupFragments
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.contacts.listener.MailActionListener
import java.util.concurrent.CancellationException

class ConstactsDetailActivity :
    BaseActivity<ContactViewModel, ActivityConstactsDetailBinding>(), MailActionListener {
    companion object {
        /**
         * Puts the contact, which may be null, under the same extra key that initView reads back,
         * so the two keys must stay identical.
         */
        fun launch(
            activity: ComponentActivity,
            mContactsInfo:  ConstactsPeopleBean.Children?
        ) {
            Intent(activity, ConstactsDetailActivity::class.java).apply {
                putExtra("DEFAULT_INTENT_KEY_TO_CONSTACTS", mContactsInfo)
            }.run {
                activity.startActivity(this)
            }
        }

    }

    /**
     * Each fragment is built from contactsInfo on first access, so these must not be touched
     * before initView assigns it, or the fragments receive null.
     */
    private val mailFragment by lazy { ContactMailFragment.newInstance(contactsInfo) }
    private val fileFragment by lazy { AttachmentFragment.newInstance(contactsInfo) }
    private val picFragment by lazy { ContactMailPicFragment.newInstance(contactsInfo) }

    /**
     * The activity is passed both as context and as the MailActionListener that receives the
     * dialog's actions. The dialog is first created in bindContactInfo through setIndividual.
     */
    private val moreDialog by lazy {
        ConstactsDetailMoreBottomSheetDialog(this, this)
    }
    /**
     * Stays null until initView reads the intent extra; every use below is null-safe.
     */
    private var contactsInfo:  ConstactsPeopleBean.Children? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            7 -> {
                // The data is used only when the result code is 8; any other result leaves it null
                // and nothing changes.
                val resultBundle = data?.takeIf { resultCode == 8 }
                resultBundle?.let { bundle ->
                    val item= resultBundle.getParcelableExtra<ConstactsPeopleBean.Children>("changeItem")
                    item?.let {
                        // The edited fields are copied into the existing object rather than
                        // replacing the reference. If contactsInfo is null nothing is copied, and
                        // bindContactInfo then does nothing.
                        contactsInfo?.let { info ->
                            info.name = it.name
                            info.email = it.email
                            info.phone = it.phone
                            info.group_name = it.group_name
                            info.group_type = it.group_type
                            info.remark = it.remark
                        }
                        bindContactInfo()
                    }


                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Delete results from the ViewModel arrive here for as long as the activity's lifecycle is
        // active.
        viewModel.contactDeleteResult.observe(this, ::onContactsStateChanged)
        mDataBind.viewPagerContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Page positions 0, 1 and 2 match the fragment order built in initView; any other
            // position leaves the tabs unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        selectMailTab()
                    }

                    1 -> {
                        selectFileTab()
                    }

                    2 -> {
                        selectPicTab()
                    }
                }
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

        })

        // With no lifecycle owner the header gets a plain click listener. Otherwise clicks are
        // collected as a flow in the owner's lifecycle scope, which ends the collection, and so
        // removes the listener, when that lifecycle is destroyed.
        if (mDataBind.clMailFrom.findViewTreeLifecycleOwner()?.lifecycle == null) {
            mDataBind.clMailFrom.setOnClickListener {
                // Jumps to page 0 without animation; onPageSelected then restyles the tabs.
                mDataBind.viewPagerContainer.setCurrentItem(0, false)
            }
        } else {
            try {
                mDataBind.clMailFrom
                    .clicksFlow()
                    .onEach {
                        mDataBind.viewPagerContainer.setCurrentItem(0, false)
                    }.launchIn(mDataBind.clMailFrom.findViewTreeLifecycleOwner()!!.lifecycle.coroutineScope)
            }catch (ext:Exception){
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                ext.printStackTrace()
            }

        }


        // Same pattern as the mail header, for page 1, the attachments fragment.
        if (mDataBind.clFile.findViewTreeLifecycleOwner()?.lifecycle == null) {
            mDataBind.clFile.setOnClickListener {
                mDataBind.viewPagerContainer.setCurrentItem(1, false)
            }
        } else {
            try {
                mDataBind.clFile
                    .clicksFlow()
                    .onEach {
                        mDataBind.viewPagerContainer.setCurrentItem(1, false)
                    }.launchIn(mDataBind.clFile.findViewTreeLifecycleOwner()!!.lifecycle.coroutineScope)
            }catch (ext:Exception){
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                ext.printStackTrace()
            }
        }

        // Same pattern, for page 2, the pictures fragment.
        if (mDataBind.clPic.findViewTreeLifecycleOwner()?.lifecycle == null) {
            mDataBind.clPic.setOnClickListener {
                mDataBind.viewPagerContainer.setCurrentItem(2, false)
            }
        } else {
            try {
                mDataBind.clPic
                    .clicksFlow()
                    .onEach {
                        mDataBind.viewPagerContainer.setCurrentItem(2, false)
                    }.launchIn(mDataBind.clPic.findViewTreeLifecycleOwner()!!.lifecycle.coroutineScope)
            }catch (ext:Exception){
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                ext.printStackTrace()
            }
        }

        // Opens the contact editor with the current contact, which may be null; the icon is shown
        // only for individual contacts.
        if (mDataBind.imgEdit.findViewTreeLifecycleOwner()?.lifecycle == null) {
            mDataBind.imgEdit.setOnClickListener {
                AddContactsActivity.Starter.start(this,contactsInfo)
            }
        } else {
            try {
                mDataBind.imgEdit
                    .clicksFlow()
                    .onEach {
                        AddContactsActivity.Starter.start(this,contactsInfo)
                    }.launchIn(mDataBind.imgEdit.findViewTreeLifecycleOwner()!!.lifecycle.coroutineScope)
            }catch (ext:Exception){
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                ext.printStackTrace()
            }
        }
    }

    // Emits the view on every click until the collector goes away, then removes the listener
    private fun View.clicksFlow(): Flow<View> = callbackFlow {
        // Replaces any listener already on the view. Each click is offered without suspending, and
        // nothing is sent once the channel is closed.
        setOnClickListener {
            if (!isClosedForSend) {
                try {
                    trySend(it)
                } catch (e: CancellationException) {
                }
            }
        }
        // Suspends until the collector is cancelled, then clears the listener so the view stops
        // holding the channel.
        awaitClose { setOnClickListener(null) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before bindContactInfo and before the lazy fragments are first used, since both
        // read contactsInfo.
        contactsInfo = intent?.getParcelableExtra("DEFAULT_INTENT_KEY_TO_CONSTACTS")
        initStatusBar()
        // The right-hand icon opens the more dialog.
        TitleBarHelper.setTitleBarWithRightIcon(this, ResHelper.getString(R.string.constacts_detail), -1, image = R.mipmap.icon_mail_more) {
            showMoreDialog()
        }
        bindContactInfo()

        // 创建Fragment列表
        val fragments =
            arrayListOf<Fragment>(mailFragment, fileFragment, picFragment)
        // 初始化ViewPager2并设置Fragment
        mDataBind.viewPagerContainer.setupFragments(
            this,
            fragments
        )
    }

    /**
     * handleState routes the result; on error the server's errorMsg is shown as a toast.
     */
    private fun onContactsStateChanged(state: Resource<Any>) {
        // On success the toast is shown, the screen closes, and a CreateContactEventBean is posted
        // through EventBus.
        handleState(state, onSuccess = {
            ToastHelper.showShort(ResHelper.getString(R.string.it_is_ok))
            finish()
            EventBus.getDefault().post(
                CreateContactEventBean()
            )


        }, onError = {
            ToastHelper.showShort(it.errorMsg)
        })

    }


    /**
     * Each select function sets all three tabs, the chosen one blue with its indicator shown and
     * the others gray with indicators hidden, so the result never depends on the previous tab.
     */
    private fun selectFileTab() {
        mDataBind.tvMailFrom.setTextColor(ResHelper.getColor(R.color.gray_9697))
        ViewHelper.hide(mDataBind.viewMailFrom)

        mDataBind.tvFile.setTextColor(ResHelper.getColor(R.color.blue_2877))
        ViewHelper.show(mDataBind.viewFile)


        mDataBind.tvPic.setTextColor(ResHelper.getColor(R.color.gray_9697))
        ViewHelper.hide(mDataBind.viewPic)
    }

    private fun bindContactInfo() {
        contactsInfo?.let {
            // The avatar shows the first character of the name, for example "Anna" gives "A". A
            // null or empty name shows the placeholder string in both the avatar and the name
            // field.
            mDataBind.imgAvatar.text =
                if (!TextUtils.isEmpty(it.name)) it.name.substring(0, 1) else ResHelper.getString(R.string.empty_name_normal)
            mDataBind.tvName.text =
                if (!TextUtils.isEmpty(it.name)) it.name else ResHelper.getString(R.string.empty_name_normal)
            mDataBind.tvEmail.text = it.email
            // isIndividual controls both the options the more dialog offers and whether the edit
            // icon is visible.
            moreDialog.setIndividual(it.isIndividual)
            // 编辑按钮
            mDataBind.imgEdit.visibility =   if (it.isIndividual) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }


    private fun selectMailTab() {
        mDataBind.tvMailFrom.setTextColor(ResHelper.getColor(R.color.blue_2877))
        ViewHelper.show(mDataBind.viewMailFrom)


        mDataBind.tvFile.setTextColor(ResHelper.getColor(R.color.gray_9697))
        ViewHelper.hide(mDataBind.viewFile)


        mDataBind.tvPic.setTextColor(ResHelper.getColor(R.color.gray_9697))
        ViewHelper.hide(mDataBind.viewPic)
    }

    private fun showMoreDialog() {
        moreDialog.show()
    }

    private fun selectPicTab() {
        mDataBind.tvMailFrom.setTextColor(ResHelper.getColor(R.color.gray_9697))
        ViewHelper.hide(mDataBind.viewMailFrom)


        mDataBind.tvFile.setTextColor(ResHelper.getColor(R.color.gray_9697))
        ViewHelper.hide(mDataBind.viewFile)


        mDataBind.tvPic.setTextColor(ResHelper.getColor(R.color.blue_2877))
        ViewHelper.show(mDataBind.viewPic)
    }

    override fun onMarkRead() {
        // 复制到剪贴板
        val content =
            String.format(
                ResHelper.getString(R.string.copy_constact_hint),
                contactsInfo?.name,
                contactsInfo?.email
            )
    // The copy helper returns true on success, and the toast shows the success or failure message
    // to match.
    val result=   DensityUtils.copyToClipboard(this, content, "IFUN Mail")
        ToastHelper.showShort(if (result) ResHelper.getString(R.string.copy_succ) else ResHelper.getString(R.string.copy_fail ))
    }

    /**
     * Opens the same editor as the edit icon, with the current contact.
     */
    override fun onMarkUnread() {
        // 编辑
        AddContactsActivity.Starter.start(this,contactsInfo)
    }

    /**
     * Opens the compose screen with a MailWriteMessageBean holding the contact's id, name and
     * email, each replaced by "" when missing, plus the mode "write", under the key
     * "defaultIntent17".
     */
    override fun onMove() {
        // 发送消息
        startActivity(
            Intent(this, MailWriteActivity::class.java).withExtras(
                "defaultIntent17" to MailWriteMessageBean(
                    contactsInfo?.id?:"",
                    contactsInfo?.name?:"",
                    contactsInfo?.email?:"",
                    "write"
                )
            )
        )
    }

    /**
     * Asks for confirmation first. The first callback does nothing, and only the second one starts
     * the deletion.
     */
    override fun onDelete() {
        // 删除
        showConfirm(
            ResHelper.getString(R.string.has_delete_constacts), R.color.fuc_error,
            ResHelper.getString(R.string.delete), {
            }, {

                val ids = contactsInfo?.id ?: ""
                // The result comes back through contactDeleteResult, which onContactsStateChanged
                // handles. On success that shows a toast, closes the screen and posts the event.
                viewModel.deleteContact(ids)
            }, ResHelper.getString(R.string.delete_hint)
        )
    }

}
