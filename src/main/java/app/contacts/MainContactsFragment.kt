/*
 * Runs a contacts screen with a two-page pager: a personal contacts page and a second page that is
 * shown only when the login info sets is_sys_mail. A search box filters whichever page is current.
 * Switching pages clears the search and restyles the tab headers, and when fromActivity is set it
 * copies the selected members from one page to the other. The bundle arguments feed this fragment
 * and both child pages. View taps go through click, which ties each listener to the view's
 * lifecycle scope when there is one.
 */
package app.contacts

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.velrobex.mail.R
import com.velrobex.mail.databinding.FragmentMainContactsBinding
import com.velrobex.mail.ui.contacts.AddContactsActivity
import com.velrobex.mail.ui.mail.bean.SelectManBean

import app.base.BaseFragment
import app.contacts2.ContactSelectFragment
import app.contacts2.IndividualContactsFragment
import app.image.ResourceUtils

import common.views.setupFragments
import views.ViewUtils
import viewmodelbase.BaseViewModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The primary constructor takes no arguments so the system can make this fragment again, and
 * everything it needs is read back from arguments.
 */
class MainContactsFragment() : BaseFragment<BaseViewModel, FragmentMainContactsBinding>() {
    // Kept in the arguments, so the fragment that the system makes again after a rotation or a
    // restart has them too.
    constructor(fromActivity: Boolean, sendType: Int, selectedManList: ArrayList<SelectManBean>) : this() {
        arguments = Bundle().apply { putBoolean("fromActivity", fromActivity); putInt("sendType", sendType); putParcelableArrayList("selectedManList", selectedManList) }
    }
    /**
     * These getters read the bundle on every access, and requireArguments throws if the fragment
     * has no arguments.
     */
    val fromActivity: Boolean get() = requireArguments().getBoolean("fromActivity")
    val sendType: Int get() = requireArguments().getInt("sendType")
    /**
     * The secondary constructor always puts this list, even an empty one, so the !! holds for
     * fragments built through it or through newInstance.
     */
    val selectedManList: ArrayList<SelectManBean> get() = requireArguments().getParcelableArrayList("selectedManList")!!


    // 0 是普通联系人 1 是oa用户
    private var currentPage = 0;

    /**
     * Set true the first time page 1 is selected and never reset here; refreshList copies oaPage's
     * selection back into contactsPage only after that.
     */
    private var contactsTabSelected = false;

    // Pages that the system made again are the ones the pager shows, so they are taken up.
    private val contactsPage by lazy {
        // The first access is in initView, so the same two instances back pager positions 0 and 1
        // for the life of this fragment.
        childFragmentManager.fragments.filterIsInstance<IndividualContactsFragment>().firstOrNull()
            ?: IndividualContactsFragment.newInstance(fromActivity, sendType, selectedManList)
    }
    private val oaPage by lazy {
        childFragmentManager.fragments.filterIsInstance<ContactSelectFragment>().firstOrNull()
            ?: ContactSelectFragment.newInstance(fromActivity, sendType, selectedManList)
    }

