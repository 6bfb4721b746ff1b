/*
 * Opens a screen that hosts MainContactsFragment. start packs the send flag and the already
 * selected people into intent extras, the lazy properties read them back with defaults of 1 and an
 * empty list, and initView puts the fragment into mFragmentView.
 */
package com.velrobex.mail.ui.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityMailContactsBinding
import com.velrobex.mail.ui.mail.bean.SelectManBean
import app.contacts.MainContactsFragment
import viewmodelbase.BaseViewModel

class ContactsActivity : BaseActivity<BaseViewModel, ActivityMailContactsBinding>() {

    companion object {
        fun start(
            context: Context,
            isSend: Int = 1,
            mSelectManList: java.util.ArrayList<SelectManBean> = ArrayList()
        ) {
            val intent = Intent(context, ContactsActivity::class.java).apply {
                putExtra("defaultIntent13", isSend)
                putParcelableArrayListExtra("defaultIntent14", mSelectManList)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Keys and defaults match start; being lazy, the extras are read when initView first uses
     * them.
     */
    val isSend by lazy { intent.getIntExtra("defaultIntent13", 1) }
    val selectedMen: List<SelectManBean> by lazy { intent.getParcelableArrayListExtra<SelectManBean>("defaultIntent14") ?: ArrayList() }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast holds because getParcelableArrayListExtra returns an ArrayList and the fallback
        // is one too.
        supportFragmentManager.beginTransaction().replace(R.id.mFragmentView,MainContactsFragment.newInstance(true,isSend, selectedMen as ArrayList<SelectManBean>)).commit()
    }
}
