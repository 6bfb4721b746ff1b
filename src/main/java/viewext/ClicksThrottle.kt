/*
 * Turns a view's clicks into a flow that is collected in the given scope, so collection ends when
 * the scope is cancelled. Each click goes to throttledClick together with the interval, the repeat
 * handler and the main callback. The default repeat handler is ClickNoOp6.
 */
package viewext

import android.view.View
import com.velrobex.mail.common.ClickNoOp6
import com.velrobex.mail.common.produceClicks
import com.velrobex.mail.common.throttledClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 防抖点击：点击转为 Flow 在 scope 中收集，间隔内的重复点击交给 onRepeatClick
 */
fun View.clicksThrottle(
    scope: CoroutineScope,
    intervalMillis: Long = 500,
    onRepeatClick: (View) -> Unit = ClickNoOp6,
    callBack: (View) -> Unit,
) {
    // callbackFlow is cold: produceClicks runs only once launchIn starts collecting.
    callbackFlow { produceClicks(this@clicksThrottle) }
        .onEach { throttledClick(it, onRepeatClick, callBack, intervalMillis) }
        .launchIn(scope)
}
