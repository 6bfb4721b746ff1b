/*
 * Hosts the main screen: a three-page ViewPager2 (mail list, contacts, mine) switched only from a
 * custom bottom bar, and a folder drawer run by DrawerController. initView builds the pages and an
 * empty drawer controller and starts loadFolders, while initListener wires the clicks and observes
 * the view model, so each folder result builds a fresh controller. Refresh signals from the shared
 * app-state view model start new loads through refreshFolders or refreshData. A socket connection
 * opened in onCreate with the login's im_token is closed in onDestroy and reopened on every new
 * intent.
 */
package com.velrobex.mail.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.ActivityMainBinding
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import app.contacts.MainContactsFragment
import app.drawer.DrawerController
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.mail.list.MailListFragment
import app.clicks.MineFragment
import app.solvalio.UserSessionUtils
import app.websocket.SocketManager
import com.velrobex.mail.net.Resource
import toast.ToastUtils as ToastHelper
import app.image.ResourceUtils
import com.velrobex.mail.net.handleState
import viewmodel.mail.MailViewModel
import java.util.concurrent.CancellationException
import kotlin.math.abs

class MainActivity : BaseActivity<MailViewModel, ActivityMainBinding>() {

    /**
     * Set by onAttachFragment when a MailListFragment attaches; null until then.
     */
    private var mailFragment: MailListFragment? = null
    /**
     * Starts as an empty controller from initView and is replaced on each successful folder load;
     * third-mail updates and refreshFolders go through whichever controller is current and are
     * skipped while it is null.
     */
    private var folderHelper: DrawerController? = null
    /**
     * Page order is fixed: 0 mail, 1 contacts, 2 mine, matching the indices the bottom bar passes
     * to setCurrentItem and updateBottomNav.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * True only while the app bar offset is exactly 0; the arrow and header clicks toggle the bar
     * by passing its negation to setExpanded.
     */
    private var isExpanded = true

    /**
     * AppBar 偏移变化监听：展开时显示 up 图标，折叠时显示 down 图标
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        isExpanded = verticalOffset == 0
        // Any offset but 0 counts as collapsed, so a partly collapsed bar at offset -1 already
        // shows the down arrow.
        if (abs(verticalOffset) != 0) {
            mDataBind.drawer.imgDown.setImageResource(R.mipmap.icon_mail_deawer_arrow_down)
        } else {
            mDataBind.drawer.imgDown.setImageResource(R.mipmap.icon_mail_deawer_arrow_up)
        }
    }

    /**
     * 处理文件夹列表状态返回：成功时更新抽屉，失败时提示
     */
    private fun handleFolderListState(resource: Resource<FolderListBean>) {
        handleState(
            resource,
            onSuccess = {
                it.list.forEach { folderList ->
                    if (folderList.mailbox == "other") {
                        val hasDialogue = getUserViewModel().userInfo.value?.content?.dialogue == 1
                        if (hasDialogue) {
                            folderList.children.add(FolderListBean.FolderList.Children(
                                type = ResourceUtils.getString(R.string.new_folder),
                                mailbox = ResourceUtils.getString(R.string.new_folder),
                                name = ResourceUtils.getString(R.string.new_folder)
                            ))
                        }
                    }
                }
                folderHelper = DrawerController(
                    this@MainActivity,
                    it.list,
                    mDataBind
                ).attach()
                UserSessionUtils.setEmailMenuInfo(it)
            },
            onError = {
                ToastHelper.show(it.errorMsg)
                getAppStateViewModel().loadingState.value = true
            }
        )
    }

    /**
     * 处理第三方邮件状态返回：成功时更新侧边栏，失败时提示
     */
    private fun handleThirdMailState(resource: Resource<ArrayList<ThirdMailBean>>) {
        // Third-mail results are applied to the current drawer controller and dropped if none
        // exists yet.
        handleState(
            resource,
            onSuccess = {
                folderHelper?.updateThirdMailList(it)
            },
            onError = {
                ToastHelper.show(it.errorMsg)
            }
        )
    }

