package g9;

/**
 * Stand-in for the ads SDK's RewardItem wrapper; a holds its implementation (an l6.f60).
 */
public class d_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
