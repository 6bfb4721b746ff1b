package app.websocket

/**
 * The app's WebSocket link for the session's im token. No socket server exists here, so nothing is sent
 * or received: [connect] keeps a service for a non-empty token (an empty one has nothing to connect),
 * disconnect/close drop it.
 */
object SocketManager {
    private var service: Service? = null

    fun connect(token: String?) {
        service = token?.takeIf { it.isNotEmpty() }?.let { Service(it) }
    }

    fun getService() = service

    class Service(val token: String) {
        fun disconnect() {
            if (service === this) service = null
        }

        fun close() = disconnect()
    }
}
