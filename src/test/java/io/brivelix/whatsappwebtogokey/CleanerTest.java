/*
 * Exercises the cleaner screen under Robolectric. Without a com.whatsapp package it hands over to
 * Noapp, whose dialog leads to the Dashboard. With WhatsApp installed it lists the files found
 * under WhatsApp/Media in external storage, one tab per kind, lets image tiles be marked and
 * deleted, and opens documents through a content URI. Each test writes its files with Host.file
 * before cleaner() builds the activity, because the assertions read the lists right after setup
 * with no reload. Rows are read only after list() has measured and laid out the RecyclerView.
 */
package io.brivelix.whatsappwebtogokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.gallery.FileAdapter;
import app.model.GalleryItem;
import io.brivelix.whatsappwebtogokey.Cleaner.MainActivityCleaner;
import io.brivelix.whatsappwebtogokey.Cleaner.Noapp;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    /**
     * Path relative to the external storage directory, which Host.file resolves against, so MEDIA
     * + "WhatsApp Images/a.jpg" lands in the images folder.
     */
    private static final String MEDIA = "WhatsApp/Media/";

    @Before
    public void setUp() {
        // Pauses the Choreographer so frames follow the looper clock, and registers the document
        // and media content providers the screens query.
        Host.start();
    }

    /**
     * Measures and lays out the list at exactly 320 by 2000 pixels so it binds rows that
     * getChildAt can return; it is called again after each tab change so the children match the
     * new adapter.
     */
    private static RecyclerView list(MainActivityCleaner cleaner) {
        RecyclerView list = cleaner.findViewById(R.id.cleaner_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /**
     * WhatsApp is installed first, as a package plus a launcher activity, since without it the
     * cleaner starts Noapp and finishes. Idling 100 ms then lets posted work finish before any
     * assertion.
     */
    private static MainActivityCleaner cleaner() throws Exception {
        Host.installWhatsApp();
        MainActivityCleaner cleaner = Robolectric.buildActivity(MainActivityCleaner.class).setup().get();
        Host.idle();
        return cleaner;
    }

    @Test
    public void withoutWhatsAppTheCleanerHandsOverToNoapp() {
        // No installWhatsApp call, so the package manager knows no com.whatsapp.
        MainActivityCleaner cleaner = Robolectric.buildActivity(MainActivityCleaner.class).setup().get();
        assertEquals(Noapp.class.getName(), shadowOf(cleaner).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cleaner.isFinishing());
    }

    @Test
    public void noappRecordsTheRunAndItsOkOpensTheDashboard() {
        // Status is set true first, so the later false reading proves Noapp wrote it rather than a
        // default being read.
        Host.app().getSharedPreferences("Status", 0).edit().putBoolean("Status", true).commit();
        Noapp noapp = Robolectric.buildActivity(Noapp.class).setup().get();
        SharedPreferences prefs = Host.app().getSharedPreferences("PrefsFile", 0);
        // The default read here is 0, so a positive value shows Noapp stored lastRun.
        assertTrue(prefs.getLong("lastRun", 0) > 0);
        assertTrue(prefs.getBoolean("enabled", false));
        assertFalse(Host.app().getSharedPreferences("Status", 0).getBoolean("Status", true));
        // Any progress dialog Noapp showed must be gone by the end of setup; other dialogs may
        // still show.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!(shown instanceof android.app.ProgressDialog) || !shown.isShowing());
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_button).performClick();
        assertEquals(Dashboard.class.getName(), shadowOf(noapp).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachKindListsItsFilesInItsRowLayout() throws Exception {
        // Sizes of 1, 2 and 3 bytes keep the files apart; the document's 3 bytes come back as "3"
        // in its data field.
        Host.file(MEDIA + "WhatsApp Images/a.jpg", new byte[]{1});
        Host.file(MEDIA + "WhatsApp Video/v.mp4", new byte[]{1, 2});
        Host.file(MEDIA + "WhatsApp Documents/report.pdf", new byte[]{1, 2, 3});
        MainActivityCleaner cleaner = cleaner();
        TabLayout kinds = cleaner.findViewById(R.id.cleaner_tabs);

        // Tab 0 rows carry an image view, tab 1 rows a play view, and tab 3 rows title, data and
        // extension text.
        assertTrue(list(cleaner).getChildAt(0).findViewById(R.id.image) != null);
        kinds.getTabAt(1).select();
        assertTrue(list(cleaner).getChildAt(0).findViewById(R.id.play) != null);
        kinds.getTabAt(3).select();
        View row = list(cleaner).getChildAt(0);
        assertEquals("report.pdf", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.data)).getText().toString());
        assertEquals("pdf", ((TextView) row.findViewById(R.id.extension)).getText().toString());
        // Needs the NATIVE graphics mode set on this test, since real pixels are drawn into
        // target/screens/Cleaner.png.
        Host.picture(cleaner, "Cleaner");
        kinds.getTabAt(2).select();
        // None of the three files belongs to tab 2's kind, so its adapter holds nothing.
        assertEquals(0, list(cleaner).getAdapter().getItemCount());
    }

    @Test
    public void tappingAnImageFlipsItsCheckboxAndDeleteRemovesOnlyTheSelectedFiles() throws Exception {
        // Which file becomes tile 0 is not asserted, so the test only checks that exactly one of
        // the two is gone.
        File first = Host.file(MEDIA + "WhatsApp Images/first.jpg", new byte[]{1});
        File second = Host.file(MEDIA + "WhatsApp Images/second.jpg", new byte[]{2});
        MainActivityCleaner cleaner = cleaner();
        View tile = list(cleaner).getChildAt(0);
        // Each tap toggles the checkbox: two taps return it to unchecked, and a third checks it.
        tile.findViewById(R.id.image).performClick();
        tile.findViewById(R.id.image).performClick();
        assertFalse(((CheckBox) tile.findViewById(R.id.checkbox)).isChecked());
        tile.findViewById(R.id.image).performClick();
        assertTrue(((CheckBox) tile.findViewById(R.id.checkbox)).isChecked());
        Button delete = cleaner.findViewById(R.id.delete_button);
        // The label counts the marked files, here one.
        assertEquals("Delete (1)", delete.getText().toString());

        delete.performClick();
        // Exactly one of the two files still exists: the one shown as tile 0 was deleted.
        assertTrue(first.exists() != second.exists());
        // The deleted file also leaves the list, and the label's count drops back to zero.
        assertEquals(1, list(cleaner).getAdapter().getItemCount());
        assertEquals("Delete (0)", delete.getText().toString());
    }

    @Test
    public void aDocumentOpensThroughTheFileProviderOrToastsWhenNoAppTakesIt() throws Exception {
        Host.file(MEDIA + "WhatsApp Documents/report.pdf", new byte[]{1});
        MainActivityCleaner cleaner = cleaner();
        ((TabLayout) cleaner.findViewById(R.id.cleaner_tabs)).getTabAt(3).select();
        View row = list(cleaner).getChildAt(0);
        // The view intent carries a FileProvider content URI built from the file's external
        // storage path, with the space in "WhatsApp Documents" encoded as %20, and the MIME type
        // application/pdf.
        row.performClick();
        Intent view = shadowOf(cleaner).getNextStartedActivity();
        assertEquals("content://io.brivelix.whatsappwebtogokey.fileprovider/external/WhatsApp/Media/WhatsApp%20Documents/report.pdf", view.getDataString());
        assertEquals("application/pdf", view.getType());

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves the intent, so the second click takes the toast branch.
        shadowOf(Host.app()).checkActivities(true);
        row.performClick();
        // The text must match exactly, trailing space included.
        assertEquals("Couldn't find app that open this file ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewTypeFollowsTheViewModeAndUnknownModesShowImages() {
        // The list is empty, so the view type depends only on the mode passed first, not on any
        // item.
        ArrayList<GalleryItem> none = new ArrayList<>();
        assertEquals(4, new FileAdapter(4, Host.app(), none, null, null).getItemViewType(0));
        assertEquals(6, new FileAdapter(6, Host.app(), none, null, null).getItemViewType(0));
        // Mode 5 matches no known mode, so the adapter falls back to type 1, the image row.
        assertEquals(1, new FileAdapter(5, Host.app(), none, null, null).getItemViewType(0));
    }
}
