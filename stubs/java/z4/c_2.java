package z4;

/**
 * Stand-in for the ads SDK's AdListener: c failed to load, e closed, I clicked.
 */
public abstract class c_2 {
    public void c(j_2 error) {
    }

    public void e() {
    }

    public void I() {
    }
}
