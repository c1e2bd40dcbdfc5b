package app.transition;

import android.graphics.drawable.Drawable;

/**
 * Moves a holder from its current drawable to a new resource.
 * @param <R> the resource type
 */
public interface Transition<R> {
    /**
     * The view-side target a transition reads from and writes to.
     */
    public interface DrawableHolder {
        public void setDrawable(Drawable drawable);
        public Drawable getCurrentDrawable();
    }
    
    /**
     * Returns true if the transition set the drawable on the holder itself.
     */
    public boolean transition(R current, DrawableHolder holder);
}
