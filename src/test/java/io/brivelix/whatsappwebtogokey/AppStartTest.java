/*
 * Robolectric tests of app start-up: the splash screen's timed hand-off to Dashboard and the
 * set-up of the WhatsApp Web screen.
 */
package io.brivelix.whatsappwebtogokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void splashOpensTheDashboardAfterFourSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 3900 ms is just under the four-second delay, so nothing may have started yet.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // 200 ms more makes 4100 ms in total, past the delay, so Dashboard must now be started and
        // the splash screen finishing.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashClosedBeforeFourSecondsOpensNothing() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // Destroying the screen before the delay must cancel the pending hand-off, so even 4100 ms
        // of idling starts nothing.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void webViewOpensWhatsAppWebAsADesktopBrowser() {
        WebviewActivity screen = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.webview);
        // The shadow records the last URL passed to loadUrl.
        assertEquals("https://web.whatsapp.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // Only the desktop platform part of the user agent is checked, so the browser version in
        // it can change without breaking the test.
        assertTrue(web.getSettings().getUserAgentString().contains("X11; Linux x86_64"));
    }
}
