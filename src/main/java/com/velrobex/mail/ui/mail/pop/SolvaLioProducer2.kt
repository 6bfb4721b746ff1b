/*
 * Emits each click on the given view into a ProducerScope channel until that channel closes.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

class  SolvaLioProducer2(private val solvaLio:View):
        suspend (ProducerScope<View>) -> Unit{
    override suspend fun invoke(p1: ProducerScope<View>): Unit=
            p1.run {
                solvaLio.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        p1.let {
                            // A click that arrives after the channel is closed is ignored.
                            if(it.isClosedForSend)return
                            try {
                                // A non-suspending send, so a full or failed channel does not
                                // block the click handler.
                                it.trySend(v)
                            }catch (e:CancellationException){
                            }
                        }

                    }
                })
                // Keeps the producer alive while the channel is open, then clears the click
                // listener when it closes.
                awaitClose {
                    solvaLio.setOnClickListener(null)
                }
    }
}
