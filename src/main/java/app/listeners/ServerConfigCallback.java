/*
 * Runs when a Volley request finishes, whether it succeeded or failed. It encrypts the outer
 * ServersListActivity's serverHost and serverName with key 1 and saves them into private shared
 * preferences. It then starts a ServerLoader.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import config.AppConfig;
import crypto.CryptoUtil;
import de.hydragreatvpn.free.activity.ServersListActivity;

import java.util.Objects;

public final class ServerConfigCallback implements RequestQueue.RequestFinishedListener {
    public final ServersListActivity.ConfigFetcher listener;

    public ServerConfigCallback(ServersListActivity.ConfigFetcher listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestFinished(Request request) {
        Objects.requireNonNull(listener);

        try {
            SharedPreferences instance = listener.outer.getSharedPreferences("YXBwX3ZhbHVlcw==", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = instance.edit();

            // String.valueOf turns a null encryption result into the text null instead of
            // throwing.
            editor.putString("YXBwX2RldGFpbHM=", String.valueOf(CryptoUtil.encrypt(AppConfig.keyProvider.getKey(1), listener.outer.serverHost)));
            editor.putString("ZmlsZV9kZXRhaWxz", String.valueOf(CryptoUtil.encrypt(AppConfig.keyProvider.getKey(1), listener.outer.serverName)));
            // apply writes to disk in the background; the in-memory preferences are already
            // updated.
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when saving failed, because the catch only prints the stack trace.
        listener.outer.new ServerLoader().load();
    }
}
