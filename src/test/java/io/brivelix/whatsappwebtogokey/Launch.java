package io.brivelix.whatsappwebtogokey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android does (MyApplication, then the launcher activity), lets the splash run
 * out, and prints and pictures each screen that shows: {@code mvn -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws IOException {
        // Frames follow the clock, as on a device, so the splash's endless dots animation can run.
        ShadowChoreographer.setPaused(true);
        // Creates the providers before any activity starts, as on a device.
        Host.manifestProviders();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // This is the intent a launcher sends to start the app.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        show(splash);
        // Four seconds of looper clock let the splash run out and start the next screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The Dashboard is built from the very intent the splash started.
        show(Robolectric.buildActivity(Dashboard.class, next).setup().get());
    }

    private static void show(Activity activity) throws IOException {
        // Prints the screen's name and writes target/screens/NAME.png.
        System.out.println(activity.getClass().getSimpleName());
        Host.picture(activity, activity.getClass().getSimpleName());
    }
}
