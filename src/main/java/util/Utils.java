/*
 * Static shortcuts for connection and ad code. The premium and ad switches defer to AppConfig. Ad
 * unit ids, the after-disconnect flag and the load id are read from db. Network state comes from
 * the platform's ConnectivityManager. The static fields must be assigned before use, because the
 * db reads throw NullPointerException while db is null.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import config.AppConfig;
import de.hydragreatvpn.free.App;
import de.hydragreatvpn.free.Tool.ProtectDb;
import de.hydragreatvpn.free.activity.MainActivity;

import java.util.List;

/**
 * Helpers over the state that AppConfig holds; db and ads are the same objects as AppConfig's.
 */
public final class Utils {
    public static ProtectDb db;
    public static List<String> links;
    public static AdsHelper ads;
    public static MainActivity.ConnectionChecker checker;

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no active network this returns null, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isPremium() {
        return AppConfig.isPremium();
    }

    public static boolean isAdEnabled() {
        return AppConfig.isAdEnabled();
    }

    /** The first or the second interstitial unit. */
    public static String getInterstitialId(boolean first) {
        return db.getString(first ? "interstitial_id" : "interstitial_id_2");
    }

    public static boolean shouldShowAd() {
        return db.getBoolean("show_ad_after_disconnect");
    }

    /** Changes with each connection. */
    public static int currentLoadId() {
        return db.getInt("load_id");
    }
}
