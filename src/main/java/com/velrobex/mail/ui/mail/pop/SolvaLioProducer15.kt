/*
 * Feeds a view's clicks into the enclosing producer channel for as long as the channel stays open.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SolvaLioProducer15<T>(private val thisSolvaLio:View){
	suspend operator fun ProducerScope<T>.invoke(){
		thisSolvaLio.setOnClickListener(SolvaLioListener15(this))
		// Keeps the producer suspended until close, then clears the listener.
		awaitClose(SolvaLioUnregister15(thisSolvaLio))
	}
}
