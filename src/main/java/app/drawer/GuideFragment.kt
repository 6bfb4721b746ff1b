package app.drawer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.velrobex.mail.R
import app.base.BaseFragment
import app.solvalio.PrefsStore
import app.solvalio.UserSessionUtils
import app.solvalio.isAppDebuggable
import viewmodelbase.BaseViewModel
import com.velrobex.mail.databinding.FragGuildBinding
import com.velrobex.mail.ui.home.MainActivity
import com.velrobex.mail.ui.login.LoginActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport

/**
 * One page of the guide pager. Position 0 to 3 picks the image and texts, and only 3 shows the
 * open button. Any other value keeps the layout defaults.
 */
class GuideFragment() : BaseFragment<BaseViewModel, FragGuildBinding>() {
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has it too.
    constructor(position: Int) : this() { arguments = bundleOf("position" to position) }
    private val position: Int get() = requireArguments().getInt("position")

    companion object {

        fun newInstance(position: Int): GuideFragment = GuideFragment(position)
    }

    fun onOpenClicked(view: View) {
        // This flag is stored first, before SDK setup and navigation run.
        PrefsStore.instance.put("isFirst", true);
        // 授权采集
        JCollectionAuth.setAuth(activity, true);
        // 推送配置
        //推送初始化
        JPushInterface.setDebugMode(isAppDebuggable())
        JPushInterface.init(activity)

        CrashReport.initCrashReport(Bugly.applicationContext, "YOUR_BUGLY_APP_ID", false);

        // Navigation waits until the fragment is at least STARTED. If the activity is gone by
        // then, nothing happens.
        lifecycleScope.launchWhenStarted {
            // Missing login info or missing user info leads to login. Only when both are present
            // does it go to main. The activity is finished, so Back does not return to the guide.
            if (UserSessionUtils.getLoginInfo() == null || UserSessionUtils.getUserInfo() == null) {
                activity?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    it.startActivity(intent)
                    it.finish()
                }
            } else {
                activity?.let {
                    val intent = Intent(it, MainActivity::class.java)
                    it.startActivity(intent)
                    it.finish()
                }
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        when (position) {
            0 -> {
                binding.imgGuild.setImageResource(R.drawable.ic_guild_one)
                binding.tvTitleOne.text = resources.getString(R.string.guild_title_one)
                binding.tvTitleTwo.text = resources.getString(R.string.guild_desc_one)
                binding.btnOpen.isVisible = false;
            }
            1 -> {
                binding.imgGuild.setImageResource(R.drawable.ic_guild_two)
                binding.tvTitleOne.text = resources.getString(R.string.guild_title_two)
                binding.tvTitleTwo.text = resources.getString(R.string.guild_desc_two)
                binding.btnOpen.isVisible = false;
            }
            2 -> {
                binding.imgGuild.setImageResource(R.drawable.ic_guild_three)
                binding.tvTitleOne.text = resources.getString(R.string.guild_title_three)
                binding.tvTitleTwo.text = resources.getString(R.string.guild_desc_three)
                binding.btnOpen.isVisible = false;
            }
            3 -> {
                binding.imgGuild.setImageResource(R.drawable.ic_guild_four)
                binding.tvTitleOne.text = resources.getString(R.string.guild_title_four)
                binding.tvTitleTwo.text = resources.getString(R.string.guild_desc_four)
                binding.btnOpen.isVisible = true;
            }
        }
        // The listener is set on every page, but the button is visible only at position 3.
        binding.btnOpen.setOnClickListener {
            onOpenClicked(it)
        }
    }
}
