/*
 * Registers an anonymous NetworkStateChangeReceiver that counts calls to onNetworkStateChanged,
 * then sends two identical connectivity broadcasts. Each broadcast must reach the hook once, and
 * identical intents are not merged.
 */
package com.drarerix.cloves.instasaver.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateChangeReceiverTest {

    private int changes;

    @Test
    public void everyReceivedBroadcastReachesOnNetworkStateChanged() {
        Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new NetworkStateChangeReceiver() {
            @Override
            public void onNetworkStateChanged() {
                changes++;
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so the count stays 0 until the looper is
        // idled.
        ShadowLooper.idleMainLooper();

        assertEquals(2, changes);
    }
}
