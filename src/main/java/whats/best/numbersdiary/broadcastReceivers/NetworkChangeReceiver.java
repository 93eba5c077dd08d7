/*
 * On each broadcast it asks the ConnectivityManager for the active network and shows a toast
 * through L when there is none or it is not connected; a working connection produces nothing.
 */
package whats.best.numbersdiary.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.utils.L;

/**
 * Registered by DashboardActivity for connectivity changes; tells the user when the connection is
 * gone.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo() returns null when no default network exists, so the null check
        // must come before isConnected().
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            L.t(context, context.getString(R.string.msg_no_connection));
        }
    }
}
