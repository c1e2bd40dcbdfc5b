package app.listener;

/**
 * Told each time a list item is used, so the screen that owns the list can count it toward its
 * ad cycle.
 */
public interface RetryListener {
    /**
     * Takes no data; the owner counts the calls itself.
     */
    void onRetry();
}
