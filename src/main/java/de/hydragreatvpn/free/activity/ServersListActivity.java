package de.hydragreatvpn.free.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.listeners.ActivityNavClickListener;
import app.listeners.ServerConfigCallback;
import app.listeners.ServerHostCallback;
import app.listeners.ServerNameCallback;
import de.calivpnfree.app.R;
import util.Utils;

/**
 * Fetches the server list's address from the config server, then shows the list.
 */
public class ServersListActivity extends j.h_2 {
    public String serverHost;
    public String serverName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        findViewById(R.id.back_button).setOnClickListener(new ActivityNavClickListener(this, 1));
        new ConfigFetcher(this).fetch();
    }

    /** Asks the config server for the list's host and name; ServerConfigCallback runs after both. */
    public static final class ConfigFetcher {
        public final ServersListActivity outer;

        public ConfigFetcher(ServersListActivity outer) {
            this.outer = outer;
        }

        public void fetch() {
            String url = Utils.db.getString("config_url");
            b3.o_2 queue = new b3.o_2(new ServerConfigCallback(this));
            queue.add(url + "/host", new ServerHostCallback(this));
            queue.add(url + "/name", new ServerNameCallback(this));
        }
    }

    /** Requests the list at the fetched host and name and shows a row per server. */
    public final class ServerLoader {
        public void load() {
            new b3.o_2(null).add("http://" + serverHost + "/" + serverName, response -> {
                ListView list = findViewById(R.id.server_list);
                list.setAdapter(new ArrayAdapter<>(ServersListActivity.this, android.R.layout.simple_list_item_1, ((String) response).trim().split("\n")));
            });
        }
    }
}
