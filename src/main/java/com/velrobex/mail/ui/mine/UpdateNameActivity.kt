/*
 * Screen for editing the user's display name. initView fills the field from appViewModel.userInfo
 * and shows the clear button only while the field has text. It also wires the title bar's confirm
 * button to submitName, which rejects a blank trimmed name and otherwise calls updateName. The
 * outcome comes back through nameResult to handleNameState. On success, handleNameState writes the
 * edited name into the stored session user and the shared appViewModel, then closes the screen.
 */
package com.velrobex.mail.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.solvalio.TitleBarHelper
import app.solvalio.UserSessionUtils
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import app.mail.settings.ProfileViewModel2
import com.velrobex.mail.net.Resource
import toast.ToastUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityUpdateNameBinding

class UpdateNameActivity : BaseActivity<ProfileViewModel2, ActivityUpdateNameBinding>(),
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_del -> {
                // Clearing the text triggers afterTextChanged, which then hides this button.
                mDataBind.etName.setText("")
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mViewModel.nameResult.observe(this) {
            handleNameState(this, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleBarWithRightValue(
            activity = this,
            title = ResourceUtils.getString(R.string.title_update_name),
            rightValue = ResourceUtils.getString(R.string.sure),
            rightColor = R.color.blue_2877,
            rightClickListener = {
                submitName(mDataBind.etName.text.trim().toString())
            }
        )
        // Falls back to an empty field when no user info is loaded. The watcher is added only
        // after this call, so this initial text does not change btnDel visibility.
        mDataBind.etName.setText(Editable.Factory.getInstance().newEditable(appViewModel.userInfo.value?.name ?: ""))

        mDataBind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val name = mDataBind.etName.text.toString()
                mDataBind.btnDel.visibility =
                    if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
            }

        })
        mDataBind.btnDel.setOnClickListener(this)
    }

    fun submitName(name: String) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.check_sender_name))
            return
        }
        mViewModel.updateName(name)
    }

    companion object {
        private fun handleNameState(activity: UpdateNameActivity, it: Resource<*>) {
            handleState(activity, it, {
                val userInfo = UserSessionUtils.getUserInfo()
                // The name is read again from the field and trimmed at success time, rather than
                // taken from the value that was submitted.
                userInfo?.name = activity.mDataBind.etName.text.trim().toString()
                activity.appViewModel.userInfo.value = userInfo
                // The updated user is saved to the session store after it is published to
                // appViewModel.
                UserSessionUtils.setUserInfo(userInfo!!)
                activity.finish()
            }, NameErrorToast)
        }
    }
}
