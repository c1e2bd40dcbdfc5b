/*
 * Provides a transition that does nothing and a factory that always returns it, both as shared
 * singletons.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition<R> {
    @SuppressWarnings("rawtypes")
	static final NoTransition<?> INSTANCE = new NoTransition();
    private static final TransitionFactory<?> noAnimationFactory = new NoTransition.NoTransitionFactory();

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> getNoTransition() {
        return (Transition<R>) INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getNoTransitionFactory() {
        return (TransitionFactory<R>) noAnimationFactory;
    }

    @Override
    public boolean transition(Object current, Transition.DrawableHolder holder) {
        // False reports that the holder's drawable was not set, unlike the cross fade, which
        // returns true after setting it.
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
		@Override
		public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) NoTransition.INSTANCE;
        }
    }
}
