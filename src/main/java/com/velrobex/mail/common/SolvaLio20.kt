/*
 * Routes a view's clicks into this producer channel and suspends until the channel closes, then
 * removes the listener.
 */
package com.velrobex.mail.common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View>.solvaLio20(clickView: View) {
    clickView.setOnClickListener(SolvaLioListener20(this))
    awaitClose(SolvaLioCanceller20(clickView))
}
