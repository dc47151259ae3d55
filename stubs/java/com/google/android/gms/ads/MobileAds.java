package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's initializer (a service): reports its status at once.
 */
public class MobileAds {
    public static void initialize(Context context, f5.b_2 listener) {
        listener.a(new f5.a_2());
    }
}
