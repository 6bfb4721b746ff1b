package com.velrobex.mail.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.drawer.GuideFragment
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityGuildBinding
import viewmodelbase.BaseViewModel

/**
 * The guide shown once the policy is agreed: four pages; the last one's button opens the app.
 */
class GuildActivity : BaseActivity<BaseViewModel, ActivityGuildBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setFullScreenImmersion()
        mDataBind.viewPager.adapter =
            MainActivity.MainPagerAdapter((0..3).mapTo(ArrayList<Fragment>()) { GuideFragment.newInstance(it) }, this)
    }
}
