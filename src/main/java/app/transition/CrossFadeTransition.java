/*
 * Moves a holder to a new drawable by stacking the old and new drawables in a TransitionDrawable,
 * installing it on the holder and starting the animation.
 */
package app.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Fades from the holder's current drawable (or a transparent one) to the new drawable
 * over the given duration, optionally cross fading.
 */

public class CrossFadeTransition implements Transition<Drawable> {
    private final int duration;
    private final boolean crossFadeEnabled;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean transition(Drawable current, DrawableHolder holder) {
        Drawable previous = holder.getCurrentDrawable();
        if (previous == null) {
            // A fully transparent layer keeps the two-layer shape when the holder is empty, so the
            // new drawable fades in from nothing.
            previous = new ColorDrawable(0x00000000);
        }

        Drawable[] layers = new Drawable[] {
                previous,
                current
        };

        // Index 0 shows at the start and index 1 at the end. With cross fade off, the first layer
        // stays drawn under the incoming one.
        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        transitionDrawable.startTransition(duration);

        holder.setDrawable(transitionDrawable);
        // True reports that the holder's drawable was replaced.
        return true;
    }
}
