/*
 * Restores a view's translation from a value captured before the animation started. Only
 * onAnimationEnd is overridden, and Animator also calls it after a cancel, so the reset happens on
 * both paths.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Puts the view's translation back to the value it had before the animation once the animation
 * ends: kind 2 the X translation, kind 3 the Y translation.
 */
public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;
    public final float translation;

    public TranslationResetListener(View view, int kind, float translation) {
        this.view = view;
        this.kind = kind;
        this.translation = translation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any kind other than 2, not only 3, resets the Y translation.
        if (kind == 2) {
            view.setTranslationX(translation);
        } else {
            view.setTranslationY(translation);
        }
    }
}
