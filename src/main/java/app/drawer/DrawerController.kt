/*
 * Drives the app's side drawer. It binds a folder and tag menu adapter, plus a short list of
 * third-party mail accounts, into the drawer of the main binding, and turns taps into shared view
 * model events or activity launches. attach() runs initViews once, which wires observers for
 * drawer open and close events, user info and refreshed folder data, then sets up click handling.
 * Selection memory (preSelectName, selectedColor, preSelectedMail) is shared by the parent click
 * handler, the child callback and the emailEvent observer, so a chosen child stays highlighted
 * when the menu is reloaded. updateThirdMailList replaces the account list and shows at most three
 * accounts.
 */
package app.drawer

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.velrobex.mail.R
import com.velrobex.mail.common.view.AvatarView
import com.velrobex.mail.databinding.ActivityMainBinding
import com.velrobex.mail.ui.folder.CreateNewFolderActivity
import com.velrobex.mail.ui.folder.bean.FolderListBean
import com.velrobex.mail.ui.home.adapter.DrawerMenuAdapter
import com.velrobex.mail.ui.mail.AddMailActivity
import com.velrobex.mail.ui.mail.bean.MailTagEmailBean
import com.velrobex.mail.ui.mail.bean.OtherEmailBean
import com.velrobex.mail.ui.mail.bean.ThirdMailBean
import com.velrobex.mail.ui.mine.EmailManagerActivity
import com.velrobex.mail.ui.mine.TagNewOrEditActivity

import app.base.AppGlobals
import views.hide
import views.show
import app.home.adapter.ThirdMailAdapter
import app.image.ResourceUtils
import ui.mail.bar.ThirdMailSelectListener

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 抽屉控制器
 *
 */
