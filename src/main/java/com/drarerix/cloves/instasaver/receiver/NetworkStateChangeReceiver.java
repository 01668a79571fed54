package com.drarerix.cloves.instasaver.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that forwards every received broadcast to onNetworkStateChanged().
 */

public abstract class NetworkStateChangeReceiver extends BroadcastReceiver {

    /**
     * Called whenever this receiver gets a broadcast.
     */

    public abstract void onNetworkStateChanged();

    /**
     * The intent action is not checked, so which broadcasts reach onNetworkStateChanged() depends
     * only on how the receiver is registered.
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
       onNetworkStateChanged();
    }
}
