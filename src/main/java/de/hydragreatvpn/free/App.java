/*
 * Sets up the process-wide singletons when the application starts, before any activity is created:
 * the static instance and context, the shared settings store and ads helper, the link list and
 * Mobile Ads.
 */
package de.hydragreatvpn.free;

import android.app.Application;
import android.content.Context;

import app.listeners.AdsInitCallback;
import com.google.android.gms.ads.MobileAds;
import config.AppConfig;
import de.calivpnfree.app.R;
import de.hydragreatvpn.free.Tool.ProtectDb;

import java.util.Arrays;

import util.AdsHelper;
import util.Utils;

public class App extends Application {
    public static App instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // One settings store and one ads helper, shared by AppConfig and Utils.
        AppConfig.db = Utils.db = new ProtectDb(this);
        AppConfig.adManager = Utils.ads = new AdsHelper(this);
        // Arrays.asList gives a fixed-size list backed by the resource array, so adding to
        // Utils.links throws.
        Utils.links = Arrays.asList(getResources().getStringArray(R.array.links));
        MobileAds.initialize(this, AdsInitCallback.instance);
    }
}
