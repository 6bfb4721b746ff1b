/*
 * Sends each clicked view into a producer channel as an element, and silently drops clicks once
 * the channel is closed or cancelled.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException

class SolvaLioListener28<T>(private val channel:ProducerScope<T>):View.OnClickListener{
	override fun onClick(view: View) {
		if (!channel.isClosedForSend) {
			try {
				// The cast is unchecked because of erasure, so a mismatched T fails only where the
				// element is read.
				@Suppress("UNCHECKED_CAST")
				channel.trySend(view as T)
			} catch (exception:CancellationException){
				// channel was cancelled; the click is dropped
			}
		}
	}
}
