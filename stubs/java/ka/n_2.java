package ka;

/**
 * Stand-in for Kotlin's string concatenation helper.
 */
public final class n_2 {
    public static String b(String first, Object second) {
        return first + second;
    }
}
