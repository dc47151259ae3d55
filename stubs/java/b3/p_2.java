package b3;

/**
 * Stand-in for the HTTP library's Response; b_2 is its listener, handed the response text.
 */
public class p_2 {
    public interface b_2 {
        void b(Object response);
    }
}
