/*
 * Reacts to each global layout of a window by measuring the keyboard height and, when it differs
 * from the last value seen, telling the popup and posting a follow-up task to it.
 */
package app.keyboard;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.app.main.UiTask;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.SoftInputListener;
import com.lxj.xpopup.core.PopupTask;
import com.lxj.xpopup.impl.PartShadowPopupView;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
   /**
    * One-element array supplied by the creator, so the last height persists across callbacks and
    * is shared with whoever holds the same array.
    */
   public final int[] lastHeight;
   public final Window window;
   public final SoftInputListener popup;

   public KeyboardHeightListener(Window window, int[] lastHeight, SoftInputListener popup) {
      this.window = window;
      this.lastHeight = lastHeight;
      this.popup = popup;
   }

   @Override
   public final void onGlobalLayout() {
      int height = KeyboardMetrics.keyboardHeight(this.window);

      if (lastHeight[0] != height) {
         final BasePopupView popupView = popup.popupView;
         popupView.onKeyboardHeightChange(height);
         if (height == 0) {
            popupView.post(new PopupTask(1, popup));
            popupView.hasMoveUp = false;
         } else if (!(popupView instanceof PartShadowPopupView) || popupView.popupStatus != app.status.ShowState.Showing) {
            KeyboardState.height = height;
            popupView.post(new UiTask(22, popupView));
            popupView.hasMoveUp = true;
         }

         // Updated even when a showing PartShadowPopupView skipped the move-up branch, so the same
         // height is not handled a second time.
         lastHeight[0] = height;
      }

   }
}
