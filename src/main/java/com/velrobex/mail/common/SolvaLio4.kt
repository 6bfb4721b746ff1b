/*
 * Routes a view's clicks into this producer channel and suspends until the channel closes, then
 * removes the listener.
 */
package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLio4(clickView: View) {
    clickView.setOnClickListener(SolvaLioListener4(this))
    awaitClose(SolvaLioCanceller4(clickView))
}
