/*
 * Lets the user create a folder, or rename one when launched in edit mode, through a single text
 * field. The mode and names arrive as intent extras read in initView; the title bar's right button
 * calls submitFolder, which sends the request to the view model. initListener observes both
 * results: success flags the shared folder-changed state, shows a toast and closes the screen, and
 * failure shows the error message.
 */
package com.velrobex.mail.ui.folder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.solvalio.TitleBarHelper
import com.velrobex.mail.net.handleState
import app.image.ResourceUtils.getString as string
import toast.ToastUtils.showToast
import viewmodel.FolderViewModel
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.LayoutCreateNewFolderBinding

class CreateNewFolderActivity :
    BaseActivity<FolderViewModel, LayoutCreateNewFolderBinding>() {
    /**
     * Overwritten in initView by the "isEdit" extra, which defaults to false when absent.
     */
    var isEdit = true
    var oldName: String = ""
    var newName: String = ""

    override  fun initListener() {
        super.initListener()
        // Each observer sets folderChangedLiveData to true before finishing, so other screens
        // watching that value can reload the folder list.
        viewModel.createFolderResult.observe(this) { state ->
            handleState(state,
                {
                    appStateViewModel.folderChangedLiveData().value = true
                    showToast(string(R.string.success_create_folder))
                    finish()
                },
                {
                    showToast(it.errorMsg)
                })
        }
        viewModel.updateFolderResult.observe(this) { state ->
            handleState(state,
                {
                    appStateViewModel.folderChangedLiveData().value = true
                    showToast(string(R.string.success_update_folder))
                    finish()
                },
                {
                    showToast(it.errorMsg)
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        val title = string(R.string.create_new_flower)
        val rightValue = string(R.string.sure)
        TitleBarHelper.setTitleBarWithRightValue(
            this,
            title,
            rightValue,
            R.color.blue_2877
        ) {
            submitFolder()
        }

        isEdit = intent.getBooleanExtra("isEdit", false)

        // In edit mode the field is prefilled with newName, while oldName is kept to identify the
        // folder to rename.
        if (isEdit) {
            oldName = intent.getStringExtra("oldName").toString()
            newName = intent.getStringExtra("newName").toString()
            binding.etFolderName.setText(newName)
        }
        binding.etFolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear button is shown only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                val value = binding.etFolderName.text.toString()
                binding.btnDel.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
            }
        });
        binding.btnDel.setOnClickListener {
            // Clearing the field fires afterTextChanged, which hides this button again.
            binding.etFolderName.setText("")
        }
    }

    fun submitFolder() {
        // Trimming makes blank input empty, so it is rejected; for example, " Work " is submitted
        // as "Work".
        val newFolderName = binding.etFolderName.text?.trim().toString()
        if (newFolderName == "") {
            showToast(string(R.string.folder_hint))
            return
        }
        if (isEdit) {
            viewModel.renameFolder(oldName, newFolderName)
        } else {
            viewModel.createFolder(newFolderName)
        }
    }

    companion object {
        /**
         * Only builds the intent, so the caller must launch it; the extra keys must match those
         * read in initView.
         */
        fun start(
            context: Context,
            isEdit: Boolean,
            oldName: String,
            newName: String
        ): Intent {
            val intent = Intent(context, CreateNewFolderActivity::class.java)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("oldName", oldName)
            intent.putExtra("newName", newName)
            return intent
        }
    }
}
