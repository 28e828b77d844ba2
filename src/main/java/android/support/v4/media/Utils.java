/*
 * Builds and runs HTTP GET requests, and joins text with a number. httpGet appends each param to
 * the url as a URL-encoded key=value pair, copies the headers onto a new PageIndex and returns
 * whatever its execute gives. appendNumber is plain string concatenation.
 */
package android.support.v4.media;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import network.PageIndex;

public final class Utils {

    /**
     * A GET request for url with the given headers and the params added to its query; either map
     * may be null. enqueue runs it.
     */
    public static PageIndex httpGet(String url, Map<String, String> headers, Map<String, String> params) {
        StringBuilder address = new StringBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                try {
                    // The separator is '?' only while the address has no query yet and '&' after
                    // that; e.g. url a?x=1 with param y=2 gives a?x=1&y=2.
                    address.append(address.indexOf("?") < 0 ? '?' : '&')
                            .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Java requires every platform to support UTF-8, so this branch only turns the
                    // checked exception into an unchecked one.
                    throw new IllegalStateException(e);
                }
            }
        }
        PageIndex request = new PageIndex();
        request.url = address.toString();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        return request.execute();
    }

    /** The message followed by the number. */
    public static String appendNumber(int number, String message) {
        return message + number;
    }
}
