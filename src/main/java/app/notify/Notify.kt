/*
 * Wraps a NotificationCompat builder for the channel given at construction. Each setter returns
 * the same Builder, so calls chain, and auto-cancel is always on, so the notification is removed
 * when the user taps it.
 */
package app.notify

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/** A notification builder over NotificationCompat. */
class Notify {
    class Builder(context: Context, channelId: String) {
        private val builder = NotificationCompat.Builder(context, channelId).setAutoCancel(true)

        fun setIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun setTitle(title: CharSequence) = apply { builder.setContentTitle(title) }
        fun setContent(content: CharSequence) = apply { builder.setContentText(content) }
        fun setWhen(time: Long) = apply { builder.setWhen(time) }
        fun build(): Notification = builder.build()
    }
}
