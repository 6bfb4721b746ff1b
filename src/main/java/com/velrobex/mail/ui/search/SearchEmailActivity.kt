/*
 * Runs a mail search screen where the user types a term or taps a history entry. The term is sent
 * to viewModel, and results come back through the searchResult observer. Results are then filtered
 * locally by one of four tabs. Search history is kept in PrefsStore under "search_key" as a JSON
 * list of strings, newest first, and saveSearchKeyword caps it at five entries. The shared fields
 * keyword, page, searchResults and currentTab link the input handlers, the result observer, the
 * mail-event observer and the tab filter.
 */
package com.velrobex.mail.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.velrobex.mail.R
import com.velrobex.mail.base.BaseActivity
import com.velrobex.mail.databinding.LayoutSearchBinding
import com.velrobex.mail.ui.mail.MailDetailActivity
import com.velrobex.mail.ui.mail.MailWriteActivity
import com.velrobex.mail.ui.mail.bean.MailReplyMessageBean
import com.velrobex.mail.ui.search.bean.SerachEmailListBean
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.search.adapter.SearchRecordAdapter
import ui.search.adapter.SearchResultAdapter
import com.velrobex.mail.net.handleState as bindState
import app.image.ResourceUtils.tintImage
import intents.withExtras
import app.solvalio.PrefsStore
import search.viewmodel.SearchEmailViewModel
import views.hide
import views.show
import java.util.ArrayList

