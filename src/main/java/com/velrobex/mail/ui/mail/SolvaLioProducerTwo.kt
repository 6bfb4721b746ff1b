/*
 * Streams clicks on a view into this producer's channel until the channel closes.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLioProducerTwo(view: View) {
    // 设置点击事件监听
    view.setOnClickListener(ChannelClickListenerTwo(this))
    // 当协程取消时执行清理操作
    awaitClose { ClearClickListenerActionTwo(view).invoke() }
}
