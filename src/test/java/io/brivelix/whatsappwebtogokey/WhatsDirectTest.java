/*
 * Drives the WhatsDirect activity and the quote list screens under Robolectric. Tests call click
 * handlers directly with a null view, then read what the handlers leave behind: the next started
 * intent, the latest toast or dialog, the clipboard and view visibility. Each activity is built
 * through its lifecycle by direct() or quotes(), after setUp() has called Host.start(). Expected
 * phone numbers are built from the country code the picker actually holds, not from a fixed
 * prefix. The quote tests advance the main looper by five seconds so the share button's delayed
 * hiding can run.
 */
package io.brivelix.whatsappwebtogokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.brivelix.whatsappwebtogokey.fagm.Broken;
import io.brivelix.whatsappwebtogokey.fagm.Dream;
import io.brivelix.whatsappwebtogokey.fagm.Friendship;
import io.brivelix.whatsappwebtogokey.fagm.Funny;
import io.brivelix.whatsappwebtogokey.fagm.Lessons;
import io.brivelix.whatsappwebtogokey.fagm.Love;
import io.brivelix.whatsappwebtogokey.fagm.Motivational;
import io.brivelix.whatsappwebtogokey.fagm.Music;
import io.brivelix.whatsappwebtogokey.fagm.Sports;
import io.brivelix.whatsappwebtogokey.fagm.Success;
import io.brivelix.whatsappwebtogokey.fagm.Workout;