    /**
     * 当 Fragment 附加到 Activity 时回调：记录 MailListFragment 引用
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is MailListFragment) {
            mailFragment = fragment
        }
        super.onAttachFragment(fragment)
    }

    /**
     * Activity 创建时回调：初始化 WebSocket 连接
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing login or im section yields null, which is passed to connect as it is.
        val imToken = getAppViewModel().loginInfo.value?.im?.im_token
        SocketManager.connect(imToken)
    }

    /**
     * Activity 销毁时回调：断开 WebSocket 连接
     */
    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips disconnecting when no service was created.
        SocketManager.getService()?.disconnect()
    }

    /**
     * Activity 收到新 Intent 时回调：重新连接 WebSocket
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Drops the current connection and reconnects with the token now held, so a login changed
        // since onCreate is used.
        reconnectWebSocket()
    }

    /**
     * 初始化 View 事件监听：设置点击事件、AppBar 偏移监听、底部导航点击，以及数据观察
     */
    override fun initListener() {

        mDataBind.drawer.imgDown.run {
            click {
                mDataBind.drawer.mAppBar.setExpanded(!isExpanded)
            }
        }

        mDataBind.drawer.csHeadRoot.run {
            click {
                mDataBind.drawer.mAppBar.setExpanded(!isExpanded)
            }
        }

        // Called on every offset change while the bar moves, keeping isExpanded and the arrow icon
        // in step.
        mDataBind.drawer.mAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }

        mDataBind.bomNaviView.rlMail.run {
            click {
                // Jumps without animation; updateBottomNav is called directly as well as from
                // onPageScrolled, so the icons change at once.
                mDataBind.mainVp.setCurrentItem(0,false)
                updateBottomNav(0)
            }
        }
        mDataBind.bomNaviView.rlContants.run {
            click {
                mDataBind.mainVp.setCurrentItem(1,false)
                updateBottomNav(1)
            }
        }

        mDataBind.bomNaviView.rlMine.run {
            click {
                mDataBind.mainVp.setCurrentItem(2,false)
                updateBottomNav(2)
            }
        }

        viewModel.folderListLiveData.observe(this) { handleFolderListState(it) }
        viewModel.thirdMailListLiveData.observe(this) { handleThirdMailState(it) }
        // A folder created, renamed or deleted elsewhere reloads the drawer's folders.
        getAppStateViewModel().folderChangedLiveData().observe(this) { refreshFolders() }
        getAppStateViewModel().deleteSuccess.observe(this) { refreshFolders() }
        // A mailbox added elsewhere reloads the drawer's account list.
        getAppStateViewModel().finishLiveData.observe(this) { if (it) refreshData() }
    }

    /**
     * 绑定点击：View 已有生命周期时通过点击 Flow 在其协程作用域中分发，否则直接设置点击监听
     */
    private fun View.click(onClick: (View) -> Unit) {
        // With no lifecycle owner in the view tree yet, the click falls back to a plain listener
        // that lives as long as the view.
        val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            setOnClickListener { onClick(it) }
        } else {
            try {
                // The flow is cold, so the listener is only set once launchIn starts collecting;
                // if the second owner lookup returns null, the !! throws, the catch logs it and no
                // listener is set.
                solvaLio()
                    .onEach { onClick(this@click) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                e.printStackTrace()
            }
        }
    }

    /**
     * 将 View 的点击事件转换为 Flow，Flow 关闭时移除点击监听
     */
    private fun View.solvaLio(): Flow<View> = callbackFlow {
        // Each view has a single click listener, so this replaces any listener set earlier; clicks
        // after the channel closes are dropped.
        setOnClickListener { view ->
            if (!isClosedForSend) {
                try {
                    trySend(view)
                } catch (e: CancellationException) {
                    // 通道已关闭时忽略
                }
            }
        }
        // Keeps the producer open until the collecting scope is cancelled with its lifecycle, then
        // clears the listener so the view no longer refers to the flow.
        awaitClose { setOnClickListener(null) }
    }

    /**
     * 初始化 View 显示：设置状态栏、ViewPager、加载侧边栏文件夹列表
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTransparentStatusBar()
        initViewPager()
        // 初始化空控制器，待数据加载后更新
        folderHelper = DrawerController(this@MainActivity, emptyList(), mDataBind)
            .attach()

        viewModel.loadFolders()

    }

    /**
     * 请求 FCM 推送 token
     */
    fun requestFirebaseToken() {
        // The completion listener runs for both success and failure; the token is only logged, not
        // sent anywhere.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onFirebaseTokenResult(task)
        }
    }

    /**
     * 处理 FCM token 获取结果
     */
    private fun onFirebaseTokenResult(task: Task<String>) {
        // Returns before reading result, since reading the result of a failed Task throws.
        if (!task.isSuccessful) {
            LogUtils.e("FireBaseToken获取失败" + task.exception)
            return
        }
        LogUtils.d("FireBaseToken:" + task.result)
    }

    /**
     * 重新连接 WebSocket
     */
    fun reconnectWebSocket() {
        // Disconnects first so the old service is closed before connect is called with the current
        // token.
        SocketManager.getService()?.disconnect()
        val imToken = getAppViewModel().loginInfo.value?.im?.im_token
        SocketManager.connect(imToken)
    }

    /**
     * 刷新文件夹列表
     */
    fun refreshFolders() {
        // Clears the selection on the current controller before the reload, whose result builds a
        // new controller.
        folderHelper?.resetSelected()
        viewModel.loadFolders()
    }

    /**
     * 重新加载第三方邮件数据
     */
    fun refreshData() {
        viewModel.loadThirdMails()
    }

    /**
     * 更新底部导航选中状态
     */
    fun updateBottomNav(selectedIndex: Int) {
        // Every branch sets all three tabs, so exactly one shows the selected icon and main color;
        // an index outside 0 to 2 changes nothing.
        when (selectedIndex) {
            0 -> {
                mDataBind.bomNaviView.imgMail.setImageResource(R.mipmap.icon_main_home_selete)
                mDataBind.bomNaviView.tvMail.setTextColor(ResourceUtils.getColor(R.color.main_color))

                mDataBind.bomNaviView.imgContants.setImageResource(R.mipmap.icon_main_contacts_unselete)
                mDataBind.bomNaviView.tvContants.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))

                mDataBind.bomNaviView.imgMine.setImageResource(R.mipmap.icon_main_mine_unselete)
                mDataBind.bomNaviView.tvMine.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))
            }
            1 -> {
                mDataBind.bomNaviView.imgMail.setImageResource(R.mipmap.icon_main_home_unselete)
                mDataBind.bomNaviView.tvMail.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))

                mDataBind.bomNaviView.imgContants.setImageResource(R.mipmap.icon_main_contacts_selete)
                mDataBind.bomNaviView.tvContants.setTextColor(ResourceUtils.getColor(R.color.main_color))

                mDataBind.bomNaviView.imgMine.setImageResource(R.mipmap.icon_main_mine_unselete)
                mDataBind.bomNaviView.tvMine.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))
            }
            2 -> {
                mDataBind.bomNaviView.imgMail.setImageResource(R.mipmap.icon_main_home_unselete)
                mDataBind.bomNaviView.tvMail.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))

                mDataBind.bomNaviView.imgContants.setImageResource(R.mipmap.icon_main_contacts_unselete)
                mDataBind.bomNaviView.tvContants.setTextColor(ResourceUtils.getColor(R.color.text_color_n1))

                mDataBind.bomNaviView.imgMine.setImageResource(R.mipmap.icon_main_mine_selete)
                mDataBind.bomNaviView.tvMine.setTextColor(ResourceUtils.getColor(R.color.main_color))
            }
        }

    }

    /**
     * 初始化 ViewPager：设置适配器、页面切换监听、默认页
     */
    fun initViewPager() {
        // 邮件列表页
        val mailListFragment = MailListFragment.newInstance()
        fragments.add(mailListFragment)
        val mainContactsFragment = MainContactsFragment.newInstance(false)
        fragments.add(mainContactsFragment)
        val mineFragment = MineFragment.newInstance()
        fragments.add(mineFragment)

        // The adapter keeps the same list object, so its item count is the three pages added
        // above.
        mDataBind.mainVp.adapter = MainPagerAdapter(fragments, this)
        mDataBind.mainVp.setCurrentItem(0,false)
        //关闭左右滑动
        mDataBind.mainVp.isUserInputEnabled = false
        mDataBind.mainVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Called repeatedly while a page change settles; with smooth scroll off the
                // position is the target page, so the bar follows it, and every position the
                // three-page adapter can give has a branch.
                when(position){
                    0->{
                        updateBottomNav(position)
                    }
                    1->{
                        updateBottomNav(position)
                    }
                    2->{
                        updateBottomNav(position)
                    }
                }
            }
        })
    }

    class MainPagerAdapter(
        var mFragments: ArrayList<Fragment>,
        var activity: AppCompatActivity
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return mFragments.size
        }
        /**
         * Returns the instances built in initViewPager rather than creating new ones, so the pager
         * shows exactly those fragments.
         */
        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
