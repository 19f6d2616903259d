package splash;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies an animator's current float to a view: kind 0 sets translationY, any other kind alpha.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float) animator.getAnimatedValue()).floatValue();
        switch (this.kind) {
            case 0:
                this.view.setTranslationY(value);
                return;
            default:
                this.view.setAlpha(value);
        }
    }
}
