/*
 * Declares a factory for the pair of animators that play when a view enters or leaves its parent
 * group.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the two animators of a transition for view inside viewGroup.
 */
public interface DownloadRequest {
    Animator createEnterAnimator(ViewGroup viewGroup, View view);

    Animator createExitAnimator(ViewGroup viewGroup, View view);
}
