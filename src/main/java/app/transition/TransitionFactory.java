/*
 * Picks a Transition for a resource based on where it was loaded from.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    public Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