class SearchEmailActivity :
    BaseActivity<SearchEmailViewModel, LayoutSearchBinding>() {

    // --- Adapters & State ---
    lateinit var mAdapter: SearchResultAdapter
    /**
     * Shows the saved history strings. Its constructor callback hides the history panel and resets
     * the adapter to an empty list whenever its data is null or empty after the callback fires.
     */
    private lateinit var mRecordAdp: SearchRecordAdapter

    /**
     * Index into tabViews and the filterByTab position: 0 all, 1 unread, 2 flagged, 3 with
     * attachments.
     */
    var currentTab = 0
    private val tabViews = mutableListOf<TextView>()

    // 分页与搜索词同步支持
    var page = 1
    /**
     * Last submitted search term; the empty-state refresh button and setKeyWordUnchecked use it
     * rather than the current field text.
     */
    var keyword = ""

    // 原始搜索结果，用于筛选
    var searchResults = mutableListOf<SerachEmailListBean.Data>()

    override fun initListener() {

        // Buttons inside the empty-state layout are looked up and wired within the onEmpty block;
        // refresh re-runs the search with the stored keyword.
        mDataBind.state.onEmpty {
            findViewById<View>(R.id.blEmptySendMail).clicks(OpenMailWriteAction(this@SearchEmailActivity))

            findViewById<View>(R.id.blEmptyRefresh).clicks {
                viewModel.newSearch(keyword)
            }
        }
        mAdapter = SearchResultAdapter()

        mRecordAdp = SearchRecordAdapter {
            if (mRecordAdp.data.isNullOrEmpty()) {
                mRecordAdp.setList(ArrayList())
                mDataBind.lyHistory.hide()
            }
        }
        mDataBind.recordRecyclerview.adapter= mRecordAdp
        mDataBind.recyclerview.adapter= mAdapter
        // — 清空历史记录
        mDataBind.tvClear.clicks {
            // Removing the key makes later reads see an empty string, so every history loader
            // takes its "no history" branch.
            PrefsStore.remove("search_key")
            mRecordAdp.setList(ArrayList())
            mDataBind.lyHistory.hide()
        }

        // — 邮件点击跳转
        mAdapter.setOnItemClickListener { _, _, pos ->
            val data = mAdapter.data[pos] as SerachEmailListBean.Data
            // Drafts open in the write screen with an "edit" reply bean built from mailbox and
            // uid; mail in any other mailbox opens the detail screen keyed by mailbox and uid.
            if (data.mailbox == "Drafts") {
                startActivity(Intent(this, MailWriteActivity::class.java).withExtras(
                    "defaultIntent1" to MailReplyMessageBean(
                        data.mailbox,
                        data.mail_uid,
                        "edit"
                    )
                ))
            } else {
                startActivity(Intent(this, MailDetailActivity::class.java).withExtras(
                    "defaultIntent1" to data.mailbox,
                    "defaultIntent2" to data.mail_uid
                ))
            }
        }

        // — MailEvent 事件更新
        getAppStateViewModel().mailDataEvent.observe(this) { mailDataEventBean ->
            val data = mAdapter.data
            // Finds the first row with the event's uid. A true type updates its seen value in
            // place, and false removes it. Removal also drops it from searchResults so switching
            // tabs cannot bring it back. The break right after the change keeps the loop from
            // running on shifted indices.
            for (i in data.indices) {
                if (data[i].mail_uid == mailDataEventBean.mailId) {
                    if (mailDataEventBean.type) {
                        mAdapter.data[i].is_seen = mailDataEventBean.value
                        mAdapter.notifyDataSetChanged()
                    } else {
                        data.removeAt(i)
                        searchResults.removeAll { it.mail_uid == mailDataEventBean.mailId }
                        mAdapter.notifyItemRemoved(i)
                    }
                    break
                }
            }
        }

        mDataBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the field holds text.
                if (!TextUtils.isEmpty(s.toString())) mDataBind.imgDelete.show() else mDataBind.imgDelete.hide()
            }
        })
        mDataBind.imgDelete.clicks {
            // Returns to history mode with an empty field and empty results; saveSearchKeyword("")
            // returns at once, so stored history is untouched.
            mDataBind.etContent.setText("")
            mDataBind.lyHistory.show()
            mAdapter.setList(ArrayList())
            saveSearchKeyword("")
            mDataBind.refreshLayout.hide()
            mDataBind.llPopRoot.hide()
        }
        // 输入框获取焦点时显示历史
        mDataBind.etContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // On focus, no stored history shows the result area. Stored history with at least
                // one entry swaps to the history panel instead. A stored empty list such as "[]"
                // changes no visibility.
                val historyJson = PrefsStore.getString("search_key")
                if (TextUtils.isEmpty(historyJson)) {
                    mDataBind.refreshLayout.show()
                    mDataBind.llPopRoot.show()
                    mDataBind.lyHistory.hide()
                } else {
                    val historyList = Gson().fromJson<ArrayList<String>>(
                        historyJson,
                        object : TypeToken<List<String?>?>() {}.type
                    )
                    if (historyList.size > 0) {
                        mDataBind.refreshLayout.hide()
                        mDataBind.llPopRoot.hide()
                        mDataBind.lyHistory.show()
                        mDataBind.recordRecyclerview.visibility=View.VISIBLE
                        mRecordAdp.setList(historyList)
                    }
                }
            }
        }

        // 点击搜索键执行搜索
        mDataBind.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard's search action triggers a search; returning true consumes it,
                // and any other action returns false so default handling continues.
                performSearch()
                true
            } else {
                false
            }
        }

        // 取消按钮，退出页面
        mDataBind.btnCancel.setOnClickListener { finish() }

        // 加载搜索历史
        val history = PrefsStore.getString("search_key")
        // Only the recycler's visibility is set here; whether lyHistory itself shows is decided by
        // the delayed block in initView.
        if (TextUtils.isEmpty(history)) {
            mDataBind.recordRecyclerview.visibility = View.GONE
        } else {
            mDataBind.recordRecyclerview.visibility = View.VISIBLE
            val list = Gson().fromJson<ArrayList<String>>(
                history,
                object : TypeToken<List<String?>?>() {}.type
            )
            mRecordAdp.setList(list)
        }
        // 点击历史记录填充并搜索
        mRecordAdp.setOnItemClickListener { _, _, pos ->
            mDataBind.etContent.clearFocus()
            mDataBind.lyHistory.hide()
            mDataBind.refreshLayout.show()
            mDataBind.llPopRoot.show()
            // Tapping a history entry searches it from page 1 and moves it to the front of the
            // stored list, e.g. ["b","a","c"] with "a" tapped becomes ["a","b","c"].
            val item = mRecordAdp.getItem(pos) as String
            keyword = item
            mAdapter.setKeyWordUnchecked(this.keyword)
            mDataBind.etContent.setText(item)
            page = 1
            viewModel.newSearch(keyword)
            var history = PrefsStore.getString("search_key")
            var historyList = Gson().fromJson<ArrayList<String>>(
                history,
                object : TypeToken<List<String?>?>() {}.type
            )
            historyList.remove(item)
            historyList.add(0,item)
            PrefsStore.putString("search_key",Gson().toJson(historyList))
            mRecordAdp.setList(historyList)
        }

        // 下拉刷新
        mDataBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh searches the trimmed field text, which can differ from keyword if
            // the field was edited without submitting.
            page = 1
            viewModel.newSearch(mDataBind.etContent.text.toString().trim())
        }

        // 上拉加载更多
        mDataBind.refreshLayout.setOnLoadMoreListener {
            // page is advanced before the request; the next-page call itself receives only the
            // trimmed field text.
            page++
            viewModel.loadNextPage(mDataBind.etContent.text.toString().trim())

        }

        // viewModel 返回搜索结果观察
        viewModel.searchResult.observe(this) {
            // bindState receives a success handler and an error lambda. On error,
            // SearchErrorHandler runs first, then a page-1 failure re-evaluates the empty/content
            // layout, and the keyword is reapplied to the adapter.
            bindState(
                this,
                it,
                SearchResultsHandler(this),
                {
                    SearchErrorHandler(this)(it)
                    if (page == 1) {
                        updateStateLayout()
                    }
                    mAdapter.setKeyWordUnchecked(keyword)
                }
            )
        }

        // 标记标签点击切换样式
        tabViews.clear()
        // The add order must match filterByTab positions, because highlightTab indexes tabViews
        // with currentTab.
        tabViews.add(mDataBind.tvAll)
        tabViews.add(mDataBind.tvUnread)
        tabViews.add(mDataBind.tvFlagged)
        tabViews.add(mDataBind.tvAttchMent)
        // filterByTab stores the position in currentTab before highlightTab reads it, so the
        // tapped tab is the one highlighted.
        mDataBind.tvAll.clicks{ filterByTab(0); highlightTab(currentTab) }

        mDataBind.tvUnread.clicks{ filterByTab(1); highlightTab(currentTab) }

        mDataBind.tvFlagged.clicks{ filterByTab(2); highlightTab(currentTab) }

        mDataBind.tvAttchMent.clicks{ filterByTab(3); highlightTab(currentTab) }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .titleBar(mDataBind.clHead)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // 搜索图标着色
        tintImage(mDataBind.imgSerach, R.color.text_color_n4)
        // 延迟弹出键盘 打开历史
        lifecycleScope.launch {
            // After 800 ms the keyboard opens and the history panel replaces the result area, but
            // only if at least one entry is stored; otherwise the panel is GONE.
            delay(800)
            KeyboardUtils.showSoftInput(mDataBind.etContent)
            val history = PrefsStore.getString(
                "search_key")
            val historyList = if (TextUtils.isEmpty(history)) ArrayList<String>() else
                Gson().fromJson<ArrayList<String>>(
                    history,
                    object : TypeToken<List<String?>?>() {}.type
                )
            mDataBind.refreshLayout.hide()
            mDataBind.llPopRoot.hide()
            mDataBind.lyHistory.visibility = if (historyList.size > 0) View.VISIBLE else View.GONE
            mDataBind.recordRecyclerview.visibility=View.VISIBLE
            mRecordAdp.setList(historyList)
        }
    }
    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        // peekDecorView returns null when no decor view exists yet, in which case nothing is
        // hidden.
        val view = window.peekDecorView()
        if (view != null) {
            val inputmanger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // 点击事件：能取到生命周期时通过 Flow 分发，否则直接设置监听
    private inline fun View.clicks(crossinline onClick: (View) -> Unit) {
        // With a lifecycle owner, clicks go through a callbackFlow launched in that lifecycle's
        // coroutineScope, and awaitClose clears the listener when the scope is cancelled. onClick
        // always receives the view itself. Without an owner, a plain listener is set. Exceptions
        // during setup are only logged and printed.
        val scope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
        if (scope == null) {
            setOnClickListener { onClick(it) }
        } else {
            try {
                callbackFlow {
                    setOnClickListener { trySend(it) }
                    awaitClose { setOnClickListener(null) }
                }.onEach { onClick(this@clicks) }
                    .launchIn(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope!!)
            } catch (e: Exception) {
                LogUtils.e("view\u83b7\u53d6lifecycleOwner\u4e3anull,\u53ef\u80fd\u5df2detach")
                e.printStackTrace()
            }
        }
    }

    // --- 根据点击的 Tab 筛选 ---
    fun filterByTab(position: Int) {

        // Filters the in-memory searchResults without a new request: unread is is_seen == 0 and
        // flagged is flagged == 1. Positions outside 0..3 give an empty list.
        val filtered: List<SerachEmailListBean.Data> = when (position) {
            0 -> searchResults
            1 -> searchResults.filter { it.is_seen == 0 }
            2 -> searchResults.filter { it.flagged == 1 }
            3 -> searchResults.filter { it.hasAtta }
            else -> ArrayList()
        }
        // Clearing first and then adding replaces the adapter contents with the filtered rows.
        mAdapter.setList(ArrayList())
        mAdapter.addData(filtered)
        currentTab = position
        updateStateLayout()
    }
    /**
     * A non-empty trimmed term is saved to history and searched from page 1. An empty term clears
     * keyword and searchResults, stops the refresh animation and shows the empty state without any
     * request.
     */
    fun performSearch(){
        mDataBind.lyHistory.hide()
        mDataBind.refreshLayout.show()
        mDataBind.llPopRoot.show()
        mDataBind.etContent.clearFocus()
        page = 1
        val searchKey = mDataBind.etContent.text.toString().trim()
        val isEmpty = TextUtils.isEmpty(searchKey)
        if (!isEmpty) {
            this.keyword = searchKey
            saveSearchKeyword(searchKey)
            mAdapter.setKeyWordUnchecked(this.keyword)
            page = 1
            viewModel.newSearch(searchKey)
            hideKeyboard()
        } else {
            this.keyword = ""
            searchResults.clear()
            mDataBind.refreshLayout.finishRefresh()
            mAdapter.setList(ArrayList())
            hideKeyboard()
            updateStateLayout()
        }
    }
    /** 根据列表是否为空切换布局 */
    private fun updateStateLayout() {
        // Decided from the adapter's rows, so a tab filter with no matches shows the empty state
        // even when searchResults has items.
        if (mAdapter.data.size == 0) {
            mDataBind.state.showEmpty()
        } else {
            mDataBind.state.showContent()
        }
    }
    // 提取保存搜索历史的方法
    private fun saveSearchKeyword(key: String){

        // Empty terms are never stored.
        if (TextUtils.isEmpty(key)) {
            return
        }
        
        val history = PrefsStore.getString("search_key")
        val isEmpty = TextUtils.isEmpty(history)
        // First entry ever: a one-element list is stored and appended to the adapter with addData
        // instead of replacing its list.
        if (isEmpty) {
            val historyList = ArrayList<String>()
            historyList.add(key)
            PrefsStore.putString("search_key", Gson().toJson(historyList))
            mRecordAdp.addData(key)
        } else {
            val historyList = Gson().fromJson<ArrayList<String>>(
                history,
                object : TypeToken<List<String?>?>() {}.type
            )
            // A term already present keeps its position. A new term goes to the front, and when
            // the list already has exactly five entries the last is dropped, e.g.
            // ["e","d","c","b","a"] plus "f" gives ["f","e","d","c","b"].
            if (!historyList.contains(key)) {
                if (historyList.size == 5) {
                    historyList.removeAt(historyList.size - 1)
                }
                historyList.add(0,key)
            }
            PrefsStore.putString("search_key", Gson().toJson(historyList))
            mRecordAdp.setList(historyList)
        }
    }
    // 高亮当前标签
    private fun highlightTab(position: Int) {
        // Every tab is reset to the unselected style, then the one at position gets the selected
        // style; position must be 0..3 to index tabViews.
        tabViews.forEach {
            it.setTextColor(ColorUtils.getColor(R.color.text_color_n2))
            it.setBackgroundResource(R.drawable.main_unselect_filtrate_shape)
        }
        tabViews[position].setTextColor(ColorUtils.getColor(R.color.white))
        tabViews[position].setBackgroundResource(R.drawable.btn_login_bg_shape)
    }


    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, SearchEmailActivity::class.java)
    }

    /**
     * Empty bodies, so base-class loading calls have no visible effect on this screen.
     */
    override fun showLoading(message: String) {
    }
    override fun dismissLoading() {
    }

}
