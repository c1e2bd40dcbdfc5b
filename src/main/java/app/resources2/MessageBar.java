/*
 * Builds a long-duration Snackbar through chained calls. The setters only store resource ids, and
 * show() resolves them, joins title and message on two lines and tints the bar, so all three must
 * be set before show() is called.
 */
package app.resources2;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a title and a message in a coloured bar over an activity.
 */
public class MessageBar {
    private final Activity activity;
    private int title;
    private int message;
    private int color;

    private MessageBar(Activity activity) {
        this.activity = activity;
    }

    public static MessageBar make(Activity activity) {
        return new MessageBar(activity);
    }

    public MessageBar setTitle(int title) {
        this.title = title;
        return this;
    }

    public MessageBar setMessage(int message) {
        this.message = message;
        return this;
    }

    public MessageBar setBackgroundColor(int color) {
        this.color = color;
        return this;
    }

    public void show() {
        Snackbar bar = Snackbar.make(activity.findViewById(android.R.id.content),
                activity.getString(title) + "\n" + activity.getString(message), Snackbar.LENGTH_LONG);
        // color holds a colour resource id, which is resolved here to the actual colour value.
        bar.setBackgroundTint(ContextCompat.getColor(activity, color));
        bar.show();
    }
}
