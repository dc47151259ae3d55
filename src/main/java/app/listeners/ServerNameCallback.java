/*
 * Volley response handler that decrypts the response with key 1, Base64-decodes the plaintext and
 * stores the result as the outer activity's serverName.
 */
package app.listeners;

import android.util.Base64;

import com.android.volley.Response;

import config.AppConfig;
import crypto.CryptoUtil;
import de.hydragreatvpn.free.activity.ServersListActivity;

import java.util.Objects;

public final class ServerNameCallback implements Response.Listener {
    public final ServersListActivity.ConfigFetcher owner;

    public ServerNameCallback(ServersListActivity.ConfigFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object responseData) {
        String response = (String) responseData;
        Objects.requireNonNull(owner);

        try {
            // Any failure while decrypting or decoding is printed and leaves serverName unchanged.
            String decrypted = String.valueOf(CryptoUtil.decrypt(AppConfig.keyProvider.getKey(1), response));

            // new String without a charset uses the platform default to read the decoded bytes.
            owner.outer.serverName = new String(Base64.decode(decrypted, Base64.DEFAULT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
