/*
 * Lets the user create a new contact or edit an existing one; edit mode is on only when a contact
 * is passed in the launching intent. initView fills the form from that contact and wires the
 * listeners. The title bar's done button calls submitForm, which validates the fields and calls
 * addContact or updateContact on the view model. The LiveData observers set up in initListener
 * then toast, post a CreateContactEventBean on EventBus and finish. A group picked in
 * MinegroupActivity comes back through onActivityResult and is held in selectedGroup until submit.
 */
package com.velrobex.mail.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityAddContactsBinding
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.CreateContactEventBean
import com.velrobex.mail.ui.contacts.bean.MineGroupBean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException
import viewmodel.ContactViewModel
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState as observeState
import app.solvalio.TitleBarHelper
import toast.ToastUtils.showToast
import views.ViewUtils
import org.greenrobot.eventbus.EventBus

class AddContactsActivity :
    BaseActivity<ContactViewModel, ActivityAddContactsBinding>() {

    companion object Starter {
        /**
         * Launches for result with request code 7; passing null opens the screen in add mode, and
         * a contact opens it in edit mode.
         */
        fun start(activity: ComponentActivity, mContactsInfo: ConstactsPeopleBean.Children?) {
            val intent = Intent(activity, AddContactsActivity::class.java).apply {
                putExtra("DEFAULT_INTENT_KEY_TO_EDIT_CONSTACTS", mContactsInfo)
            }
            activity.startActivityForResult(intent, 7)
        }
    }

    private var editMode: Boolean = false
    /**
     * Read from the intent once, on first access; it stays null in add mode.
     */
    private val editContact by lazy {
        intent.getParcelableExtra<ConstactsPeopleBean.Children>("DEFAULT_INTENT_KEY_TO_EDIT_CONSTACTS")
    }
    /**
     * Set by onActivityResult or seeded from the edited contact, and read by submitForm to choose
     * the group id.
     */
    private var selectedGroup: MineGroupBean.MineGroupInfoBean? = null

    /**
     * Both observers post the event and finish, but only the update path sets result code 8 with
     * the edited contact under "changeItem"; the add path finishes without setting a result.
     */
    override fun initListener() {
        super.initListener()
        viewModel.contactAddResult.observe(this) {
            observeState(it, {
                showToast(ResourceUtils.getString(R.string.it_is_ok))
                EventBus.getDefault().post(CreateContactEventBean())
                finish()
            }, { error -> showToast(error.errorMsg) })
        }
        viewModel.contactUpdateResult.observe(this) {
            observeState(it, {
                showToast(ResourceUtils.getString(R.string.it_is_ok))
                EventBus.getDefault().post(CreateContactEventBean())
                val intent = Intent().apply {
                    putExtra("changeItem", editContact)
                }
                setResult(8, intent)
                finish()
            }, { error -> showToast(error.errorMsg) })
        }
    }

    /**
     * A group is taken only when requestCode is 6 and resultCode is 5. A null "selectItem" still
     * clears selectedGroup, but the label is left unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6) {
            data?.takeIf { resultCode == 5 }?.let {
                val group = it.getParcelableExtra<MineGroupBean.MineGroupInfoBean>("selectItem")
                selectedGroup = group
                if (group != null) {
                    binding.tvGroupContent.text = group.group_name ?: ""
                    binding.tvGroupContent.setTextColor(ColorUtils.getColor(R.color.text_color_n1))
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        // The mode is fixed here, once, by whether the intent carried a contact.
        this.editMode = getEditContact() != null
        TitleBarHelper.setTitleBarWithCancelAndRight(
            this,
            title = ResourceUtils.getString(if (this.editMode) R.string.edit_constacts else R.string.add_contacts),
            rightValue = ResourceUtils.getString(R.string.done),
            rightColor = R.color.main_color
        ) {
            submitForm()
        }
        fillEditForm()
        bindListeners()
    }

    /**
     * Given the JVM name editContactOrNull; it just returns the lazily read extra.
     */
    @JvmName("editContactOrNull")
    private fun getEditContact(): ConstactsPeopleBean.Children? {
        return editContact
    }

    /**
     * Seeds the fields, group label and avatar from the contact, and shows the avatar row only in
     * edit mode.
     */
    private fun fillEditForm() {
        if (editMode) {
            getEditContact()?.apply {
                binding.etName.setText(name)
                binding.etMail.setText(email)
                binding.etPhone.setText(phone)
                binding.etRemasker.setText(remark)
                try {
                    if (!TextUtils.isEmpty(name)) {
                        // Places the cursor after the existing text, so "Alice" puts it at index
                        // 5.
                        binding.etName.setSelection(name.length)
                    }
                    if (!TextUtils.isEmpty(email)) {
                        binding.etMail.setSelection(email.length)
                    }
                    if (!TextUtils.isEmpty(phone)) {
                        binding.etPhone.setSelection(phone.length)
                    }
                    if (!TextUtils.isEmpty(remark)) {
                        binding.etRemasker.setSelection(remark.length)
                    }
                    binding.etName.clearFocus()
                    binding.etMail.clearFocus()
                    binding.etPhone.clearFocus()
                    binding.etRemasker.clearFocus()
                } catch (e: Exception) {
                    //忽略
                }
                // Seeds the selection from the contact's own group_type and group_name, so
                // submitting without picking a group keeps the current group.
                if (selectedGroup == null) {
                    selectedGroup = MineGroupBean.MineGroupInfoBean(group_type, group_name)
                }
                // An empty name, or one equal to the not_group string, shows the not_group text in
                // the dimmer text_color_n4 color.
                if (!TextUtils.isEmpty(group_name) && group_name != ResourceUtils.getString(R.string.not_group)) {
                    binding.tvGroupContent.text = group_name
                    binding.tvGroupContent.setTextColor(ColorUtils.getColor(R.color.text_color_n1))
                } else {
                    binding.tvGroupContent.text = ResourceUtils.getString(R.string.not_group)
                    binding.tvGroupContent.setTextColor(ColorUtils.getColor(R.color.text_color_n4))
                }
                if (!TextUtils.isEmpty(name)) {
                    // The avatar shows the first character of the name, so "Alice" gives "A".
                    binding.imgAvatar.text = name.substring(0, 1)
                } else {
                    binding.imgAvatar.text = ""
                }
            }
            ViewUtils.show(binding.rlAvatar)
        } else {
            ViewUtils.hide(binding.rlAvatar)
        }
    }

    /**
     * Only name and mail are required, each checked after trimming; phone and remark may be empty.
     */
    private fun submitForm() {
        val name = binding.etName.text.trim().toString()
        if (TextUtils.isEmpty(name)) {
            showToast(ResourceUtils.getString(R.string.please_input_name_hint))
            return
        }
        val mail = binding.etMail.text.trim().toString()
        if (TextUtils.isEmpty(mail)) {
            showToast(ResourceUtils.getString(R.string.please_input_mail_hint))
            return
        }
        val phone = binding.etPhone.text.trim().toString()
        // With no selected group the id is "0"; otherwise it is the selected id as a string.
        val groupId = if (selectedGroup != null) selectedGroup?.id.toString() else "0"
        val remark = binding.etRemasker.text.trim().toString()
        // A group id of -1 is sent as "0", so a group with id -1 and no group at all reach the
        // view model the same way.
        val group_id = if (groupId != "-1") groupId else "0"

        // In edit mode the passed contact is changed in place before the update call, so the
        // "changeItem" extra returned on success already carries the new values.
        if (editMode) {
            getEditContact()?.let {
                it.email = mail
                it.name = name
                it.phone = phone
                // Without a selected group, group_type falls back to -1 and group_name to an empty
                // string.
                it.group_type = selectedGroup?.id ?: -1
                it.group_name = (selectedGroup?.group_name ?: "")
                it.remark = remark
            }
            viewModel.updateContact(name, mail, group_id, phone, remark, getEditContact()?.id ?: "")
        } else {
            viewModel.addContact(name, mail, group_id, phone, remark)
        }
    }

    private fun bindListeners() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the avatar initial in step with the name as it is typed, and clears it when
            // the name is emptied.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.imgAvatar.text = s.toString().substring(0, 1)
                } else {
                    binding.imgAvatar.text = ""
                }
            }
        })
        // Each field's underline turns blue_2877 while the field has focus and returns to
        // border_color_n6 when focus leaves; the three listeners below do the same for their own
        // fields.
        binding.etName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.viewNameLine.background = getDrawable(R.color.blue_2877)
            } else {
                binding.viewNameLine.background = getDrawable(R.color.border_color_n6)
            }
        }

        binding.etMail.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.viewMailLine.background = getDrawable(R.color.blue_2877)
            } else {
                binding.viewMailLine.background = getDrawable(R.color.border_color_n6)
            }
        }

        binding.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.viewPhoneLine.background = getDrawable(R.color.blue_2877)
            } else {
                binding.viewPhoneLine.background = getDrawable(R.color.border_color_n6)
            }
        }

        binding.etRemasker.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.viewRemarksLine.background = getDrawable(R.color.blue_2877)
            } else {
                binding.viewRemarksLine.background = getDrawable(R.color.border_color_n6)
            }
        }

        val rlGroup: View = binding.rlGroup
        // Opens MinegroupActivity; the chosen group comes back through onActivityResult.
        val onClick: (View) -> Unit = {
            MinegroupActivity.start(this, false, true)
        }
        // Without a lifecycle scope, fall back to a plain click listener
        if (rlGroup.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope == null) {
            rlGroup.setOnClickListener { onClick(it) }
        } else {
            try {
                // Each click is sent into a flow that is collected in the view tree's lifecycle
                // scope. When that scope is cancelled, awaitClose removes the click listener.
                callbackFlow<View> {
                    rlGroup.setOnClickListener {
                        // Clicks that arrive after the channel is closed are dropped instead of
                        // sent.
                        if (!isClosedForSend) {
                            try {
                                trySend(it)
                            } catch (e: CancellationException) {
                            }
                        }
                    }
                    awaitClose { rlGroup.setOnClickListener(null) }
                }.onEach { onClick(rlGroup) }
                    .launchIn(rlGroup.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                // Logs the failure and the stack trace if launching the flow throws; in that case
                // no click listener is attached here.
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }
}
