package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** One-off events as a flow: a value is seen only by collectors present when it is sent. */
class EventFlow<T> {
    private val events = MutableSharedFlow<T>(extraBufferCapacity = 16)
    val flow = events.asSharedFlow()
    fun post(value: T) = events.tryEmit(value)
}
