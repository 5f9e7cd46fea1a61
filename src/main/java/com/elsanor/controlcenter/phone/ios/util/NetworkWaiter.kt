/*
 * Turns the default-network callbacks into a cold flow of online/offline values. Every collection
 * registers its own callback. Both onAvailable and onLost re-read the whole connection state
 * through ConnectivityUtil instead of using the network passed in.
 */
package com.elsanor.controlcenter.phone.ios.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Flow of whether the device is online (ConnectivityUtil.isConnected): the current state first,
 * then every change, each value once. The network callback is registered while the flow is
 * collected and removed when the collector stops.
 */
class NetworkWaiter(context: Context) : Flow<Boolean> by callbackFlow({
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            trySend(ConnectivityUtil.isConnected(context))
        }

        override fun onLost(network: Network) {
            trySend(ConnectivityUtil.isConnected(context))
        }
    }
    /**
     * The current state is sent before registering, so a collector gets a value even if no
     * callback ever fires. When the first callback repeats that value, distinctUntilChanged drops
     * the copy.
     */
    trySend(ConnectivityUtil.isConnected(context))
    /**
     * When manager is null, only the initial value is sent, and the flow stays open until its
     * collector is cancelled.
     */
    manager?.registerDefaultNetworkCallback(callback)
    awaitClose { manager?.unregisterNetworkCallback(callback) }
}).distinctUntilChanged()
