package app.listeners;

import android.util.Log;
import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivity;

public final class NativeAdLoadFailListener extends z4.c_2 {
    public final ConnectedVpnActivity activity;

    public NativeAdLoadFailListener(ConnectedVpnActivity activity) {
        this.activity = activity;
    }

    /**
     * Both c and e hide the placeholder so no empty space remains; only c logs the error message.
     */
    @Override
    public void c(z4.j_2 adError) {
        this.activity.adPlaceholder.a();

        this.activity.adPlaceholder.setVisibility(View.GONE);

        Log.e("NativeLoaderr", adError.b);
    }

    @Override
    public void e() {
        this.activity.adPlaceholder.setVisibility(View.GONE);
        this.activity.adPlaceholder.a();
    }

    @Override
    public void I() {

    }
}
