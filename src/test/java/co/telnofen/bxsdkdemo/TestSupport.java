package co.telnofen.bxsdkdemo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.ui.activity.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.SecureCacheResponse;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;

/**
 * What the tests share: waiting for the stub server's answers, reading the stub's data on their
 * own, and reading what a view shows.
 */
public class TestSupport {

    /** Idles the main looper until the condition holds, as answers from the stub come in. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 20 seconds, checking every 20 ms.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Runs what the answers posted to the main thread.
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
        }
        fail("timed out");
    }

    /** Lets the stub's answers arrive and the main thread handle them, for two seconds. */
    public static void settle() throws InterruptedException {
        // 100 rounds of 20 ms make two seconds.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The stub server's answer, fetched apart from the app. */
    public static JsonElement stub(String url) throws Exception {
        // Read straight from the stub, apart from the app's request queue.
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Answers the app's requests for the url with the body in the server's place, or with a
     * connection that breaks while the body is read when the body is null. Tests undo it with
     * ResponseCache.setDefault(null).
     */
    public static void serve(final String url, final String body) {
        // The default ResponseCache is JVM-wide, so this replaces any earlier one and is seen by
        // every URLConnection request.
        ResponseCache.setDefault(new ResponseCache() {
            @Override
            public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
                // Only an exact match is answered; for any other URL, null sends the request to
                // the network. HTTPS connections expect a SecureCacheResponse, so it is used for
                // both schemes.
                return uri.toString().equals(url) ? new SecureCacheResponse() {
                    @Override
                    public Map<String, List<String>> getHeaders() {
                        // In URLConnection header maps the null key holds the status line, so the
                        // app sees a 200 answer.
                        return Collections.singletonMap(null, Collections.singletonList("HTTP/1.1 200 OK"));
                    }

                    @Override
                    public InputStream getBody() {
                        // With no body the status still reads 200, but the first read throws, so
                        // the app sees a failed request.
                        return body != null ? new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)) : new InputStream() {
                            @Override
                            public int read() throws IOException {
                                throw new IOException("connection reset");
                            }
                        };
                    }

                    @Override
                    public String getCipherSuite() {
                        return null;
                    }

                    @Override
                    public List<Certificate> getLocalCertificateChain() {
                        return null;
                    }

                    @Override
                    public List<Certificate> getServerCertificateChain() {
                        return null;
                    }

                    @Override
                    public Principal getPeerPrincipal() {
                        return null;
                    }

                    @Override
                    public Principal getLocalPrincipal() {
                        return null;
                    }
                } : null;
            }

            @Override
            public CacheRequest put(URI uri, URLConnection connection) {
                // Nothing is stored.
                return null;
            }
        });
    }

    public static void selectTab(MainActivity activity, int index) {
        ((ViewGroup) activity.mTabView).getChildAt(index).performClick();
        // Idles once, which runs the tab change but does not wait for network answers.
        ShadowLooper.idleMainLooper();
    }

    /** Lays out a view that is not on screen, as a list lays out its rows. */
    public static View layout(View view) {
        // Full width, and no height limit, so the row takes its whole height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The texts of the shown text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing, nor does anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }
}
