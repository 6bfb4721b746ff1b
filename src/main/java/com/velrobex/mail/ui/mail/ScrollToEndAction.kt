package com.velrobex.mail.ui.mail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.models

class ScrollToEndAction(private val activity: MailDetailActivity) : (View) -> Unit {
    companion object {

        fun scrollToEnd(activity: MailDetailActivity) {
            try {
                // 滚动到最后一项，并按该项高度向上偏移
                val recyclerView = activity.binding.mMailDetailRecycler
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val items = recyclerView.models
                // With null items the index is 0. If the last row has no laid-out view, the offset
                // is 0 and the list still scrolls to that row.
                layoutManager.scrollToPositionWithOffset((items?.size ?: 1) - 1, -(layoutManager.findViewByPosition((items?.size ?: 1) - 1)?.height ?: 0))
            } catch (_: Exception) {
            }
        }
    }

    override fun invoke(view: View) {
        // The scroll waits for a later turn of the main thread queue instead of running inside the
        // click.
        activity.binding.scrollView.post {
            scrollToEnd(activity)
        }
    }
}