/**
 * Direct chat and the quote screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsDirectTest {
    @Before
    public void setUp() {
        // Runs before every test, so Host.start() always comes ahead of the activity builds below.
        Host.start();
    }

    /**
     * Builds the activity through setup() (create, start, resume) and runs Host.idle(). It types
     * the number last, so each handler reads the field with that text already in place.
     */
    private static WhatsDirect direct(String number) {
        WhatsDirect direct = Robolectric.buildActivity(WhatsDirect.class).setup().get();
        Host.idle();
        ((EditText) direct.findViewById(R.id.inputField)).setText(number);
        return direct;
    }

    private static String code(WhatsDirect direct) {
        return ((CountryCodePicker) direct.findViewById(R.id.cpp)).getSelectedCountryCode();
    }

    /**
     * NATIVE graphics mode makes Robolectric render real pixels for the Host.picture call at the
     * end of this test.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTypedNumberOpensTheWhatsAppChat() throws Exception {
        // WhatsApp is installed only in this test. The next test leaves it out and expects the
        // toast and no started activity instead.
        Host.installWhatsApp();
        WhatsDirect direct = direct("2015550123");
        // null stands in for the clicked View, since the handler is called directly.
        direct.contactOnWhatsApp(null);
        Intent chat = shadowOf(direct).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=" + code(direct) + "2015550123", chat.getDataString());
        Host.picture(direct, "WhatsDirect");
    }

    @Test
    public void withoutWhatsAppAToastSaysSo() {
        WhatsDirect direct = direct("2015550123");
        direct.contactOnWhatsApp(null);
        assertEquals(null, shadowOf(direct).getNextStartedActivity());
        assertEquals("Whatsapp is not installed on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveContactPassesTheFullNumberToTheContactsApp() {
        WhatsDirect direct = direct("2015550123");
        direct.SaveContact(null);
        Intent insert = shadowOf(direct).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("+" + code(direct) + "2015550123", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // Trying the chat first and then saving again must still give the same digits. Spaces are
        // dropped before comparing, so only the formatting may differ.
        direct.contactOnWhatsApp(null);
        direct.SaveContact(null);
        insert = shadowOf(direct).getNextStartedActivity();
        assertEquals("+" + code(direct) + "2015550123", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE).replace(" ", ""));
    }

    @Test
    public void anEmptyNumberShowsTheErrorDialog() {
        WhatsDirect direct = direct("");
        direct.contactOnWhatsApp(null);
        // The empty-number error is an androidx AlertDialog, so its message view is read directly.
        // No activity may be started.
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Enter A Number", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(direct).getNextStartedActivity());
    }

    @Test
    public void clearEmptiesTheFieldAndCloseAndTheMenuLeave() {
        WhatsDirect direct = direct("2015550123");
        direct.clearNumber(null);
        assertEquals("", ((EditText) direct.findViewById(R.id.inputField)).getText().toString());
        direct.cleardismiss(null);
        assertTrue(direct.isFinishing());

        WhatsDirect other = direct("");
        other.onOptionsItemSelected(new RoboMenuItem(R.id.info));
        // The info menu item opens a platform android.app.AlertDialog, hence the different cast
        // and the use of the shadow's getMessage().
        assertEquals(other.getString(R.string.directchat), shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        other.onOptionsItemSelected(new RoboMenuItem(R.id.directdash));
        assertTrue(other.isFinishing());
    }

    @Test
    public void theFifthButtonPressShowsTheLoadedInterstitial() {
        WhatsDirect direct = direct("2015550123");
        // Presses 1 to 4 must leave zero "The ad was shown." entries under tag TAG. Press 5 must
        // leave exactly one.
        for (int press = 1; press <= 4; press++) {
            direct.clearNumber(null);
        }
        assertEquals(0, Host.logged("TAG", "The ad was shown."));
        direct.clearNumber(null);
        assertEquals(1, Host.logged("TAG", "The ad was shown."));
    }

    /**
     * Lays the list out at 320 by 2000 pixels after setup(). Without a layout pass a ListView has
     * no child views, so getChildAt would return null and the item clicks would get no row view.
     */
    private static <T extends android.app.Activity> ActivityController<T> quotes(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        ListView list = controller.get().findViewById(R.id.motivationa);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return controller;
    }

    @Test
    public void eachQuoteScreenListsItsOwnQuotes() {
        ListView motivational = quotes(Motivational.class).get().findViewById(R.id.motivationa);
        ListView friendship = quotes(Friendship.class).get().findViewById(R.id.motivationa);
        // Each screen's first row must be the first entry of its own string array, moti for
        // Motivational and friendship for Friendship.
        assertEquals(Host.app().getResources().getStringArray(R.array.moti)[0], motivational.getItemAtPosition(0));
        assertEquals(Host.app().getResources().getStringArray(R.array.friendship)[0], friendship.getItemAtPosition(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedQuoteIsCopiedAndSharedUntilTheShareButtonHides() throws Exception {
        Motivational screen = quotes(Motivational.class).get();
        ListView list = screen.findViewById(R.id.motivationa);
        String quote = (String) list.getItemAtPosition(1);
        // Clicks position 1 with id 1, passing the laid-out child view for that row.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Host.idle();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The Snackbar text is found from the window's decor view, where the bar is attached, not
        // from the activity layout.
        TextView bar = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Copied Successfully", bar.getText().toString());
        Host.picture(screen, "Motivational");

        screen.findViewById(R.id.fl).performClick();
        // The share goes through a chooser, so the started intent carries the actual send intent
        // in EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the start of the text is checked, so anything after the signature line does not
        // matter.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(quote + "\n \nShared Using Whatsweb Pro Quotes"));
        // Advancing the main looper five seconds runs the delayed task that hides the share
        // button.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.fl).getVisibility());

        screen.cleardismiss(null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherQuoteScreensConfirmTheCopyWithAToast() {
        Friendship screen = quotes(Friendship.class).get();
        ListView list = screen.findViewById(R.id.motivationa);
        // Unlike Motivational, this screen confirms the copy with a toast. The share button is
        // still visible right after the click, before the looper is advanced.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("Copied Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.fl).getVisibility());
    }

    @Test
    public void everyQuoteScreenLeavesNothingQueuedOnceTheShareButtonHides() {
        // Repeats the same first-row click and five-second wait on all eleven quote screens.
        for (Class<? extends android.app.Activity> screen : Arrays.asList(Broken.class, Dream.class, Friendship.class,
                Funny.class, Lessons.class, Love.class, Motivational.class, Music.class, Sports.class, Success.class, Workout.class)) {
            android.app.Activity quotes = quotes(screen).get();
            ListView list = quotes.findViewById(R.id.motivationa);
            list.performItemClick(list.getChildAt(0), 0, 0);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(android.view.View.GONE, quotes.findViewById(R.id.fl).getVisibility());
            // After the wait, the last task queued on the main looper must fall less than five
            // seconds past the current uptime. With uptime at 10000 ms, a task still set for 15000
            // ms fails. The screen's simple name is used as the failure message.
            assertTrue(screen.getSimpleName(), shadowOf(android.os.Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                    < android.os.SystemClock.uptimeMillis() + 5000);
        }
    }
}
