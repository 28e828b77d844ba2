package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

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
        distance = context.getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
    }

    /** The translation at the animator's start and at its end; then runs it and checks the reset. */
    private float[] travel(Animator animator, boolean horizontal) {
        float before = horizontal ? view.getTranslationX() : view.getTranslationY();
        ValueAnimator values = (ValueAnimator) animator;
        values.setCurrentFraction(0f);
        float from = horizontal ? view.getTranslationX() : view.getTranslationY();
        values.setCurrentFraction(1f);
        float to = horizontal ? view.getTranslationX() : view.getTranslationY();
        values.start();
        values.end();
        assertEquals(before, horizontal ? view.getTranslationX() : view.getTranslationY(), 0f);
        return new float[] {from, to};
    }

    @Test
    public void slidesByTheDistanceFromTheViewsTranslationAndPutsItBack() {
        view.setTranslationX(5f);
        view.setTranslationY(4f);
        float[] enter = travel(new SlideTransitionAnimator(Gravity.BOTTOM).createEnterAnimator(parent, view), false);
        assertEquals(4f, enter[0], 0f);
        assertEquals(4f - distance, enter[1], 0f);
        float[] exit = travel(new SlideTransitionAnimator(Gravity.LEFT).createExitAnimator(parent, view), true);
        assertEquals(5f + distance, exit[0], 0f);
        assertEquals(5f, exit[1], 0f);
    }

    @Test
    public void startAndEndSwapSidesRightToLeft() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        SlideTransitionAnimator start = new SlideTransitionAnimator(Gravity.START);
        SlideTransitionAnimator end = new SlideTransitionAnimator(Gravity.END);
        assertEquals(distance, travel(start.createEnterAnimator(parent, view), true)[1], 0f);
        assertEquals(distance, travel(end.createExitAnimator(parent, view), true)[0], 0f);
        parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertEquals(-distance, travel(start.createEnterAnimator(parent, view), true)[1], 0f);
        assertEquals(-distance, travel(end.createExitAnimator(parent, view), true)[0], 0f);
    }

    @Test
    public void anyOtherDirectionThrowsWithTheNumber() {
        SlideTransitionAnimator center = new SlideTransitionAnimator(Gravity.CENTER);
        assertEquals("Invalid slide direction: 17", assertThrows(IllegalArgumentException.class,
                () -> center.createEnterAnimator(parent, view)).getMessage());
        assertEquals("Invalid slide direction: 17", assertThrows(IllegalArgumentException.class,
                () -> center.createExitAnimator(parent, view)).getMessage());
    }
}
