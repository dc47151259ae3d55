package o5;

/**
 * Stand-in for the ads SDK's NativeAd: e() headline, c() body, b() advertiser, g() star rating,
 * d() call to action; c_2 is its loaded listener.
 */
public abstract class b_2 {
    public abstract String e();

    public abstract String c();

    public abstract String b();

    public abstract Double g();

    public abstract String d();

    public interface c_2 {
        void d(b_2 nativeAd);
    }
}
