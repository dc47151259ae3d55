package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's native AdLoader (a service): answers with a test native ad, or an
 * error for an empty unit id.
 */
public class AdLoader {
    private final String unitId;
    private final o5.b_2.c_2 loaded;
    private final z4.c_2 listener;

    public AdLoader(Context context, String unitId, o5.b_2.c_2 loaded, z4.c_2 listener) {
        this.unitId = unitId;
        this.loaded = loaded;
        this.listener = listener;
    }

    public void loadAd(z4.e_2 request) {
        new k5.b_2() {
            @Override
            public void f(z4.j_2 error) {
                listener.c(error);
            }

            @Override
            public void g(Object ad) {
                loaded.d((o5.b_2) ad);
            }
        }.deliver(unitId, new l6.m30("Test ad", "A test native ad", "Test advertiser", 4.5, "Open", null));
    }
}
