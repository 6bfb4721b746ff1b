/*
 * Shows a mail's attachments as a swipeable pager, with one preview fragment per attachment and a
 * title and "n/total" counter that follow the visible page. The companion start method passes the
 * attachment list and starting index through the intent, and initView reads them lazily, builds
 * the pages and jumps to the start page. The page callback registered in initListener keeps
 * currentPosition in step with the pager. The more menu's actions (forward, open or edit, save to
 * gallery, open file) each act on the attachment at currentPosition, and saving first checks
 * storage permissions before Glide loads the bitmap.
 */
package com.velrobex.mail.ui.contacts

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.solvalio.FileOpener
import app.solvalio.TitleBarHelper
import app.constants.showConfirm
import app.constants.showTip
import app.contacts2.PreviewPicFragment
import app.image.ResourceUtils.getString as getResString
import intents.withExtras
import toast.ToastUtils.showToast
import common.views.setupFragments
import viewmodelbase.BaseViewModel
import media.MediaStoreQuery
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityCustemPreviewPicBinding
import com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.velrobex.mail.ui.mine.pop.ConstactsDetailMorePop

class CustomPreviewPicActivity : BaseActivity<BaseViewModel, ActivityCustemPreviewPicBinding>() {
    companion object {
        /**
         * The two extra keys used here must match the ones read by attachments and
         * initialPosition, or the screen opens empty at page 0.
         */
        fun start(
            activity: ComponentActivity,
            position: Int,
            list: ArrayList<MailDetailFatherBean.Data.Attach>
        ) {
            val intent = Intent(activity, CustomPreviewPicActivity::class.java)
            intent.putParcelableArrayListExtra("DEFAULT_INTENT_KEY_TO_PREVIEW_PIC", list)
            intent.putExtra("position", position)
            activity.startActivity(intent)
        }
    }

    /**
     * Read once on first access and may be null when the extra is absent, so every use checks
     * isNullOrEmpty before the non-null assertion.
     */
    private val attachments by lazy {
        intent.getParcelableArrayListExtra<MailDetailFatherBean.Data.Attach>("DEFAULT_INTENT_KEY_TO_PREVIEW_PIC")
    }

    /**
     * Defaults to 0 and is not range-checked, so a position at or beyond the list size throws when
     * initView indexes the list.
     */
    private val initialPosition by lazy {
        intent.getIntExtra("position", 0)
    }
    /**
     * Filled once in initView in list order, so a pager page index is also the attachment index.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Index of the attachment the menu actions use; set from initialPosition in initView and then
     * by onPageSelected on every swipe.
     */
    private var currentPosition = 0
    /**
     * Built on first showMorePop; the four lambdas are handed to the pop in this order, and each
     * one reads the attachment at currentPosition when invoked.
     */
    private val morePop by lazy {
        ConstactsDetailMorePop(true,
            this,{forwardMail()}, {
                openMailOrEdit()
            }, {
                checkPermissionAndSave()
            }, {
                saveAttachment()
            })


    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        // With no attachments the title starts empty and the pager has no pages.
        val mName = if(attachments.isNullOrEmpty()) "" else attachments!![initialPosition].name
        TitleBarHelper.setTitleBarWithRightIcon(
            this,
            mName,
            -1,
            R.mipmap.icon_mail_more,
        ) { showMorePop() }
        // orEmpty turns a null list into no pages instead of a crash.
        for (item in attachments.orEmpty()) {
            fragments.add(PreviewPicFragment.newInstance(item.url))
        }

        mDataBind.mVp.setupFragments(this, fragments)
        // Passing false jumps straight to the page without animating through the ones before it.
        mDataBind.mVp.setCurrentItem(initialPosition, false)
        // Called directly so the title and counter are right at once; for example, initialPosition
        // 2 with 5 attachments shows "3/5".
        updatePosition(initialPosition)
        currentPosition = initialPosition

    }

