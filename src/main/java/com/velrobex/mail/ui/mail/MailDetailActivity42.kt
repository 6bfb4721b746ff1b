/*
 * Wraps a view's clicks in a callbackFlow that sends each clicked view and clears the click
 * listener once collection ends.
 */
package com.velrobex.mail.ui.mail

import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

//region 方法. 把点击事件转换为 Flow
fun View.solvaLio(): Flow<View> = callbackFlow {
    setOnClickListener { view ->
        if (!isClosedForSend) {
            try {
                // trySend never suspends, so a click that arrives while the buffer is full is
                // dropped.
                trySend(view) // 正常发射
            } catch (e: CancellationException) {
                // 捕获协程取消异常，不抛出崩溃
            }
        }
    }
    awaitClose {
        // Passing null removes whatever listener the view holds now, including one set after
        // collection began.
        setOnClickListener(null)
    }
}
//endregion
