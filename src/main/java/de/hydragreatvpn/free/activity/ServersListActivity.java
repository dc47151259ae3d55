package de.hydragreatvpn.free.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityNavClickListener;
import app.listeners.ServerConfigCallback;
import app.listeners.ServerHostCallback;
import app.listeners.ServerNameCallback;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import de.calivpnfree.app.R;
import util.Utils;

/**
 * Fetches the server list's address from the config server, then shows the list.
 */
public class ServersListActivity extends AppCompatActivity {
    public String serverHost;
    public String serverName;
    /** One queue for the screen's requests: the config's two and then the list's. */
    public RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        queue = Volley.newRequestQueue(this);
        findViewById(R.id.back_button).setOnClickListener(new ActivityNavClickListener(this, 1));
        new ConfigFetcher(this).fetch();
    }

    @Override
    protected void onDestroy() {
        queue.stop();
        super.onDestroy();
    }

    /** Asks the config server for the list's host and name; ServerConfigCallback runs after both. */
    public static final class ConfigFetcher {
        public final ServersListActivity outer;

        /**
         * Requests still running; ServerConfigCallback runs when the last one ends. The list's
         * request, later on the same queue, takes it below zero and runs nothing.
         */
        public int pending;

        public ConfigFetcher(ServersListActivity outer) {
            this.outer = outer;
        }

        public void fetch() {
            String url = Utils.db.getString("config_url");
            RequestQueue queue = outer.queue;
            ServerConfigCallback configCallback = new ServerConfigCallback(this);
            // The listener sees every request that finishes on the queue, successful or not, so a
            // failed host or name request still counts down.
            queue.addRequestFinishedListener(request -> {
                if (--pending == 0) {
                    configCallback.onRequestFinished(request);
                }
            });
            // Example: host finishes, 2 to 1, nothing runs; name finishes, 1 to 0, and
            // ServerConfigCallback runs.
            pending = 2;
            // A null error listener means a failed request only counts down and reports nothing.
            queue.add(new StringRequest(url + "/host", new ServerHostCallback(this), null));
            queue.add(new StringRequest(url + "/name", new ServerNameCallback(this), null));
        }
    }

    /** Requests the list at the fetched host and name and shows a row per server. */
    public final class ServerLoader {
        public void load() {
            queue.add(new StringRequest("http://" + serverHost + "/" + serverName, response -> {
                ListView list = findViewById(R.id.server_list);
                // Trimming first avoids an empty last row from a trailing newline; an empty
                // response still gives one empty row.
                list.setAdapter(new ArrayAdapter<>(ServersListActivity.this, android.R.layout.simple_list_item_1, response.trim().split("\n")));
            }, null));
        }
    }
}
