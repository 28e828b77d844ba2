package app.popup;

import app.exec.ExecutorHolder;
import app.runtime.PageIndex;
import app.sink.ByteSink;
import app.sink.DataBuffer;
import app.sink.DelegatingSink;

import com.app.main.UiTask;
import com.app.music.notification.ProgressNotification;

public final class ProgressTracker extends DelegatingSink {
   public long totalBytes;
   public final ProgressBody owner;


   public ProgressTracker(ProgressBody owner, ByteSink body) {
      super(body);
      this.totalBytes = 0L;
      this.owner = owner;
   }

   @Override
   public final void onProgress(DataBuffer endpoint, long bytes) {
      // Bytes are counted only after the delegate write returns, so a failing write adds nothing
      // and posts no update.
      delegate.write(endpoint, bytes);
      // The total never resets; writes of 4096 then 1024 report 4096, then 5120.
      this.totalBytes += bytes;
      ProgressNotification task = this.owner.notification;
      long length = this.owner.totalLength();
      ((ExecutorHolder) PageIndex.getInstance(null).holder).executor().execute(new UiTask(task, this.totalBytes, length));
   }
}
