/*
 * Wraps a sink so that every write is passed on first and then reported, as a running byte total
 * against the owner's total length, through a UiTask on a shared executor.
 */
package app.popup;

import app.exec.ExecutorHolder;
import app.runtime.PageIndex;

import com.app.main.UiTask;
import com.app.music.notification.ProgressNotification;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressTracker extends ForwardingSink {
   public long totalBytes;
   public final ProgressBody owner;


   public ProgressTracker(ProgressBody owner, Sink body) {
      super(body);
      this.totalBytes = 0L;
      this.owner = owner;
   }

   @Override
   public final void write(Buffer source, long bytes) throws IOException {
      // Forwarded before counting, so if the delegate throws, totalBytes is not advanced and no
      // update is sent.
      delegate().write(source, bytes);
      this.totalBytes += bytes;
      // totalBytes spans all writes since construction, e.g. two writes of 8192 report 8192 and
      // then 16384.
      ProgressNotification task = this.owner.notification;
      long length = this.owner.totalLength();
      ((ExecutorHolder) PageIndex.getInstance(null).holder).executor().execute(new UiTask(task, this.totalBytes, length));
   }
}
