/*
 * Checks that, with the stored darkMode flag and night mode set, the splash, dashboard, direct
 * chat and quotes screens choose their dark drawables and colors when they are created.
 * Host.darkMode writes the flag and sets AppCompat's default night mode for the whole process
 * before any activity is built, so this class holds only dark-mode tests.
 */
package io.brivelix.whatsappwebtogokey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.brivelix.whatsappwebtogokey.fagm.Broken;

/**
 * Each screen read dark mode at its start.
 */
@RunWith(RobolectricTestRunner.class)
public class DarkModeTest {
    @Before
    public void setUp() {
        Host.start();
        // Must run before any activity is built, since each screen reads the mode at its start.
        Host.darkMode();
    }

    @Test
    public void splashShowsTheDarkWallpaperAndIcon() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The shadow of a background drawable reports the resource id it was inflated from, so ids
        // are compared instead of pixels.
        assertEquals(R.drawable.wallpaper_dark, shadowOf(splash.findViewById(R.id.slash).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_launcher_dark, shadowOf(splash.findViewById(R.id.imageView).getBackground()).getCreatedFromResId());
    }

    @Test
    public void dashboardShowsTheDarkWallpaperAndIcons() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        assertEquals(R.drawable.wallpaper_dark, shadowOf(dashboard.findViewById(R.id.dashboardview).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_bug_dark, shadowOf(dashboard.findViewById(R.id.quotes_ic).getBackground()).getCreatedFromResId());
    }

    @Test
    public void directChatAndQuotesShowTheirDarkBackgrounds() {
        WhatsDirect direct = Robolectric.buildActivity(WhatsDirect.class).setup().get();
        assertEquals(R.drawable.wallpaper_dark, shadowOf(direct.findViewById(R.id.cpp1).getBackground()).getCreatedFromResId());
        Broken quotes = Robolectric.buildActivity(Broken.class).setup().get();
        // The quotes screen uses plain ColorDrawable backgrounds, so the color value itself is
        // compared.
        assertEquals(Color.BLACK, ((ColorDrawable) quotes.findViewById(R.id.motiv).getBackground()).getColor());
        assertEquals(Color.BLACK, ((ColorDrawable) quotes.findViewById(R.id.dismiss).getBackground()).getColor());
    }
}
