/*
 * Starts a MovieServer, launches MainActivity against it through MovieAppTest's helpers and prints
 * the 30 titles of the first page.
 */
package com.app.movie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import moviestub.MovieServer;

/**
 * The start here: runs MainActivity under Robolectric against the movie-service stand-in, waits
 * for the first page and prints the titles the list shows. Left out of the test run; the README
 * names its command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMovieApp {
    @Test
    public void start() throws Exception {
        MovieServer server = MovieServer.start();
        try {
            MainActivity activity = MovieAppTest.launch(server.listUrl(), server.searchUrl());
            MovieAppTest.waitForItems(activity, 30).forEach(System.out::println);
        } finally {
            // Stops the server even when the wait times out, which closes its listening socket.
            server.stop();
        }
    }
}
