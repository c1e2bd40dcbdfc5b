package io.brivelix.whatsappwebtogokey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import host.ExternalStorageDocumentsProvider;
import host.MediaStoreProvider;

/**
 * Robolectric as the app's host: frames that follow the clock, the storage stand-ins, and a
 * fake WhatsApp on demand.
 */
public final class Host {
    /**
     * Call this in each setUp before any activity is built. It registers the document and media
     * providers at the authorities the screens query.
     */
    public static void start() {
        // Frames follow the clock, so the endless dots animations can run while the clock moves.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, "com.android.externalstorage.documents");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Robolectric does not create the manifest's providers, as Android does before the app starts. */
    public static void manifestProviders() {
        // Creating this provider starts ProcessLifecycleOwner, which is process-wide.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "io.brivelix.whatsappwebtogokey.lifecycle-process");
    }

    /**
     * Stores dark mode, and the night mode the splash sets from it before any later screen
     * starts. Night mode is process-wide, so dark screens are tested in a class of their own.
     */
    public static void darkMode() {
        app().getSharedPreferences(app().getPackageName(), 0).edit().putBoolean("darkMode", true).commit();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Installing a package alone is not enough for a launch intent to resolve. The MAIN/LAUNCHER
     * filter on an activity lets getLaunchIntentForPackage find com.whatsapp.
     */
    public static void installWhatsApp() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app().getPackageManager()).installPackage(whatsApp);
        ComponentName home = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(home, launcher);
    }

    /** Runs the main looper for a few frames. */
    public static void idle() {
        // Moves the main looper clock 100 ms and runs whatever falls due within it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper while the screens' background threads finish their work. */
    public static void settle() throws InterruptedException {
        // Background threads run on real time, so each round sleeps 20 ms and then idles to post
        // their results: 15 rounds, about 300 ms of wall time and 1.5 s of looper clock.
        for (int i = 0; i < 15; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    public static File file(String path, byte[] bytes) throws IOException {
        // The path is relative to external storage. Parent folders are created, and an existing
        // file is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    public static long logged(String tag, String message) {
        // Counts exact message matches under the tag. Logs build up through a test, so assertions
        // count cumulatively.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }

    /**
     * Returns the activity so calls can be chained.
     */
    public static <T extends Activity> T click(T activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return activity;
    }

    /** Draws the screen as it shows to target/screens/NAME.png (real pixels need native graphics). */
    public static void picture(Activity activity, String name) throws IOException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a few frames to lay the screen out
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory of the test run.
        File screens = new File("target/screens");
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
