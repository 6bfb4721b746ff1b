package com.velrobex.mail.ui.search

import com.velrobex.mail.ui.search.bean.SerachEmailListBean

/**
 * Sorted into the tab with filterByTab, which must stay last so the filter sees the newly
 * added page.
 */
class SearchResultsHandler(private val activity: SearchEmailActivity) : (SerachEmailListBean) -> Unit {
    override fun invoke(it: SerachEmailListBean) {
        activity.mDataBind.refreshLayout.finishRefresh()
        activity.mDataBind.refreshLayout.finishLoadMore()
        // 第一页时清空旧数据
        if (activity.page == 1) {
            // Page 1 starts a new search, so the adapter and searchResults are both emptied and
            // stay in step.
            activity.mAdapter.setList(mutableListOf())
            activity.searchResults.clear()
        }
        
        // 更新适配器数据
        activity.mAdapter.setKeyWord(activity.mDataBind.etContent.text.trim().toString())
        activity.mAdapter.addData(it.data)
        
        // 添加到搜索结果
        activity.searchResults.addAll(it.data)
        
        activity.filterByTab(activity.currentTab)
    }
}