    override fun initListener() {
        super.initListener()
        mDataBind.mVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps currentPosition and the header in sync so menu actions target the page the
            // user is looking at.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updatePosition(position)
                super.onPageSelected(position)
            }


        })
    }

    /**
     * Opens compose with a reply bean marked "forwarding" for the mail that owns the current
     * attachment, plus the "3" extra.
     */
    fun forwardMail() {
        if (!attachments.isNullOrEmpty()) {
            val mailbox = attachments!![currentPosition].mailbox
            val mailUid = attachments!![currentPosition].mail_uid
            startActivity(Intent(this, MailWriteActivity::class.java).withExtras("defaultIntent1" to MailReplyMessageBean(mailbox,mailUid,"forwarding"),"defaultIntent3" to "3"))
        }
    }


    fun openMailOrEdit() {
        if (!attachments.isNullOrEmpty()) {
            val mailbox = attachments!![currentPosition].mailbox
            val mail_uid = attachments!![currentPosition].mail_uid
            // Draft mails reopen in compose in edit mode; any other mailbox opens the read-only
            // detail screen with mailbox and uid extras.
            if (mailbox == "Drafts") {
                startActivity(Intent(this, MailWriteActivity::class.java).withExtras("defaultIntent1" to MailReplyMessageBean(mailbox,mail_uid,"edit")))
            } else {
                startActivity(
                    Intent(
                        this,
                        MailDetailActivity::class.java
                    ).withExtras(
                        "defaultIntent1" to mailbox,
                        "defaultIntent2" to mail_uid
                    )
                )
            }
        }

    }

    fun showMorePop() {
        // Skips the call while the pop is already open, and passes the current attachment after
        // show so the pop reflects the visible page.
        if (!morePop.isShowing) {
            morePop.show()
            if (!attachments.isNullOrEmpty()) {
                morePop?.setAttach(attachments!![currentPosition])
            }
        }
    }

    fun downloadPic() {
        // Stays an empty string when there are no attachments; otherwise Glide loads the current
        // attachment's url as a bitmap.
        var data = ""
        if (!attachments.isNullOrEmpty()) {
            data = attachments!![currentPosition].url
        }
        Glide.with(this).asBitmap().load(data).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Runs only once the bitmap has loaded, then saves it through MediaStoreQuery and
                // confirms with a toast.
                MediaStoreQuery.saveImage(resource)
                showToast(
                    getResString(R.string.pic_save_succ)
                )
            }


        })


    }

    fun updatePosition(position: Int) {
        if (!attachments.isNullOrEmpty()) {
            TitleBarHelper.getCenterTitle(this).text = attachments!![position].name
            // The counter is one-based while position is zero-based.
            mDataBind.tvPosition.text = "${position + 1}/${attachments!!.size}"
        }


    }

    fun saveAttachment() {
        if (!attachments.isNullOrEmpty()) {
            // Only names FileOpener reports as printable are opened; the name serves both as the
            // type check and as the file name.
            if (FileOpener.isPrintableType(attachments!![currentPosition]?.name ?: "")) {
                FileOpener.openFile(
                    attachments!![currentPosition]?.name ?: "",
                    this,
                    attachments!![currentPosition]?.url ?: "",
                    attachments!![currentPosition]?.name ?: ""
                )
            }
        }
    }

    private fun checkPermissionAndSave() {
        // Downloads at once when both storage permissions are already granted; otherwise asks for
        // them first.
        if (!XXPermissions.isGranted(
                this,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            XXPermissions.with(this)
                .permission(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        // all is false when only some of the requested permissions were granted,
                        // and in that case a tip is shown instead of saving.
                        if (all) {
                            downloadPic()
                        } else {
                            this@CustomPreviewPicActivity.showTip(
                                getResString(R.string.get_album_failed),
                                getResString(R.string.know)
                            )
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions, never)
                        // never means the user has blocked the request, so the dialog offers the
                        // system permission page; cancel does nothing.
                        if (never) {
                            this@CustomPreviewPicActivity.showConfirm(
                                getResString(R.string.get_album_failed_never),
                                confimText = getResString(R.string.go_open),
                                callBackCancle = {
                                },
                                callBackOk = { XXPermissions.startPermissionActivity(this@CustomPreviewPicActivity, permissions) },
                                cancleText = getResString(
                                    R.string.not_album
                                )
                            )

                        } else {
                            this@CustomPreviewPicActivity.showTip(
                                getResString(R.string.get_album_failed),
                                getResString(R.string.know)
                            )
                        }
                    }
                })
        } else {
            // Permissions are already held, so the image is saved without prompting.
            downloadPic()
        }
    }
}
