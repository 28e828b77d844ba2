/*
 * Robolectric tests of KeyboardHeightListener. Each layout pass fakes a bottom IME inset in the
 * view root's last WindowInsets, runs one onGlobalLayout, and idles the main looper. A popup set
 * as the content view should move up by the keyboard height, report the height, and come back when
 * the height drops to 0. The int array carries the last height from pass to pass, so an unchanged
 * height, or a PartShadowPopupView that is showing, leaves the popup where it is.
 */
package app.keyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.WindowInsets;

import app.status.ShowState;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.SoftInputListener;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightListenerTest {
    private final List<Integer> told = new ArrayList<>();
    private final SoftInputListener popup = new SoftInputListener();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // KeyboardState.height is static and outlives each test, so it is reset before every one.
        KeyboardState.height = 0;
    }

    private BasePopupView show(BasePopupView view) {
        activity.setContentView(view);
        popup.popupView = view;
        return view;
    }

    /** A layout pass while the system reports a keyboard of the given height over the window. */
    private void layout(int[] lastHeight, int keyboard) {
        // getViewRootImpl and mLastWindowInsets are not public API, so both are reached by
        // reflection; the insets hold only a bottom IME inset.
        Object root = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
        ReflectionHelpers.setField(root, "mLastWindowInsets", new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, keyboard)).build());
        // A new listener each pass; only lastHeight carries state into the next pass.
        new KeyboardHeightListener(activity.getWindow(), lastHeight, popup).onGlobalLayout();
        // Idled so anything the listener posted runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void movesThePopupUpOverTheKeyboardAndBackWhenItGoes() {
        BasePopupView view = show(new BasePopupView(activity) {
            @Override
            public void onKeyboardHeightChange(int height) {
                told.add(height);
            }
        });
        int[] lastHeight = {0};
        layout(lastHeight, 300);
        // A 300 px keyboard gives translationY -300, moving the popup up by exactly the height.
        assertEquals(-300f, view.getTranslationY(), 0f);
        assertTrue(view.hasMoveUp);
        assertEquals(300, KeyboardState.height);
        layout(lastHeight, 0);
        assertEquals(0f, view.getTranslationY(), 0f);
        assertFalse(view.hasMoveUp);
        // onKeyboardHeightChange heard the rise and then the fall, in that order.
        assertEquals(Arrays.asList(300, 0), told);
    }

    @Test
    public void anUnchangedHeightOrAShowingPartShadowPopupMovesNothing() {
        BasePopupView view = show(new BasePopupView(activity));
        // lastHeight is already 300, so a second report of 300 moves nothing and sets no flag.
        layout(new int[] {300}, 300);
        assertEquals(0f, view.getTranslationY(), 0f);
        assertFalse(view.hasMoveUp);

        PartShadowPopupView shadow = new PartShadowPopupView(activity);
        shadow.popupStatus = ShowState.Showing;
        show(shadow);
        int[] lastHeight = {0};
        layout(lastHeight, 300);
        assertEquals(0f, shadow.getTranslationY(), 0f);
        assertFalse(shadow.hasMoveUp);
        // While the PartShadowPopupView is showing, KeyboardState.height stays 0, yet lastHeight
        // is still updated to 300.
        assertEquals(0, KeyboardState.height);
        assertEquals(300, lastHeight[0]);
    }
}