class DrawerController(
    private val mActivity: ComponentActivity,
    private val mList: List<FolderListBean.FolderList>,
    mBinding: ActivityMainBinding
) : ThirdMailSelectListener {
    /**
     * Name of the child folder or tag last chosen through the child callback. Empty means nothing
     * is chosen, which also makes emailEvent collapse the other or tag group it reloads.
     */
    private var preSelectName: String = ""
    /**
     * Mailbox of the "other" or "mailTag" group expanded most recently. A later tap on a different
     * group uses it to collapse this one. It stays empty until such a group is tapped.
     */
    private var preSelectedMail = ""
    /**
     * Paired with preSelectName so that, of children sharing a name, only the one with the same
     * color is marked clicked. Starts at 0.
     */
    private var selectedColor: Int = 0
    /**
     * Backing list of the account adapter. updateThirdMailList clears and refills this same
     * instance.
     */
    private var thirdMailList: MutableList<ThirdMailBean> = mutableListOf()
    /**
     * Passes this controller as the ThirdMailSelectListener, so a tapped account reaches
     * onThirdMailSelected.
     */
    private val adapterThirList = ThirdMailAdapter(this).apply {
        data = thirdMailList
    }
    /**
     * The binding's root is the DrawerLayout, and every view below is looked up from it.
     */
    private val drawerLayout: DrawerLayout = mBinding.root
    /**
     * The menu starts on mList with its first entry selected, and resetSelected returns to that
     * position.
     */
    private val mainAdapter: DrawerMenuAdapter = DrawerMenuAdapter().apply {
        setData(mList)
        selectedPosition = 0
    }

    private fun closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START)
    }

    /**
     * Observers are bound to mActivity, so LiveData stops delivering to them once the activity is
     * destroyed.
     */
    private fun initViews() {
        drawerLayout.findViewById<RecyclerView>(R.id.mainMoreRecycler).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = adapterThirList
        }

        // 邮箱列表
        drawerLayout.findViewById<RecyclerView>(R.id.recyclerview).adapter =
            mainAdapter

        // Each event's open flag picks whether the drawer opens or closes.
        AppGlobals.getAppSharedViewModel().openDrawerEvent.observe(mActivity) {
            if (it.open) {
                openDrawer()
            } else {
                closeDrawer()
            }
        }

        AppGlobals.getAppViewModel().userInfo.observe(mActivity) {
            drawerLayout.findViewById<View>(R.id.drawer).findViewById<AvatarView>(R.id.iv_head)
                .setName(
                    if (!TextUtils.isEmpty(AppGlobals.getAppViewModel().userInfo.value?.name)) {
                        AppGlobals.getAppViewModel().userInfo.value?.name ?: ""
                    } else {
                        AppGlobals.getAppViewModel().userInfo.value?.username ?: ""
                    }
                )
            drawerLayout.findViewById<View>(R.id.drawer).findViewById<AvatarView>(R.id.iv_head)
                .setBackGroundColor(R.color.main_color)
            //用户名
            drawerLayout.findViewById<View>(R.id.drawer).findViewById<TextView>(R.id.tv_user_name).text =
                if (!TextUtils.isEmpty(AppGlobals.getAppViewModel().userInfo.value?.name)) {
                    AppGlobals.getAppViewModel().userInfo.value?.name ?: ""
                } else {
                    AppGlobals.getAppViewModel().userInfo.value?.username ?: ""
                }
            //email
            drawerLayout.findViewById<View>(R.id.drawer).findViewById<TextView>(R.id.tv_email).text =
                AppGlobals.getAppViewModel().userInfo.value?.username ?: ""
        }

        // Null events are ignored. Otherwise the delivered list replaces the menu data and the
        // drawer opens.
        AppGlobals.getAppSharedViewModel().emailEvent.observe(mActivity) {
            if (it != null) {
                //更新左侧目录 other 、tag 包含的 '我的文件夹'、 所有标签数据
                val dir = (it.emailListBean[mainAdapter.selectedPosition] as FolderListBean.FolderList)
                if (dir.mailbox == "other" || dir.mailbox == "mailTag") {
                    //表示选中了other 将preSelectName（选中的 标签或者文件夹） 传入每一个emailBean ，并设置选中状态
                    dir.isShowChild = preSelectName != ""
                    dir.children.forEach { child ->
                        if (dir.mailbox == "mailTag") {
                            // For tags, a child's mailbox is replaced by its name, so later taps
                            // carry the tag name as the mailbox.
                            child.mailbox = child.name
                        }
                        // fatherMailBox records the owning group, which the child callback uses to
                        // choose between the folder event and the tag event.
                        child.fatherMailBox = dir.mailbox
                        // Marks only the child matching both the remembered name and color.
                        child.clicked = child.name == preSelectName && child.color == selectedColor

                    }
                }
                mainAdapter.setData(it.emailListBean)
                openDrawer()
            }
        }

        // The header uses the same click wiring as the views below it, but its handler is empty,
        // so taps do nothing.
        drawerLayout.findViewById<ConstraintLayout>(R.id.ly_header).let { view ->
            val clickHandler: (View) -> Unit = {}
            // With a view-tree lifecycle, clicks flow through a callbackFlow collected in that
            // lifecycle's coroutineScope, so the listener is cleared when the scope ends. Without
            // one, the handler is set directly.
            val lifecycleOwner = view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (lifecycleOwner == null) {
                view.setOnClickListener(clickHandler)
            } else {
                try {
                    callbackFlow<View> {
                        view.setOnClickListener {
                            // A click that arrives after the flow's channel has closed is dropped
                            // instead of sent. A CancellationException from trySend is swallowed.
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (_: CancellationException) {

                                }
                            }
                        }
                        // Keeps the producer alive until collection stops, then removes the
                        // listener so the view no longer feeds the closed channel.
                        awaitClose { view.setOnClickListener(null) }
                    }
                        .onEach { clickHandler(view) }
                        .launchIn(view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    // If setup throws, for example when the owner is gone by the time of the !! in
                    // launchIn, the error is logged and the view is left without this click
                    // handling.
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }

            }
        }
        // Opens AddMailActivity. updateThirdMailList shows this button only while there are three
        // or fewer accounts.
        drawerLayout.findViewById<TextView>(R.id.tvAddMail).let { view ->
            val clickHandler: (View) -> Unit = {
                //跳转添加邮箱界面
                mActivity.startActivity(Intent(mActivity, AddMailActivity::class.java))
            }
            val lifecycleOwner = view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (lifecycleOwner == null) {
                view.setOnClickListener(clickHandler)
            } else {
                try {
                    callbackFlow<View> {
                        view.setOnClickListener {
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (_: CancellationException) {

                                }
                            }
                        }
                        awaitClose { view.setOnClickListener(null) }
                    }
                        .onEach { clickHandler(view) }
                        .launchIn(view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }

            }
        }
        // Opens EmailManagerActivity. updateThirdMailList shows this button only when there are
        // more than three accounts.
        drawerLayout.findViewById<TextView>(R.id.tvMoreMail).let { view ->
            val clickHandler: (View) -> Unit = {
                mActivity.startActivity(
                    Intent(
                        mActivity, EmailManagerActivity::class.java
                    ).apply {
                        // Passes the flag true under this key to EmailManagerActivity.
                        putExtra(
                            "DEFAULT_INTENT_KEY_TO_CHANGE_MAIL",
                            true
                        )
                    })
            }
            val lifecycleOwner = view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (lifecycleOwner == null) {
                view.setOnClickListener(clickHandler)
            } else {
                try {
                    callbackFlow<View> {
                        view.setOnClickListener {
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (_: CancellationException) {

                                }
                            }
                        }
                        awaitClose { view.setOnClickListener(null) }
                    }
                        .onEach { clickHandler(view) }
                        .launchIn(view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }

            }
        }

        // The avatar is wired the same way with an empty handler.
        drawerLayout.findViewById<AvatarView>(R.id.iv_head).let { view ->
            val clickHandler: (View) -> Unit = {}
            val lifecycleOwner = view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
            if (lifecycleOwner == null) {
                view.setOnClickListener(clickHandler)
            } else {
                try {
                    callbackFlow<View> {
                        view.setOnClickListener {
                            if (!isClosedForSend) {
                                try {
                                    trySend(it)
                                } catch (_: CancellationException) {

                                }
                            }
                        }
                        awaitClose { view.setOnClickListener(null) }
                    }
                        .onEach { clickHandler(view) }
                        .launchIn(view.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
                } catch (e: Exception) {
                    LogUtils.e("view获取lifecycleOwner为null,可能已detach")
                    e.printStackTrace()
                }

            }
        }

        // 目录及子项点击
        mainAdapter.apply {
            // Handles taps on top-level entries. The tapped position becomes the selection before
            // the branch logic runs.
            setOnItemClickListener { _, _, position ->
                //更新点击状态
                val data = getItem(position)
                // 设置选中位置
                selectedPosition = position

                // Clears clicked on the children of every group, and refreshes tag children's
                // mailbox and every child's fatherMailBox. Only the tapped group gets its
                // highlight restored below.
                mainAdapter.data.forEach { parent ->
                    parent.children.forEach { child ->
                        //重置选中状态并更新子项的mailbox
                        child.clicked = false
                        if (parent.mailbox == "mailTag") {
                            child.mailbox = child.name
                        }
                        child.fatherMailBox = parent.mailbox
                    }
                }

                // Tapping "other" or "mailTag" toggles expansion and leaves the drawer open. For
                // example, with preSelectedMail "other", tapping "mailTag" gives isNewMail true,
                // so "other" collapses and preSelectedMail becomes "mailTag". On the first tap,
                // preSelectedMail is empty and nothing is collapsed.
                if (data.mailbox == "other" || data.mailbox == "mailTag") {
                    data.isShowChild = !data.isShowChild
                    //是否切换到了另一个目录
                    val isNewMail =
                        !TextUtils.isEmpty(preSelectedMail) && preSelectedMail != data.mailbox

                    //更新active的状态
                    data.children.forEach {
                        if (data.mailbox == "mailTag") {
                            // The "new tag" and "new folder" action rows are never highlighted.
                            // Other children are highlighted again only if they match the
                            // remembered name and color.
                            if (it.mailbox == ResourceUtils.getString(R.string.new_tag)) {
                                it.clicked = false
                            } else {
                                it.clicked = it.name == preSelectName && it.color == selectedColor
                            }
                        } else if (it.mailbox == ResourceUtils.getString(R.string.new_folder)) {
                            it.clicked = false
                        } else {
                            it.clicked = it.name == preSelectName && it.color == selectedColor
                        }
                    }
                    // Collapses the previously expanded group, so only one of "other" and
                    // "mailTag" stays open after switching.
                    if (isNewMail) {
                        //收起之前展开的目录

                        mainAdapter.data.forEach {
                            if (it.mailbox == preSelectedMail) {
                                it.isShowChild = false
                            }
                        }

                    }

                    // Remembers which group was tapped, even when the tap collapsed it.
                    preSelectedMail = data.mailbox

                } else {
                    // A plain folder clears the remembered child and raises the shared flag that
                    // matches its mailbox. An unmatched mailbox raises no flag, but the drawer
                    // still closes.
                    preSelectName = ""
                    when (data.mailbox) {
                        "INBOX" -> {
                            AppGlobals.getAppSharedViewModel().inbox.value = true
                        }
                        "Drafts" -> {
                            AppGlobals.getAppSharedViewModel().drafts.value = true
                        }
                        "Sent" -> {
                            AppGlobals.getAppSharedViewModel().sent.value = true
                        }
                        "Junk" -> {
                            AppGlobals.getAppSharedViewModel().junk.value = true
                        }
                        "Trash" -> {
                            AppGlobals.getAppSharedViewModel().trash.value = true
                        }
                        "flagged" -> {
                            AppGlobals.getAppSharedViewModel().flagged.value = true
                        }
                        "laterHandle" -> {
                            AppGlobals.getAppSharedViewModel().laterHandle.value = true
                        }
                        "unRead" -> {
                            AppGlobals.getAppSharedViewModel().unRead.value = true
                        }
                    }

                    closeDrawer()
                }
                //刷新列表，更新ui
                notifyDataSetChanged()
            }

            // Handles taps on child rows. position is the index of the parent group, and emailBean
            // is the tapped child.
            setItemClickCallback { position, child, emailBean, _ ->

                preSelectName = emailBean.name
                // Stores the tapped child's name and color, including for action rows, so
                // emailEvent and later parent taps can restore the highlight.
                selectedColor = emailBean.color

                val dir = getItem(position)
                dir.children.forEach {
                    // Only children of this group are recomputed. Children in other groups keep
                    // their current clicked state.
                    it.clicked = it.name == emailBean.name && it.color == emailBean.color
                }

                //设置选中位置
                selectedPosition = position
                //刷新列表更新ui
                notifyDataSetChanged()
                // Action rows open the screens that create a folder or a tag instead of emitting a
                // selection event.
                if (emailBean.mailbox == ResourceUtils.getString(R.string.new_folder)) {
                    //跳转新建文件夹界面
                    ActivityUtils.startActivity(
                        CreateNewFolderActivity.start(
                            mActivity, false, "", ""
                        )
                    )
                    closeDrawer()
                } else if (emailBean.mailbox == ResourceUtils.getString(R.string.new_tag)) {
                    //跳转新建标签界面
                    TagNewOrEditActivity.start(mActivity, null)
                    closeDrawer()
                } else {
                    // Routes by the group recorded in fatherMailBox. When it is empty, the child's
                    // own mailbox decides: "other" sends the folder event, and anything else sends
                    // the tag event.
                    val dirType = emailBean.fatherMailBox
                    if (!TextUtils.isEmpty(dirType)) {
                        if (dirType == "other") {
                            val other = OtherEmailBean(emailBean.name, emailBean.mailbox)
                            //告诉前端选中了文件夹
                            AppGlobals.getAppSharedViewModel().otherEmailEvent.value = other
                        } else if (dirType == "mailTag") {
                            // The tag event carries the id as a string, together with the name and
                            // mailbox.
                            val other = MailTagEmailBean(
                                emailBean.name, emailBean.mailbox, emailBean.id.toString()
                            )
                            //告诉前端选中了邮件标签
                            AppGlobals.getAppSharedViewModel().mailTagEvent.value = other
                        }
                    } else {
                        //文件夹
                        if (emailBean.mailbox == "other") {
                            val other = OtherEmailBean(emailBean.name, emailBean.mailbox)
                            //告诉前端选中了文件夹
                            AppGlobals.getAppSharedViewModel().otherEmailEvent.value = other
                        } else {
                            //邮件标签
                            val other = MailTagEmailBean(
                                emailBean.name, emailBean.mailbox, emailBean.id.toString()
                            )
                            //告诉前端选中了邮件标签
                            AppGlobals.getAppSharedViewModel().mailTagEvent.value = other
                        }
                    }

                    closeDrawer()
                }

            }
        }
    }

    fun attach(): DrawerController {
        initViews()
        return this
    }

    private fun openDrawer() {
        drawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Raised by resetSelected. Nothing in this class lowers it.
     */
    var resetStatus = false
    /**
     * Forgets the remembered child and group and reselects the first menu entry. It leaves
     * selectedColor and each child's clicked flag as they are, then closes the drawer.
     */
    fun resetSelected() {
        resetStatus = true
        preSelectName = ""
        preSelectedMail = ""
        mainAdapter.selectedPosition = 0
        mainAdapter.notifyDataSetChanged()
        closeDrawer()
    }

    /**
     * 对应第三方邮箱列表
     */
    fun updateThirdMailList(mNewThirdMailList: MutableList<ThirdMailBean>) {
        // More than three accounts hides the add button and shows the more button. For example, 5
        // accounts shows more and lists the first three, while 3 accounts shows add and lists all
        // three.
        if (mNewThirdMailList.isNotEmpty() && mNewThirdMailList.size > 3) {

            drawerLayout.findViewById<View>(R.id.drawer).findViewById<TextView>(R.id.tvAddMail)
                .hide()
            drawerLayout.findViewById<View>(R.id.drawer).findViewById<TextView>(R.id.tvMoreMail)
                .show()

        } else {

            drawerLayout.findViewById<View>(R.id.drawer).findViewById<TextView>(R.id.tvAddMail)
                .show()
            drawerLayout.findViewById<View>(R.id.drawer).findViewById<TextView>(R.id.tvMoreMail)
                .hide()

        }
        // Clears and refills in place, so the adapter's reference to this list stays valid.
        thirdMailList.clear()
        // Copies indices 0 to 2 only when the list has more than three entries. Otherwise every
        // entry is copied, and an empty input leaves the list empty.
        if (mNewThirdMailList.isNotEmpty() && mNewThirdMailList.size > 3) {
            for (i in 0 until 3) {
                thirdMailList.add(mNewThirdMailList[i])
            }
        } else {

            thirdMailList.addAll(mNewThirdMailList)
        }

        adapterThirList.data = thirdMailList
        // A full refresh, because the contents are replaced wholesale.
        adapterThirList.notifyDataSetChanged()
    }

    /**
     * Publishes the tapped account on the shared thirdMailEvent for observers outside the drawer.
     */
    override fun onThirdMailSelected(bean: ThirdMailBean) {
        AppGlobals.getAppSharedViewModel().thirdMailEvent.value = bean
    }
}
