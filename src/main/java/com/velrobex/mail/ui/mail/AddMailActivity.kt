/*
 * Shows a fixed list of three mail providers in a vertical list, and tapping a row opens
 * AddMailStep1Activity with that provider's id in the "defaultIntent16" extra. The screen also
 * closes itself whenever the shared app state's finish flag emits true.
 */
package com.velrobex.mail.ui.mail

import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityAddMailBinding
import com.velrobex.mail.databinding.ItemAddMailViewBinding
import com.velrobex.mail.ui.mail.bean.AddMailLocalBean
import app.solvalio.TitleBarHelper
import app.image.ResourceUtils
import viewmodelbase.BaseViewModel
import com.drake.brv.utils.models

class AddMailActivity : BaseActivity<BaseViewModel,ActivityAddMailBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        TitleBarHelper.setTitleBarWithRightValue(this, ResourceUtils.getString(R.string.add_mail), "", R.color.blue_F0F4) { }
        setupRecycler()


    }

    /**
     * The observer is tied to this activity's lifecycle, so it stops delivering once the activity
     * is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appStateViewModel.finishLiveData.observe(this) { finish ->
            if (finish) finish()
        }
    }



    /**
     * List order sets display order, while the third argument is the id sent on tap, so Gmail
     * shows first but carries id 3.
     */
    fun buildMailList(): List<AddMailLocalBean> {
        val list = mutableListOf<AddMailLocalBean>()
        list.add(AddMailLocalBean(ResourceUtils.getString(R.string.gmail), R.mipmap.icon_gmail_logo, 3))
        list.add(AddMailLocalBean(ResourceUtils.getString(R.string.wy_mail), R.mipmap.icon_wy_logo, 1))
        list.add(AddMailLocalBean(ResourceUtils.getString(R.string.qq_mail), R.mipmap.icon_qq_logo, 2))
        return  list
    }

    fun setupRecycler() {
        // The models are assigned after setup, so the adapter exists before the rows bind.
        mDataBind.mAddMailRecycler.linear().setup {
            addType<AddMailLocalBean>(R.layout.item_add_mail_view)
            onBind {
                val item = getModel<AddMailLocalBean>()
                getBinding<ItemAddMailViewBinding>().apply {
                   imgMail.setImageResource(item.resId)
                    tvMailContent.text = item.name
                    // The listener is set again on each bind and captures that row's item, so the
                    // extra always matches the tapped provider.
                    mAddMailRoot.setOnClickListener {
                        val intent = Intent(this@AddMailActivity, AddMailStep1Activity::class.java)
                        intent.putExtra("defaultIntent16", item.id)
                        startActivity(intent)
                    }
                }
            }
        }.models = buildMailList()
    }
}
