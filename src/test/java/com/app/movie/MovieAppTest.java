/*
 * Runs MainActivity end to end under Robolectric against a MovieServer that is started before and
 * stopped after each test, or against a short-lived HttpServer on the loopback address where a
 * test needs other answers. The static helpers launch the activity with the list and search URLs
 * as extras and reach the shown fragment's FragmentMovieBinding. They also drive the main looper
 * until a condition holds, and bind a fresh view holder to read any position. The tests cover the
 * first page, load-more and refresh, failed or non-JSON answers, query encoding, searching by
 * click or keyword, search paging and going back.
 */
package com.app.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.Utils;

import com.app.downloads.R;
import com.app.hxb32jxbzhu32.databinding.FragmentMovieBinding;
import com.app.hxb32jxbzhu32.utils.HttpCallback;
import com.app.movie.fragment.MovieFragment;
import com.app.movie.fragment.MovieSearchFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import moviestub.MovieServer;

@RunWith(RobolectricTestRunner.class)
public class MovieAppTest {
    private MovieServer server;

    @Before
    public void startServer() throws Exception {
        server = MovieServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start, resume and visible before returning it.
     */
    static MainActivity launch(String listUrl, String searchUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("url", listUrl).putExtra("search_url", searchUrl);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void waitFor(BooleanSupplier done) {
        // The ten-second limit is wall-clock time. The server answers on its own threads, while
        // each round moves the main looper's clock on by 20 ms and runs whatever fell due.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static FragmentMovieBinding shownBinding(MainActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The list and the search fragment both pass through this cast in the tests below, so both
        // carry a FragmentMovieBinding; any other fragment would throw ClassCastException.
        return (FragmentMovieBinding) ((com.app.downloads.base.BaseFragment<?>) shown).binding;
    }

    /**
     * Waits for the shown list to hold count items and its refresh layout to come to rest (the
     * layout ignores a new refresh while its header or footer is still closing), and gives their
     * texts.
     */
    static List<String> waitForItems(MainActivity activity, int count) {
        waitFor(() -> {
            RecyclerView.Adapter<?> adapter = shownBinding(activity).rv.getAdapter();
            // Reading the binding again on each poll follows whichever fragment is shown now,
            // after a search or going back has replaced it.
            return adapter != null && adapter.getItemCount() == count && shownBinding(activity).srl.getState() == RefreshState.None;
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) item(activity, i).itemView).getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    static RecyclerView.ViewHolder item(MainActivity activity, int position) {
        RecyclerView rv = shownBinding(activity).rv;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        // A fresh holder is created and bound instead of reading the RecyclerView's laid-out
        // children, so any position can be read whether or not it is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Records each range the adapter reports inserted, as "start+count". */
    static List<String> insertedRanges(RecyclerView.Adapter<?> adapter) {
        List<String> ranges = new ArrayList<>();
        // The observer stays registered for the adapter's life, so the list keeps growing with
        // later inserts; a reload reported through notifyDataSetChanged reaches onChanged, not
        // this method.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                ranges.add(start + "+" + count);
            }
        });
        return ranges;
    }

    /** Runs the main looper's tasks one at a time, each at its own time, until done holds. */
    static void runTasksUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // runOneTask moves the clock to the next task's time and runs just that task, so the
            // loop can stop between two tasks, where waitFor's 20 ms steps could run past a
            // short-lived state.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * Scrolls the shown list to its end and drags it further up with a finger: the refresh layout
     * then springs its footer out and hands the load-more to its listener.
     */
    static void pullUpAtEnd(MainActivity activity) {
        FragmentMovieBinding binding = shownBinding(activity);
        // The distance only needs to exceed the list's length; RecyclerView stops scrolling at its
        // end.
        binding.rv.scrollBy(0, 100_000);
        View srl = binding.srl;
        float x = srl.getWidth() / 2f;
        float y = srl.getHeight() * 3 / 4f;
        long down = SystemClock.uptimeMillis();
        touch(srl, down, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of 20 px take the finger 200 px up from three quarters of the height, and the
        // UP event ends where the last move did.
        for (int i = 1; i <= 10; i++) {
            touch(srl, down, MotionEvent.ACTION_MOVE, x, y - i * 20);
        }
        touch(srl, down, MotionEvent.ACTION_UP, x, y - 200);
    }

    private static void touch(View view, long down, int action, float x, float y) {
        // Every event of one gesture shares the DOWN time and carries the current uptime as its
        // own time, with no meta state.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private MainActivity launch() {
        return launch(server.listUrl(), server.searchUrl());
    }

    @Test
    public void startShowsFirstPageOfMovies() {
        MainActivity activity = launch();
        // The list URL asks for 30 movies a page, so the first page fills exactly 30 rows, in the
        // server's data order.
        List<String> titles = waitForItems(activity, 30);
        assertEquals("Silent Harbor", titles.get(0));
        assertEquals("Wandering Mountain", titles.get(29));
        assertFalse(shownBinding(activity).srl.isRefreshing());
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshReloadsFirst() {
        MainActivity activity = launch();
        waitForItems(activity, 30);
        FragmentMovieBinding binding = shownBinding(activity);
        // Registered after the first page has loaded, so only the load-more insert is recorded.
        List<String> inserted = insertedRanges(binding.rv.getAdapter());
        pullUpAtEnd(activity);
        List<String> titles = waitForItems(activity, 60);
        assertEquals("Silent Harbor 2", titles.get(30));
        // The next page arrives as one insert of 30 rows at position 30, not as a reload of all
        // 60.
        assertEquals(List.of("30+30"), inserted);
        // A refresh with no delay must bring the list back to just the first page.
        binding.srl.autoRefresh(0);
        assertEquals("Silent Harbor", waitForItems(activity, 30).get(0));
    }

    @Test
    public void badResponseOrFailedRequestStopsIndicator() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        HttpServer text = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        text.createContext("/", exchange -> {
            asked.incrementAndGet();
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            // Only /list gets 200, with an HTML body that is not JSON; any other path gets 404
            // with the same body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/list") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        text.start();
        try {
            String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + text.getAddress().getPort();
            // One launch gets a 200 answer that can't be parsed and one gets a 404, both through
            // list URLs with the offset placeholder.
            for (String path : new String[] {"/list?start=页数", "/missing?start=页数"}) {
                // Counting from before the launch makes the wait cover this launch's own request.
                int before = asked.get();
                MainActivity activity = launch(base + path, base);
                FragmentMovieBinding binding = shownBinding(activity);
                waitFor(() -> asked.get() > before && !binding.srl.isRefreshing());
                // A failed load sets no adapter; only the stopped indicator shows that it was
                // handled.
                assertNull(binding.rv.getAdapter());
            }
        } finally {
            text.stop(0);
        }
    }

    @Test
    public void requestQuotesKeywordOnceAndKeepsEscapes() throws Exception {
        AtomicReference<String> query = new AtomicReference<>();
        HttpServer echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        echo.createContext("/", exchange -> {
            query.set(exchange.getRequestURI().getRawQuery());
            // Length -1 sends 200 with no body, which the callback receives as an empty string.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        echo.start();
        try {
            String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + echo.getAddress().getPort();
            AtomicReference<Object> result = new AtomicReference<>();
            // The URL's own query holds an unescaped space, a bare percent sign and an already
            // escaped %20; the map adds a parameter with spaces and an ampersand.
            Utils.httpGet(base + "/vod?wd=星 100%&tag=a%20b", null, Map.of("genre", "剧 & 情"))
                    .enqueue(new HttpCallback(1) {
                        @Override
                        public void onSuccess(Object o) {
                            result.set(o);
                        }

                        @Override
                        public void onFailure(Exception error) {
                            result.set(error);
                        }
                    });
            waitFor(() -> result.get() != null);
            assertEquals("", result.get());
            // The URL's query is escaped once: 星 becomes its UTF-8 bytes, a space becomes %20 and
            // % becomes %25, while the existing %20 stays as it is. The map's parameter is
            // form-encoded, so spaces become + and & becomes %26.
            assertEquals("wd=%E6%98%9F%20100%25&tag=a%20b&genre=%E5%89%A7+%26+%E6%83%85", query.get());
        } finally {
            echo.stop(0);
        }
    }

    @Test
    public void clickedMovieIsSearchedAndResultOpens() {
        MainActivity activity = launch();
        waitForItems(activity, 30);
        // Clicking the first title searches for it; the three titles in the server's data that
        // hold it replace the list.
        item(activity, 0).itemView.performClick();
        List<String> results = waitForItems(activity, 3);
        assertEquals(List.of("Silent Harbor", "Silent Harbor 2", "Silent Harbor 3"), results);

        item(activity, 1).itemView.performClick();
        // The second result's play URL from the search answer is opened with ACTION_VIEW.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://media.invalid/movies/31.mp4", opened.getDataString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MovieFragment);
        // The list shown again is the one its binding updates.
        assertSame(activity.getSupportFragmentManager().findFragmentById(R.id.container).getView(), shownBinding(activity).getRoot());
    }

    @Test
    public void failedSearchLoadMoreStepsPageBack() {
        MainActivity activity = launch();
        waitForItems(activity, 30);
        // An empty keyword matches every title, so the search shows a full first page of 20.
        activity.search("");
        waitForItems(activity, 20);
        MovieSearchFragment fragment = (MovieSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // With the server stopped, the next page's request fails.
        server.stop();
        pullUpAtEnd(activity);
        // The layout hands the load-more to the fragment once its footer has sprung out.
        runTasksUntil(() -> MovieSearchFragment.getPage(fragment) != 1);
        // The page number moves to 2 for the load, then back to 1 once its request fails, and the
        // 20 rows stay.
        assertEquals(2, MovieSearchFragment.getPage(fragment));
        waitFor(() -> MovieSearchFragment.getPage(fragment) == 1);
        assertEquals(20, shownBinding(activity).rv.getAdapter().getItemCount());
    }

    @Test
    public void newKeywordSearchesFromPageOne() {
        MainActivity activity = launch();
        waitForItems(activity, 30);
        activity.search("");
        waitForItems(activity, 20);
        List<String> inserted = insertedRanges(shownBinding(activity).rv.getAdapter());
        pullUpAtEnd(activity);
        waitForItems(activity, 40);
        // The second search page comes as one insert of 20 rows at position 20.
        assertEquals(List.of("20+20"), inserted);
        MovieSearchFragment fragment = (MovieSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        activity.search("silent");
        assertEquals(5, waitForItems(activity, 5).size());
        // The same fragment serves the new keyword: its 5 results replace the 40 rows, and its
        // page goes back to 1.
        assertEquals(1, MovieSearchFragment.getPage(fragment));
    }
}
