package cn.belrotec.score.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.belrotec.score.network.netutils.NetUtil;

/**
 * Registered by BaseApplication for connectivity changes: tells the user when the network is lost.
 * The sticky broadcast delivered at registration is skipped.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isInitialStickyBroadcast() && !NetUtil.isNetworkConnected()) {
            Toast.makeText(context, "网络连接已断开，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
}
