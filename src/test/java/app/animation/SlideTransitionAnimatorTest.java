/*
 * Robolectric tests of SlideTransitionAnimator. Each test builds an animator for a view inside a
 * FrameLayout, sets it to a fraction, reads the view's translation, and then ends it. The slide
 * distance is read from a resource dimension, so the expectations follow that resource rather than
 * a fixed pixel count. The tests check the offset from the view's own translation, the sign flip
 * of START and END in RTL, and the exception for an unsupported gravity.
 */
package app.animation;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.app.downloads.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlideTransitionAnimatorTest {
    private FrameLayout parent;
    private View view;
    private int distance;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        parent = new FrameLayout(context);
        view = new View(context);
        parent.addView(view);
        // Pixel size under the test's display density; every expected value is built from it.
        distance = context.getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
    }

    /** The view's translation at fraction of the animator; ending the animator then puts it back. */
    private float at(Animator animator, float fraction, boolean x) {
        ((ValueAnimator) animator).setCurrentFraction(fraction);
        // Read before end(), because end() moves the view again; ending each animator leaves the
        // view stopped before the next animator is made.
        float value = x ? view.getTranslationX() : view.getTranslationY();
        animator.end();
        return value;
    }

    @Test
    public void slidesByTheDistanceFromTheViewsTranslationAndPutsItBack() {
        view.setTranslationY(4f);
        Animator enter = new SlideTransitionAnimator(Gravity.BOTTOM).createEnterAnimator(parent, view);
        // With translationY 4, the BOTTOM enter animator at fraction 1 reads 4 - distance, and
        // after end() the view is back at 4.
        assertEquals(4f - distance, at(enter, 1f, false), 0f);
        assertEquals(4f, view.getTranslationY(), 0f);
        view.setTranslationX(5f);
        Animator exit = new SlideTransitionAnimator(Gravity.LEFT).createExitAnimator(parent, view);
        // LEFT exit at fraction 0 reads 5 + distance on X, so the offset is added to the view's
        // existing translation rather than replacing it.
        assertEquals(5f + distance, at(exit, 0f, true), 0f);
        assertEquals(5f, view.getTranslationX(), 0f);
    }

    @Test
    public void startAndEndSwapSidesRightToLeft() {
        // Without this flag Android ignores the parent's layout direction, and the RTL switch
        // below would change nothing.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        SlideTransitionAnimator start = new SlideTransitionAnimator(Gravity.START);
        SlideTransitionAnimator end = new SlideTransitionAnimator(Gravity.END);
        // In LTR, START enter at fraction 1 and END exit at fraction 0 both read +distance; the
        // view's X translation is 0, since earlier animators were ended.
        assertEquals(distance, at(start.createEnterAnimator(parent, view), 1f, true), 0f);
        assertEquals(distance, at(end.createExitAnimator(parent, view), 0f, true), 0f);
        parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // After the parent turns RTL, the same two cases read -distance, so the sign follows the
        // resolved direction.
        assertEquals(-distance, at(start.createEnterAnimator(parent, view), 1f, true), 0f);
        assertEquals(-distance, at(end.createExitAnimator(parent, view), 0f, true), 0f);
    }

    @Test
    public void anyOtherDirectionThrowsWithTheNumber() {
        SlideTransitionAnimator center = new SlideTransitionAnimator(Gravity.CENTER);
        // Gravity.CENTER is 17, and the message carries that raw number; both enter and exit
        // reject it when the animator is created, before anything runs.
        assertEquals("Invalid slide direction: 17", assertThrows(IllegalArgumentException.class,
                () -> center.createEnterAnimator(parent, view)).getMessage());
        assertEquals("Invalid slide direction: 17", assertThrows(IllegalArgumentException.class,
                () -> center.createExitAnimator(parent, view)).getMessage());
    }
}
