package com.velrobex.mail.lifecycle

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils

/**
 * Tells its owner, on the main thread, when the default network becomes available ([onAvailable]) or is
 * lost ([onLost]); listens from the owner's creation to its destruction.
 */
class NetWorkObserver(private val onAvailable: () -> Unit, private val onLost: () -> Unit) : DefaultLifecycleObserver {
    private val main = Handler(Looper.getMainLooper())
    private val manager get() = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            main.post(onAvailable)
        }

        override fun onLost(network: Network) {
            main.post(onLost)
        }
    }

    override fun onCreate(owner: LifecycleOwner) = manager.registerDefaultNetworkCallback(callback)

    override fun onDestroy(owner: LifecycleOwner) = manager.unregisterNetworkCallback(callback)
}
