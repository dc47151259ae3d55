package k8;

/**
 * Stand-in for Play's Task, already complete: c() success, b() result, a(listener) calls the
 * listener with it.
 */
public class o_2 {
    private final boolean success;
    private final Object result;

    public o_2(boolean success, Object result) {
        this.success = success;
        this.result = result;
    }

    public boolean c() {
        return success;
    }

    public Object b() {
        return result;
    }

    public o_2 a(a_2 listener) {
        listener.a(this);
        return this;
    }
}
