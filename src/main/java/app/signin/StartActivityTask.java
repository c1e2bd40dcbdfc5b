/*
 * Holds an intent, an activity and a request code, and when run starts the intent for a result
 * from that activity; a null intent makes run do nothing.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;

final class StartActivityTask extends ActivityTask {

    final Intent intent;
    final Activity activity;
    final int requestCode;

    StartActivityTask(Intent intent, Activity activity, int requestCode) {
        super();

        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        if(intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
