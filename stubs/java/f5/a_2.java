package f5;

/**
 * Stand-in for the ads SDK's InitializationStatus.
 */
public class a_2 {
    @Override
    public String toString() {
        return "initialized";
    }
}
