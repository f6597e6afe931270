/*
 * Relays connectivity-change broadcasts to one optional listener as a single available or
 * unavailable flag. registerReceiver creates an instance and registers it with the given context;
 * the caller sets the listener on the returned instance.
 */
package com.valtefen.xsoft.x6.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.android.common.util.NetworkUtils;

public class NetworkStatusBroadcast extends BroadcastReceiver {

    /**
     * The receiver is registered at runtime for CONNECTIVITY_ACTION, so it hears changes only
     * while that registration lasts.
     */
    public static NetworkStatusBroadcast registerReceiver(Context context) {
        NetworkStatusBroadcast broadcast = new NetworkStatusBroadcast();

        final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(broadcast,intentFilter);
        return broadcast;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(action)){
            // Broadcasts that arrive before a listener is set are dropped, and the flag is
            // computed again on each broadcast.
            if (mListener != null) {
                mListener.onNetwork(NetworkUtils.isNetworkAvailable(context));
            }

        }
    }

    private OnNetworkStatusListener mListener;

    public void setOnNetworkStatusListener(OnNetworkStatusListener listener) {
        this.mListener = listener;
    }

    public interface OnNetworkStatusListener{
         void onNetwork(boolean state);
    }
}
