/*
 * Callers set url, add any headers, and then call enqueue; execute sends nothing and only returns
 * the same object, so it can sit in a call chain. enqueue gives get to a thread pool shared by all
 * instances. get quotes the url, applies the headers, turns a status of 400 or above into an
 * exception, and reads the whole body as UTF-8. Exactly one of onSuccess or onFailure is then
 * posted for each enqueue.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.app.hxb32jxbzhu32.utils.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A GET request for url: the body is read on a worker thread and handed to the callback on the
 * main thread, as is any failure, an HTTP error status among them.
 */
public class PageIndex {
    /**
     * Shared by every instance; a cached pool reuses idle threads and starts new ones when none
     * are free, so concurrent requests do not queue behind each other.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public String url;
    /**
     * Keeps insertion order, so headers are set in the order added; adding a name again replaces
     * its value but keeps its first position.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Makes no request; enqueue must still be called.
     */
    public PageIndex execute() {
        return this;
    }

    public void enqueue(HttpCallback callback) {
        // Bound to the main looper whatever thread calls enqueue, so both callbacks run on the
        // main thread.
        Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            try {
                // Any exception here, including a null url failing inside quote or the status
                // error, goes to onFailure instead of escaping the worker.
                String body = get();
                main.post(() -> callback.onSuccess(body));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        });
    }

    private String get() throws Exception {
        // url is quoted on every request, so it may hold raw spaces or non-ASCII text.
        HttpURLConnection connection = (HttpURLConnection) new URL(quote(url)).openConnection();
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // getResponseCode sends the request, so every header must be set before this point.
            int status = connection.getResponseCode();
            // Any status from 400 up becomes an IOException naming the status and the unquoted
            // url; lower statuses, 3xx included, are read as a body.
            if (status >= 400) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8 KiB chunks until read returns -1, so the whole body is held in
                // memory before it is decoded.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, read);
                }
                // Always decoded as UTF-8, whatever charset the response declares.
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on every failure, the status error included.
            connection.disconnect();
        }
    }

    /**
     * url with what a URL may not hold as it is, such as the spaces and letters of a keyword, quoted
     * as %XX of its UTF-8 bytes; the %XX escapes that it already holds stay as they are.
     */
    private static String quote(String url) {
        StringBuilder quoted = new StringBuilder();
        // First turns each % not followed by two hex digits into %25: "a%zz" becomes "a%25zz"
        // while "%2F" stays. Java bytes are signed, so every byte of a multi-byte UTF-8 character
        // is negative.
        for (byte b : url.replaceAll("%(?![0-9A-Fa-f]{2})", "%25").getBytes(StandardCharsets.UTF_8)) {
            // Only printable ASCII other than space and the listed characters passes; negative
            // bytes fail b > ' ', so all non-ASCII bytes are escaped.
            if (b > ' ' && b < 127 && "\"<>\\^`{|}".indexOf(b) < 0) {
                quoted.append((char) b);
            } else {
                // b & 0xff gives the unsigned value 0 to 255: é, UTF-8 C3 A9, becomes %C3%A9, and
                // a space becomes %20.
                quoted.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return quoted.toString();
    }
}
