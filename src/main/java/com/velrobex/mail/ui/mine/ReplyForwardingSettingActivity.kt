/*
 * Shows two either-or mail settings, the reply mode and whether the original message is included,
 * and sends each change to the view model. initView reads the cached user info to mark the current
 * choices and to fill replyMode and bringOriginalMode. onClick overwrites the matching field
 * before calling the view model. When the result arrives, the observers read that field to move
 * the check icon and to save the value into the user info. A failed update only shows a toast and
 * leaves the icons as they were.
 */
package com.velrobex.mail.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import viewmodel.ReplyForwardingSettingViewModel
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityReplyForwardingSettingBinding
import com.velrobex.mail.net.Resource
import toast.ToastUtils

class ReplyForwardingSettingActivity :
    BaseActivity<ReplyForwardingSettingViewModel, ActivityReplyForwardingSettingBinding>(),
    View.OnClickListener {
/**
 * Builds an explicit intent for this screen; the caller decides how to start it.
 */
companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, ReplyForwardingSettingActivity::class.java)
        }
    }
    /**
     * The field is set before the update call because the result handlers read it, not the
     * response, to choose the icon and the saved value. ly_replay_en maps to "1" and ly_replay to
     * "2"; the original-message rows map to "1" and "0".
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.ly_replay_en->{
                replyMode = "1"
                viewModel.updateReplyMode(replyMode)
            }
            R.id.ly_replay->{
                replyMode = "2"
                viewModel.updateReplyMode(replyMode)
            }
            R.id.ly_bring_the_original->{
                bringOriginalMode = "1"
                viewModel.updateBringOriginal(bringOriginalMode)
            }
            R.id.ly_no_bring_the_original->{
                bringOriginalMode = "0"
                viewModel.updateBringOriginal(bringOriginalMode)
            }
        }
    }
    /**
     * Empty until initView finds a known value in the user info or the user taps a row.
     */
    private var replyMode: String = ""
    private var bringOriginalMode: String = ""

    override fun initListener() {
        super.initListener()
        // Both results go through handlers that use the mode fields at the moment each result is
        // delivered.
        viewModel.replyResult.observe(this) { state ->
            onReplyUpdated(state)
        }
        viewModel.bringOriginalResult.observe(this) { state ->
            onBringOriginalUpdated(state)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleWithBack(this, ResourceUtils.getString(R.string.title_reply_forwarding_setting))
        binding.lyReplay.setOnClickListener(this)
        binding.lyReplayEn.setOnClickListener(this)
        binding.lyBringTheOriginal.setOnClickListener(this)
        binding.lyNoBringTheOriginal.setOnClickListener(this)
        // re_fw "2" checks imgReplay and "1" checks imgReplayEn. Any other value, or missing user
        // info, leaves both icons as laid out and replyMode empty.
        if (appViewModel.userInfo.value?.content?.re_fw=="2"){
            binding.imgReplay.visibility = View.VISIBLE
            binding.imgReplayEn.visibility = View.GONE
            replyMode = "2"
        }
        if (appViewModel.userInfo.value?.content?.re_fw=="1"){
            binding.imgReplay.visibility = View.GONE
            binding.imgReplayEn.visibility = View.VISIBLE
            replyMode = "1"
        }
        // re_content "1" checks imgBringOriginal and "0" checks imgNoBringOriginal. Any other
        // value keeps the layout state.
        if (appViewModel.userInfo.value?.content?.re_content=="1"){
            binding.imgBringOriginal.visibility = View.VISIBLE
            binding.imgNoBringOriginal.visibility = View.GONE
            bringOriginalMode = "1"
        }
        if (appViewModel.userInfo.value?.content?.re_content=="0"){
            binding.imgBringOriginal.visibility = View.GONE
            binding.imgNoBringOriginal.visibility = View.VISIBLE
            bringOriginalMode = "0"
        }

    }
    /**
     * On success replyMode "1" shows imgReplayEn and hides imgReplay, the same mapping initView
     * uses. The user info is read back from the session, not from appViewModel, and the !! throws
     * if the session holds none.
     */
    private fun onReplyUpdated(state: Resource<*>) {
        handleState(
            state,
            onSuccess = {
                if (replyMode == "1"){
                    binding.imgReplay.visibility = View.GONE
                    binding.imgReplayEn.visibility = View.VISIBLE
                }
                if (replyMode == "2"){
                    binding.imgReplay.visibility = View.VISIBLE
                    binding.imgReplayEn.visibility = View.GONE
                }
                // Store the new setting in the cached user info and the session
                val newUser = UserSessionUtils.getUserInfo()
                newUser?.content?.re_fw = replyMode
                appViewModel.userInfo.value = newUser
                UserSessionUtils.setUserInfo(newUser!!)
            },
            onError = {
                ToastUtils.showToast(it.errorMsg)
            }
        )
    }
    /**
     * On success the icon for bringOriginalMode is shown and re_content is set to it, following
     * the same steps as onReplyUpdated, including the !! on the session user info.
     */
    private fun onBringOriginalUpdated(state: Resource<*>) {
        handleState(
            state,
            onSuccess = {
                if (bringOriginalMode == "1"){
                    binding.imgBringOriginal.visibility = View.VISIBLE
                    binding.imgNoBringOriginal.visibility = View.GONE
                }
                if (bringOriginalMode == "0"){
                    binding.imgBringOriginal.visibility = View.GONE
                    binding.imgNoBringOriginal.visibility = View.VISIBLE
                }
                // Store the new setting in the cached user info and the session
                val newUser = UserSessionUtils.getUserInfo()
                newUser?.content?.re_content = bringOriginalMode
                appViewModel.userInfo.value = newUser
                UserSessionUtils.setUserInfo(newUser!!)
            },
            onError = {
                ToastUtils.showToast(it.errorMsg)
            }
        )
    }
}
