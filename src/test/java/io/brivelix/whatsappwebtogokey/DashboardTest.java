/*
 * Drives the Dashboard under Robolectric: its three status tabs, its cards and quote buttons, the
 * bottom navigation items, the back-press dialogs and the version check. Each test builds a fresh
 * Dashboard through dashboard(), which idles the main looper so posted work and dialogs appear.
 * What the screen launched is then read from the shadow activity's queue of started intents, one
 * intent per getNextStartedActivity call, and share and mail actions come wrapped in a chooser
 * that chosen() unwraps.
 */
package io.brivelix.whatsappwebtogokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.brivelix.whatsappwebtogokey.fagm.Broken;
import io.brivelix.whatsappwebtogokey.fagm.Motivational;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The preferences file named after the package, which holds darkMode and lastShownVersionCode.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Host.start();
        prefs = Host.app().getSharedPreferences(Host.app().getPackageName(), 0);
    }

    private Dashboard dashboard() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Host.idle();
        return dashboard;
    }

    /**
     * Each call takes the next intent off the started-activity queue, so consecutive calls see
     * consecutive starts. It throws NullPointerException when nothing was started.
     */
    private static String started(Dashboard dashboard) {
        return shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Asserts that the started intent is a chooser and returns the intent it wraps under
     * EXTRA_INTENT.
     */
    private static Intent chosen(Dashboard dashboard) {
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * A dialog button may post work, so the looper is idled after each click before the next
     * dialog is read.
     */
    private static void clickCard(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Host.idle();
    }

    @Test
    public void threeTabsPageTheStatusLists() {
        Dashboard dashboard = dashboard();
        TabLayout tabs = dashboard.findViewById(R.id.tabLayoutdash);
        ViewPager pager = dashboard.findViewById(R.id.viewpager_fragments);
        // The tab strip and the pager adapter must agree on three pages.
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Saved", tabs.getTabAt(2).getText());

        tabs.getTabAt(2).select();
        Host.idle();
        // The tabs are linked to the pager, so selecting tab 2 moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void cardsOpenDirectChatTheVersionDialogAndTheBugMail() {
        Dashboard dashboard = dashboard();
        // Host.click performs the click and then idles 100 ms, so the started intent is queued
        // before it is read.
        Host.click(dashboard, R.id.sharebutton);
        assertEquals(WhatsDirect.class.getName(), started(dashboard));

        Host.click(dashboard, R.id.rateit);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The version dialog is recognised by the ok_button in its layout.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);

        Host.click(dashboard, R.id.quotes_ic);
        Intent mail = chosen(dashboard);
        // The bug report goes out as a message/rfc822 mail with a fixed subject.
        assertEquals("message/rfc822", mail.getType());
        assertEquals("Bug Report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void whatsAppWebCardShowsTheLoadedInterstitialAndLoadsAnotherOnTheFifthClick() {
        Dashboard dashboard = dashboard();
        Host.click(dashboard, R.id.whatsweb);
        assertEquals(WebviewActivity.class.getName(), started(dashboard));
        // The first click both opens WebviewActivity and shows the interstitial once, which is
        // logged under TAG.
        assertEquals(1, Host.logged("TAG", "The ad was shown."));

        for (int click = 2; click <= 5; click++) {
            Host.click(dashboard, R.id.whatsweb);
        }
        // Clicks two to five leave the count at 1; the sixth raises it to 2, which the test name
        // puts down to a new ad loaded on the fifth click.
        assertEquals(1, Host.logged("TAG", "The ad was shown."));
        Host.click(dashboard, R.id.whatsweb);
        assertEquals(2, Host.logged("TAG", "The ad was shown."));
    }

    @Test
    public void quoteButtonsOpenTheirScreensAndAnyOtherViewOpensMotivational() {
        Dashboard dashboard = dashboard();
        Host.click(dashboard, R.id.button6);
        assertEquals(Broken.class.getName(), started(dashboard));
        Host.click(dashboard, R.id.button1);
        assertEquals(Motivational.class.getName(), started(dashboard));

        // A bare View has no id that matches any button, so onClick falls through to the
        // Motivational screen.
        dashboard.onClick(new View(dashboard));
        assertEquals(Motivational.class.getName(), started(dashboard));
    }

    @Test
    public void bottomNavigationRatesSharesAndShowsTheAdFreeDialog() {
        Dashboard dashboard = dashboard();
        BottomNavigationView navigation = dashboard.findViewById(R.id.navigation1);

        // The ad-free item shows a dialog that its ok_button dismisses.
        navigation.setSelectedItemId(R.id.navigation_adfree);
        Host.idle();
        Dialog adFree = ShadowDialog.getLatestDialog();
        clickCard(adFree, R.id.ok_button);
        assertTrue(!adFree.isShowing());

        navigation.setSelectedItemId(R.id.rate);
        Host.idle();
        clickCard(ShadowDialog.getLatestDialog(), R.id.ok_button);
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        // Rating confirms through a dialog, then opens the app's Play Store listing with the
        // package set to com.android.vending so the store app takes it.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=io.brivelix.whatsappwebtogokey", store.getDataString());

        navigation.setSelectedItemId(R.id.sha);
        Host.idle();
        clickCard(ShadowDialog.getLatestDialog(), R.id.ok_button);
        // Sharing sends the same listing URL as text through a chooser.
        assertEquals("https://play.google.com/store/apps/details?id=io.brivelix.whatsappwebtogokey",
                chosen(dashboard).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void darkModeItemFlipsThePreference() {
        Dashboard dashboard = dashboard();
        BottomNavigationView navigation = dashboard.findViewById(R.id.navigation1);
        // Selecting navigation_rate turns the stored darkMode from its unset false to true.
        navigation.setSelectedItemId(R.id.navigation_rate);
        assertTrue(prefs.getBoolean("darkMode", false));
    }

    @Test
    public void backAsksToExitThenForARating() {
        Dashboard dashboard = dashboard();
        // Back does not finish the screen; it shows an exit question first.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit ?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());

        // Confirming the exit leads to a second dialog that asks for a rating, and its positive
        // button opens the store listing.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("That Motivates Us ! Would you ?", ((TextView) rating.findViewById(android.R.id.message)).getText().toString());
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals("https://play.google.com/store/apps/details?id=io.brivelix.whatsappwebtogokey",
                shadowOf(dashboard).getNextStartedActivity().getDataString());
    }

    @Test
    public void versionCheckRecordsTheFirstRunAndTellsOfAnUpdateOnce() {
        dashboard();
        // On the first start the installed version code, 1 here, is stored and no dialog shows.
        assertEquals(1, prefs.getInt("lastShownVersionCode", 0));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Raises the installed version code to 2 through the shadow package manager. The next
        // Dashboard sees 2 against the stored 1, shows a framework AlertDialog with
        // dashboardversionInfo, and stores 2.
        shadowOf(Host.app().getPackageManager()).getInternalMutablePackageInfo(Host.app().getPackageName()).versionCode = 2;
        dashboard();
        android.app.AlertDialog update = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Host.app().getString(R.string.dashboardversionInfo), shadowOf(update).getMessage());
        assertEquals(2, prefs.getInt("lastShownVersionCode", 0));

        // Clearing Robolectric's dialog record lets the null check prove that the third start,
        // with 2 stored and 2 installed, showed nothing.
        ShadowDialog.reset();
        dashboard();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
