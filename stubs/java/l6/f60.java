package l6;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's reward item implementation: a() amount, d() type.
 */
public class f60 {
    private final int amount;
    private final String type;

    public f60(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int a() throws RemoteException {
        return amount;
    }

    public String d() throws RemoteException {
        return type;
    }
}
