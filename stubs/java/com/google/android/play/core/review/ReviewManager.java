package com.google.android.play.core.review;

import android.app.Activity;

/**
 * Stand-in for Play's in-app ReviewManager: b() requests review info and, as on a device without
 * the store, fails; a(activity, info) launches the flow, which finishes at once.
 */
public class ReviewManager {
    public k8.o_2 b() {
        return new k8.o_2(false, null);
    }

    public k8.o_2 a(Activity activity, ReviewInfo reviewInfo) {
        return new k8.o_2(true, null);
    }
}
