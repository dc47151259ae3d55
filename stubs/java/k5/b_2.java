package k5;

/**
 * Stand-in for the ads SDK's ad load callback (InterstitialAdLoadCallback): f failed, g loaded.
 * The rewarded ad stand-in loads through it too.
 */
public abstract class b_2 {
    public void f(z4.j_2 error) {
    }

    public void g(Object ad) {
    }

    /** Answers on the main thread as the SDK does: an error for an empty unit id, else the ad. */
    public void deliver(String unitId, Object ad) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                f(new z4.j_2("Invalid ad unit id"));
            } else {
                g(ad);
            }
        });
    }
}
