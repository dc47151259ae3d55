/*
 * Wraps the private SharedPreferences file protect_db; a value written through a put method
 * overrides the resource default for its key. Writes use apply, so they show in reads at once and
 * reach disk later.
 */
package de.hydragreatvpn.free.Tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store. A key that was never stored reads the resource of the same name
 * (string, integer or bool) when there is one, else null, 0 or false.
 */
public final class ProtectDb {
    private final Context context;
    private final SharedPreferences preferences;

    public ProtectDb(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("protect_db", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        int id = resource(key, "string");
        // Example: with no stored server_host and a string resource named server_host, that
        // resource's text is returned.
        return preferences.getString(key, id == 0 ? null : context.getString(id));
    }

    public int getInt(String key) {
        int id = resource(key, "integer");
        // A key stored with another type, such as a string, makes SharedPreferences throw
        // ClassCastException here.
        return preferences.getInt(key, id == 0 ? 0 : context.getResources().getInteger(id));
    }

    public boolean getBoolean(String key) {
        int id = resource(key, "bool");
        // The && skips the resource lookup when id is 0, since 0 is never a valid resource id.
        return preferences.getBoolean(key, id != 0 && context.getResources().getBoolean(id));
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private int resource(String key, String type) {
        // getIdentifier returns 0 when no resource of this name and type exists in the app's
        // package.
        return context.getResources().getIdentifier(key, type, context.getPackageName());
    }
}
