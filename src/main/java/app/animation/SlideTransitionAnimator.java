package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.app.downloads.R;

/**
 * Builds a slide animator for a view along one axis, chosen by a Gravity constant held in
 * direction. The distance comes from a dimension resource, and all moves are relative to the
 * view's current translation. Enter animators run from the current translation to an offset
 * position, and exit animators run from an offset back to the current translation. Each animator
 * is handed the original translation through a TranslationResetListener. START and END pick their
 * sign from the container's layout direction.
 */
public final class SlideTransitionAnimator implements DownloadRequest {
    /**
     * Expected to be LEFT, RIGHT, TOP, BOTTOM, START or END; any other value is accepted here and
     * throws only when an animator is built.
     */
    public final int direction;

    public SlideTransitionAnimator(int direction) {
        this.direction = direction;
    }

    /**
     * Animates TRANSLATION_X from start to end, e.g. from 10 to -20 for a 30-pixel slide to the
     * left.
     */
    public static ObjectAnimator createHorizontalAnimator(View view, float start, float end, float originalTranslationX) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, start, end));
        animator.addListener(new TranslationResetListener(view, 2, originalTranslationX));
        return animator;
    }

    /**
     * Same as the horizontal case but on TRANSLATION_Y; on screen a positive Y offset moves the
     * view down.
     */
    public static ObjectAnimator createVerticalAnimator(View view, float start, float end, float originalTranslationY) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, start, end));
        animator.addListener(new TranslationResetListener(view, 3, originalTranslationY));
        return animator;
    }

    @Override
    public final Animator createEnterAnimator(ViewGroup viewGroup, View view) {
        // Read on each call, in pixels, so the distance follows the current display density.
        int slideDistance = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        // Both translations are captured before any branch so each case slides relative to where
        // the view already sits.
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // LEFT ends at translationX - slideDistance and RIGHT at translationX + slideDistance;
        // with translationX 10 and a distance of 30 they end at -20 and 40.
        if (direction != Gravity.LEFT) {
            if (direction != Gravity.RIGHT) {
                // TOP moves the view down by the slide distance and BOTTOM moves it up.
                if (direction == Gravity.TOP) {
                    return createVerticalAnimator(view, translationY, translationY + slideDistance, translationY);
                }
                if (direction == Gravity.BOTTOM) {
                    return createVerticalAnimator(view, translationY, translationY - slideDistance, translationY);
                }
                // Start and end edges swap sides in right-to-left layouts
                if (direction == Gravity.START) {
                    // In right-to-left layouts the sign is the reverse of the left-to-right case.
                    return createHorizontalAnimator(view, translationX, ViewCompat.getLayoutDirection(viewGroup) == ViewCompat.LAYOUT_DIRECTION_RTL ? translationX - slideDistance : slideDistance + translationX, translationX);
                }
                if (direction != Gravity.END) {
                    // The message ends with the rejected direction number.
                    throw new IllegalArgumentException(android.support.v4.media.Utils.appendNumber(direction, "Invalid slide direction: "));
                }
                // END is the mirror of START: it ends at translationX - slideDistance in
                // left-to-right layouts and at translationX + slideDistance in right-to-left ones.
                return createHorizontalAnimator(view, translationX, ViewCompat.getLayoutDirection(viewGroup) == ViewCompat.LAYOUT_DIRECTION_RTL ? slideDistance + translationX : translationX - slideDistance, translationX);
            }
            return createHorizontalAnimator(view, translationX, translationX + slideDistance, translationX);
        }
        return createHorizontalAnimator(view, translationX, translationX - slideDistance, translationX);
    }

    @Override // DownloadRequest
    public final Animator createExitAnimator(ViewGroup viewGroup, View view) {
        // Unlike enter, every exit case starts at the offset and ends at the current translation.
        int slideDistance = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        if (direction != Gravity.LEFT) {
            if (direction != Gravity.RIGHT) {
                if (direction == Gravity.TOP) {
                    // TOP starts slideDistance above the current Y and BOTTOM starts slideDistance
                    // below it.
                    return createVerticalAnimator(view, translationY - slideDistance, translationY, translationY);
                }
                if (direction == Gravity.BOTTOM) {
                    return createVerticalAnimator(view, translationY + slideDistance, translationY, translationY);
                }
                // Start and end edges swap sides in right-to-left layouts
                if (direction == Gravity.START) {
                    // In right-to-left layouts the starting offset takes the opposite sign.
                    return createHorizontalAnimator(view, ViewCompat.getLayoutDirection(viewGroup) == ViewCompat.LAYOUT_DIRECTION_RTL ? slideDistance + translationX : translationX - slideDistance, translationX, translationX);
                }
                if (direction != Gravity.END) {
                    throw new IllegalArgumentException(android.support.v4.media.Utils.appendNumber(direction, "Invalid slide direction: "));
                }
                // END starts at translationX + slideDistance in left-to-right layouts and at
                // translationX - slideDistance in right-to-left ones.
                return createHorizontalAnimator(view, ViewCompat.getLayoutDirection(viewGroup) == ViewCompat.LAYOUT_DIRECTION_RTL ? translationX - slideDistance : slideDistance + translationX, translationX, translationX);
            }
            return createHorizontalAnimator(view, translationX - slideDistance, translationX, translationX);
        }
        // LEFT starts on the right, at translationX + slideDistance, so with translationX 10 and a
        // distance of 30 the view moves from 40 back to 10.
        return createHorizontalAnimator(view, translationX + slideDistance, translationX, translationX);
    }
}
