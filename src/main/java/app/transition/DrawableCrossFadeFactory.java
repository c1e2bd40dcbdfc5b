/*
 * Chooses how a newly loaded drawable appears. It gives no animation when the image came from the
 * memory cache and a cross fade otherwise; the duration and mode of the fade are fixed at
 * construction.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {

    private final int duration;
    private final boolean crossFadeEnabled;
    /**
     * Built on the first request and then reused for every later load that doesn't come from the
     * memory cache.
     */
    private CrossFadeTransition crossFadeTransition;

    protected DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    private Transition<Drawable> getCrossFadeTransition() {
        if (crossFadeTransition == null) {
            crossFadeTransition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return crossFadeTransition;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Only the data source affects the choice; isFirstResource is ignored. A disk-cache or
        // remote load, for example, still fades.
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.<Drawable>getNoTransition() : getCrossFadeTransition();
    }

    public static class Builder {
        private final int duration;
        private boolean crossFadeEnabled;

        public Builder() {
            // The default duration is 300 ms.
            this(300);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
        }
    }
}
