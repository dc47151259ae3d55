package k8;

/**
 * Stand-in for Play's task OnCompleteListener.
 */
public interface a_2 {
    void a(o_2 task);
}
