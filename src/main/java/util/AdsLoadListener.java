package util;

public final class AdsLoadListener extends k5.b_2 {
    public final AdsHelper helper;

    public AdsLoadListener(AdsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void f(z4.j_2 error) {
        AdsHelper.loading = false;
    }

    @Override
    public void g(Object ad) {
        helper.ad = (k5.a_2) ad;
        AdsHelper.adReady = true;
        AdsHelper.loading = false;
    }
}
