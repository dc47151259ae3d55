package h3;

/**
 * a: the main screen's name for the review flow's finished listener.
 */
public final class k_2 {
    public static final k8.a_2 a = n1.b_2.h;
}
