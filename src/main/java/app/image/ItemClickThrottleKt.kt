/*
 * Installs adapter click listeners that drop clicks arriving sooner than an interval after the
 * last accepted click. The two top-level timestamps are shared by every adapter using these
 * helpers, one for item clicks and one for child clicks.
 */
package app.image

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A value of 0 means no click has been accepted yet, so the first click always passes.
 */
var lastItemClickTime = 0L
var lastChildClickTime = 0L

/**
 * 带防重复点击功能的 item 点击事件
 */
fun BaseQuickAdapter<*, *>.setOnItemClickThrottled(interval: Long = 1000L, action: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    setOnItemClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        // A rejected click leaves the timestamp unchanged. For example, with an interval of 1000
        // and a last accepted click at 5000, a click at 5600 is dropped and a click at 6000 runs.
        if (lastItemClickTime == 0L || currentTime - lastItemClickTime >= interval) {
            lastItemClickTime = currentTime
            action(adapter, view, position)
        }
    }
}

/**
 * 带防重复点击功能的 item child 点击事件
 */
fun BaseQuickAdapter<*, *>.setOnItemChildClickThrottled(interval: Long = 1000L, action: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        // Same gate as the item listener, but it keeps its own timestamp, so child clicks don't
        // block item clicks.
        if (lastChildClickTime == 0L || currentTime - lastChildClickTime >= interval) {
            lastChildClickTime = currentTime
            action(adapter, view, position)
        }
    }
}
