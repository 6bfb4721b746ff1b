// Part of the JetpackMvvm fork's (me.hy.jetpackmvvm, not served) stand-in: the network state handed to onNetStateChanged.
package me.hy.jetpackmvvm.network

data class NetState(val isConnected: Boolean)
