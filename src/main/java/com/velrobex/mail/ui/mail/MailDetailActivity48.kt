/*
 * Producer body for a click flow: it installs a listener that sends clicks into the scope, then
 * suspends until the channel closes and removes it.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class MailDetailActivity48(private val solvaLio: View) : suspend (ProducerScope<View>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<View>) {
        solvaLio.setOnClickListener(MailDetailActivity48_1(scope))
        // 流关闭时移除点击监听
        scope.awaitClose(MailDetailActivity48_1_(solvaLio))
    }
}
