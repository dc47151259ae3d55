package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's InterstitialAd (a service): loads a test ad, and shows it as a plain
 * dialog.
 */
public class InterstitialAd {
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.deliver(unitId, new InterstitialAd());
    }

    public void show(Activity activity) {
        // No full-screen content callbacks exist or fire here.
        new AlertDialog.Builder(activity).setMessage("Test ad").show();
    }
}
