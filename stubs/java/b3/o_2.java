package b3;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP library's RequestQueue: each added GET runs off the main thread and its
 * response text goes to its listener on the main thread; a failed request gets no response. The
 * finished listener (b_2) runs once all of the queue's requests have ended.
 */
public class o_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final b_2 finished;
    private int pending;

    public o_2(b_2 finished) {
        this.finished = finished;
    }

    public void add(String url, p_2.b_2 listener) {
        pending++;
        new Thread(() -> {
            String response = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    response = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String answer = response;
            main.post(() -> {
                if (answer != null) {
                    listener.b(answer);
                }
                if (--pending == 0 && finished != null) {
                    finished.a();
                }
            });
        }).start();
    }

    public interface b_2 {
        void a();
    }
}
