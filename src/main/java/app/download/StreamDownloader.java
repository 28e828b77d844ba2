/*
 * Runs a blocking load for one indexed cache entry. download() opens the entry's cache span and
 * posts a ResponseNotifier carrying its path to the handler. It then builds a StreamLoader from
 * the request's data source and reads until the loader returns -1 or cancel() sets the volatile
 * cancelled flag. Seeks arrive through the volatile position and pendingSeek fields, which the
 * loop applies before the next read. The span is closed in finally however the loop ends.
 */
package app.download;

import android.os.Handler;

import java.io.IOException;

import app.crypto2.EventQueue;
import app.decode3.CacheStore;
import app.loader.Loadable;
import app.regex.DataSpec;
import app.regex.LoaderOptions;
import app.regex.TransferListener;
import com.app.callback.ResponseNotifier;
import com.app.music.fragment.PlayerFragment;

public final class StreamDownloader implements Loadable {

   public final int index;
   public final DownloadRequest request;
   public final PlayerFragment fragment;
   public final LoaderOptions options;
   public final Handler handler;
   public final CacheStore cacheStore;
   public volatile long position;
   // -9223372036854775807L means that no seek is pending
   public volatile long pendingSeek;
   public volatile boolean cancelled;
   public StreamLoader loader;


   public StreamDownloader(int index, DownloadRequest request, PlayerFragment fragment, LoaderOptions options, CacheStore cacheStore) {
      this.index = index;
      this.request = request;
      this.fragment = fragment;
      this.options = options;
      this.handler = EventQueue.createHandler(null);
      this.cacheStore = cacheStore;
      // The sentinel is Long.MIN_VALUE + 1.
      this.pendingSeek = -9223372036854775807L;
   }

   @Override public final void cancel() {
      // Only sets the flag; the loop checks it before each seek and read, so a read already
      // running finishes first.
      this.cancelled = true;
   }

   @Override public final void download() throws IOException {
      CacheSpan span = null;

      try {
         span = this.cacheStore.open(this.index);
         String cacheFile = span.getPath();
         this.handler.post(new ResponseNotifier(this, cacheFile, span, 14));

         DataSpec dataSpec = new DataSpec(span, 0L, -1L);
         this.loader = new StreamLoader(this.request.dataSource, this.index);
         this.loader.init(this.options);

         while (!this.cancelled) {
            if (this.pendingSeek != -9223372036854775807L) {
               this.loader.seek(this.position, this.pendingSeek);
               // Reset after seeking so that each request is applied only once.
               this.pendingSeek = -9223372036854775807L;
            }

            // A fresh TransferListener is passed to every read.
            if (this.loader.read(dataSpec, new TransferListener()) == -1) {
               break;
            }
         }
      } finally {
         // Runs even when open, seek or read throws, so the span is released on failure too.
         com.bumptech.glide.Closeables.closeQuietly(span);
      }
   }
}
