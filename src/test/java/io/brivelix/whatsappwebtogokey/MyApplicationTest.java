/*
 * Checks the app-open ad flow that hangs on the process coming to the foreground. Registering the
 * lifecycle-process provider starts ProcessLifecycleOwner, so the first start logs that no ad is
 * ready and then loads one. Once the process counts as stopped, the next start shows and dismisses
 * the ad, each step logged exactly once under AppOpenAdManager.
 */
package io.brivelix.whatsappwebtogokey;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's process-wide start, in a class of its own: it starts ProcessLifecycleOwner.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void foregroundLoadsAnAppOpenAdThenShowsItOnTheNextStart() {
        // Without this provider ProcessLifecycleOwner never starts, so no foreground event reaches
        // the app.
        Host.manifestProviders();
        ActivityController<WhatsDirect> screen = Robolectric.buildActivity(WhatsDirect.class).setup();
        Host.idle();
        assertEquals(1, Host.logged("AppOpenAdManager", "The app open ad is not ready yet."));
        assertEquals(1, Host.logged("AppOpenAdManager", "onAdLoaded."));

        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the process counts as stopped after 700 ms
        // The restart brings the process back to the foreground, which shows the ad loaded
        // earlier.
        screen.start().resume();
        assertEquals(1, Host.logged("AppOpenAdManager", "onAdShowedFullScreenContent."));
        assertEquals(1, Host.logged("AppOpenAdManager", "onAdDismissedFullScreenContent."));
    }
}