    companion object {
        /**
         * With the defaults, sendType is 1 and the preselected list is empty.
         */
        fun newInstance(
            fromActivity: Boolean,
            sendType: Int = 1,
            selectedManList: ArrayList<SelectManBean> = arrayListOf()
        ): MainContactsFragment {
            val fragment = MainContactsFragment(
                fromActivity,
                sendType,
                selectedManList
            )
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            titleBar(mDataBind.clHead)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        // Only a fragment opened with fromActivity shows the back arrow, and tapping it finishes
        // the host activity.
        mDataBind.imgBack.visibility = if (fromActivity) View.VISIBLE else View.GONE;
        // If there is no login info or the flag is null, this is false and the second tab stays
        // hidden.
        val mails = appViewModel.loginInfo.value?.is_sys_mail ?: false;

        val fragments = arrayListOf(
            contactsPage, oaPage
        )

        mDataBind.viewPagerContainer.setupFragments(this, fragments)
        // 所有页面常驻，不回收
        mDataBind.viewPagerContainer.offscreenPageLimit = fragments.size

        // This runs after the pager is set up because it may call setCurrentItem(0).
        updateOaTab(mails)

        initListener()
    }

    /**
     * When the flag is false, the tab header is hidden and swiping is turned off, so the user
     * cannot reach page 1.
     */
    private fun updateOaTab(isSysMail: Boolean) {
        // 是系统邮箱 就显示OA标签页
        if (isSysMail) {
            ViewUtils.show(mDataBind.clOa)
        } else {
            // If the flag turns false while page 1 is open, this moves back to page 0 at once, and
            // onPageSelected then resets the search.
            mDataBind.viewPagerContainer.setCurrentItem(0, false);
            ViewUtils.hide(mDataBind.clOa)
        }

        // 设置是否禁用滑动切换页面
        mDataBind.viewPagerContainer.isUserInputEnabled = isSysMail
    }

    private fun initListener() {
        mDataBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!TextUtils.isEmpty(p0.toString())) {
                    ViewUtils.show(mDataBind.imgDelete)
                } else {
                    ViewUtils.hide(mDataBind.imgDelete)
                }
            }

        })
        // Setting empty text also hides this icon through afterTextChanged, and search("") brings
        // back the full list on the current page.
        mDataBind.imgDelete.click {
            mDataBind.etContent.setText("")
            search("")
        }
        // Typing does not filter anything; only the keyboard's search action runs a trimmed
        // search. Returning false lets other editor actions keep their default handling.
        mDataBind.etContent.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDataBind.etContent.text.toString().trim())
                KeyboardUtils.hideSoftInput(mDataBind.etContent)
                true
            } else {
                false
            }
        }
    }

    override fun onRefreshData() {
        super.onRefreshData()
        // Each true refresh event reads the flag again, so the second tab can appear or disappear
        // after the login info changes.
        appStateViewModel.refreshEvent.observe(this) {
            if (it) {
                val mails = appViewModel.loginInfo.value?.is_sys_mail ?: false;
                updateOaTab(mails)
            }
        }
        mDataBind.viewPagerContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // currentPage is updated before search("") so the reset reaches the newly shown page.
            // The keyword applies to one page only, so each switch clears the box.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        currentPage = 0
                        // Position 0 calls showOaTab, which paints the contacts header as selected
                        // and calls refreshList(true).
                        showOaTab()
                        // 重置搜索
                        mDataBind.etContent.setText("")
                        search("")
                    }

                    1 -> {
                        currentPage = 1
                        showContactsTab()
                        // 重置搜索
                        mDataBind.etContent.setText("")
                        search("")
                    }
                }
                super.onPageSelected(position)
            }
        })

        // Taps on the tab headers jump without animation, but onPageSelected still runs and does
        // the restyling and syncing.
        mDataBind.clContacts.click {
            mDataBind.viewPagerContainer.setCurrentItem(0, false)
        }
        mDataBind.clOa.click {
            mDataBind.viewPagerContainer.setCurrentItem(1, false)
        }

        // 添加联系人
        mDataBind.imgAddConstacts.click {
            // When the fragment is detached, context is null and nothing is started.
            context?.let {
                it.startActivity(Intent(it, AddContactsActivity::class.java))
            }
        }

        //返回
        mDataBind.imgBack.click {
            activity?.finish()
        }
    }

    private fun showContactsTab() {
        contactsTabSelected = true;
        mDataBind.tvContacts.setTextColor(ResourceUtils.getColor(R.color.gray_9697))
        ViewUtils.hide(mDataBind.viewContacts)
        // OA标签页选中
        mDataBind.tvOa.setTextColor(ResourceUtils.getColor(R.color.blue_2877))
        ViewUtils.show(mDataBind.viewOa)
        refreshList(false)
    }

    private fun showOaTab() {
        // 联系人标签页选中
        mDataBind.tvContacts.setTextColor(ResourceUtils.getColor(R.color.blue_2877))
        ViewUtils.show(mDataBind.viewContacts)
        // OA标签页未选中
        mDataBind.tvOa.setTextColor(ResourceUtils.getColor(R.color.gray_9697))
        ViewUtils.hide(mDataBind.viewOa)
        refreshList(true)
    }

    /**
     * Example with fromActivity true: the user picks members on page 0 and moves to page 1, and
     * refreshList(false) copies contactsPage.getSelectedMembers() into oaPage. Moving back to page
     * 0 calls refreshList(true), which copies oaPage.getSelectedList() into contactsPage.
     */
    private fun refreshList(isOaTab: Boolean) {
        if (!fromActivity) {
            return;
        }

        if (isOaTab) {
            // Before page 1 has ever been selected, oaPage's list is not copied over
            // contactsPage's selection.
            if (contactsTabSelected) {
                val selected = oaPage.getSelectedList()
                contactsPage.setSelectedItems(selected)
            }
        } else {
            val selected = contactsPage.getSelectedMembers()
            oaPage.setSelectedList(selected)
        }
    }

    private fun search(searchKeyword: String) {
        // 根据当前页切换查询
        if (currentPage == 0) {
            contactsPage.filterContacts(searchKeyword)
        } else {
            oaPage.search(searchKeyword)
        }
    }

    // 点击事件转为随生命周期取消的 Flow
    private fun View.solvaLio(): Flow<View> = callbackFlow {
        this@solvaLio.setOnClickListener {
            if (!isClosedForSend) {
                try {
                    trySend(it)
                } catch (e: CancellationException) {
                }
            }
        }
        awaitClose { this@solvaLio.setOnClickListener(null) }
    }

    // 有 lifecycleOwner 时在其协程作用域中监听点击，否则直接设置监听
    private fun View.click(onClick: (View) -> Unit) {
        val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            setOnClickListener { onClick(it) }
        } else {
            // The owner is looked up a second time here. If it has become null, the exception is
            // caught and logged, and the view gets no listener.
            try {
                solvaLio()
                    .onEach { onClick(this@click) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }
}
