// Stand-in for the popup library's BasePopupView: the popup's root view, only the members this app uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import app.status.ShowState;

public class BasePopupView extends FrameLayout {
    /** Whether the popup is now moved up above the keyboard. */
    public boolean hasMoveUp;
    /** Null until the popup starts to show. */
    public ShowState popupStatus;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Told each new keyboard height, 0 when the keyboard went; subclasses react to it. */
    public void onKeyboardHeightChange(int height) {
    }
}
