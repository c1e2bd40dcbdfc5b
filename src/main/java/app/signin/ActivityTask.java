package app.signin;

/**
 * A unit of work that runs against an activity.
 */
abstract class ActivityTask {
    /**
     * Does the subclass's work on every call and returns nothing.
     */
    public abstract void run();
}
