// Stand-in for Firebase Cloud Messaging (push service, not rebuilt; not on Maven Central): with no push
// server there is no token.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging private constructor() {
    val token: Task<String> get() = Task(null, IllegalStateException("no push service"))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseMessaging()
    }
}
