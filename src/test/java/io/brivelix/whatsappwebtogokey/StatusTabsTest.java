/*
 * Tests the dashboard's status tabs against files in the WhatsApp statuses folder in external
 * storage. It covers the storage dialog and folder picker, listing images and videos, marking them
 * and saving them to Pictures/StatusesSaved, the saved tab, retries with their interstitial, and
 * the video viewer. Setup writes a small JPEG, a fixed video byte sequence and a .nomedia file
 * into that folder. grantedDashboard stores a tree URI for the folder with storageacces true, so
 * the dashboard scans it at start, and then settles while background loading ends. Dashboard keeps
 * its lists in static fields that the tests read directly; statusFiles and savedFiles hold a "1"
 * or "0" mark per image and per video.
 */
package io.brivelix.whatsappwebtogokey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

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
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import app.statuses.StatusFolderHolder;
import io.brivelix.whatsappwebtogokey.StatusSaver.Adapter.ImageViewActivity;
import io.brivelix.whatsappwebtogokey.StatusSaver.Adapter.VideoViewActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding
public class StatusTabsTest {
    /**
     * Relative to external storage; the picker's document id for it is "primary:" followed by this
     * path.
     */
    private static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    /**
     * Fixed bytes, so a saved copy can be compared byte for byte with what was written.
     */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
    private SharedPreferences prefs;
    private byte[] photo;

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.installWhatsApp();
        prefs = Host.app().getSharedPreferences(Host.app().getPackageName(), 0);
        // An 8 by 8 single-color bitmap compressed to JPEG gives a real picture for the native
        // image decoding this class enables.
        Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xff25d366);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        green.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        photo = jpeg.toByteArray();
        Host.file(STATUSES + "/photo.jpg", photo);
        Host.file(STATUSES + "/clip.mp4", VIDEO);
        // The .nomedia file must stay out of the lists, so it leaves the image count at one.
        Host.file(STATUSES + "/.nomedia", new byte[0]);
    }

    /**
     * Uses the external storage documents authority that Host.start registers a provider for, so
     * the dashboard can resolve the tree.
     */
    private static Uri tree(String documentId) {
        return DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", documentId);
    }

    /**
     * Builds the result the folder picker returns: the chosen tree URI plus flags.
     */
    private static Intent picked(String documentId) {
        return new Intent().setData(tree(documentId)).addFlags(0xc3);
    }

    /**
     * The path and access flag are written before the activity is built, because the dashboard
     * reads them at setup. Settling then runs the looper fifteen times with 20 ms sleeps so
     * background scans can finish.
     */
    private Dashboard grantedDashboard() throws InterruptedException {
        prefs.edit().putString("path", tree("primary:" + STATUSES).toString()).putBoolean("storageacces", true).commit();
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Host.settle();
        return dashboard;
    }

    /**
     * Lays the list out at 1000 by 400 so its tiles get real sizes before they are read.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 400);
        return list;
    }

    /** A tile as the screen laid it out: its thumbnail shows beyond the play icon it carries. */
    private static void assertTileShown(RecyclerView list, int position) {
        View tile = list.getChildAt(position);
        // The thumbnail must exceed the play icon's declared width in both dimensions; a tile that
        // was never laid out fails this.
        int icon = tile.findViewById(R.id.iv_play).getLayoutParams().width;
        View thumbnail = tile.findViewById(R.id.iv_thumbnail);
        assertTrue(thumbnail.getWidth() > icon && thumbnail.getHeight() > icon);
    }

    private static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/StatusesSaved").listFiles();
        // Sorted by path, so saved()[0] names the same file across calls.
        Arrays.sort(files);
        return files;
    }

    @Test
    public void storageDialogGrantsOnlyTheStatusesFolder() {
        // No storage preferences are stored, so the dashboard opens with the storage dialog.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Host.idle();
        Dialog storage = ShadowDialog.getLatestDialog();
        storage.findViewById(R.id.ok_button).performClick();
        // OK launches ACTION_OPEN_DOCUMENT_TREE for a result, which receiveResult answers below.
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // A Download tree is rejected: a toast, a fresh storage dialog, and the stored path left
        // empty.
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, picked("primary:Download"));
        assertEquals("Please select correct directory", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() != storage && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", prefs.getString("path", ""));

        // The statuses tree is accepted, and both its URI and storageacces are stored.
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, picked("primary:" + STATUSES));
        assertEquals(tree("primary:" + STATUSES).toString(), prefs.getString("path", ""));
        assertTrue(prefs.getBoolean("storageacces", false));
    }

    @Test
    public void cancellingTheStorageDialogSaysTheAppNeedsIt() throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Host.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        // The snackbar appears only after posted work runs, so the looper is settled first.
        Host.settle();
        TextView text = dashboard.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("This app can't work without storage permissions!", text.getText().toString());
    }

    @Test
    public void imagesTabListsTheImagesAfterTheAddMoreTileWhichOpensWhatsApp() throws Exception {
        Dashboard dashboard = grantedDashboard();
        // Only photo.jpg counts as an image; clip.mp4 and .nomedia are left out.
        assertEquals(1, Dashboard.imageFiles.size());
        assertTrue(Dashboard.imageFiles.get(0).endsWith("photo.jpg"));
        RecyclerView images = list(dashboard, R.id.rv_photos);
        // Two items: position 0 is the add-more tile and position 1 the photo.
        assertEquals(2, images.getAdapter().getItemCount());
        Host.picture(dashboard, "ImagesTab");

        // The add-more tile starts WhatsApp's launcher activity, installed in setUp.
        images.getChildAt(0).performClick();
        assertEquals("com.whatsapp", shadowOf(dashboard).getNextStartedActivity().getComponent().getPackageName());
        images.getChildAt(1).performClick();
        Intent viewer = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the image path under the "image" extra.
        assertEquals(Dashboard.imageFiles.get(0), viewer.getStringExtra("image"));
    }

    @Test
    public void aMarkedImageIsSavedAndTheCounterWrapsAfterFive() throws Exception {
        Dashboard dashboard = grantedDashboard();
        View tile = list(dashboard, R.id.rv_photos).getChildAt(1);
        // A long click marks the photo, setting its statusFiles entry to "1" and showing its
        // checker.
        tile.performLongClick();
        assertEquals("1", Dashboard.statusFiles.get(0));
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_checker).getVisibility());

        // Saving copies the marked image into Pictures/StatusesSaved as a non-empty .jpg, shows a
        // snackbar and sets counter to 1.
        dashboard.findViewById(R.id.fab_save_photos).performClick();
        Host.idle();
        assertEquals(1, saved().length);
        assertTrue(saved()[0].getName().endsWith(".jpg") && saved()[0].length() > 0);
        TextView bar = dashboard.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Saved\nThe status image is in Pictures/StatusesSaved.", bar.getText().toString());
        assertEquals(1, prefs.getInt("counter", -1));

        // Four more saves of the still marked image bring counter to 5.
        for (int save = 2; save <= 5; save++) {
            dashboard.findViewById(R.id.fab_save_photos).performClick();
        }
        assertEquals(5, prefs.getInt("counter", -1));
        tile.performLongClick(); // unmarked: the next save copies nothing
        dashboard.findViewById(R.id.fab_save_photos).performClick();
        // The sixth save copies nothing, yet the counter wraps from 5 to 0 and the five saved
        // files remain.
        assertEquals(0, prefs.getInt("counter", -1));
        assertEquals(5, saved().length);
    }

    @Test
    public void videosTabSavesAMarkedVideoAndShowsTheSaveButtonOnlyWhileOneIsMarked() throws Exception {
        Dashboard dashboard = grantedDashboard();
        dashboard.findViewById(R.id.retry).performClick(); // the first scan may run before the folder is known
        Host.settle();
        // After the retry the single video is listed.
        assertEquals(1, Dashboard.videoFiles.size());
        View save = dashboard.findViewById(R.id.fab_save_videos);
        // The video save button stays hidden while nothing is marked.
        assertEquals(View.GONE, save.getVisibility());
        ((TabLayout) dashboard.findViewById(R.id.tabLayoutdash)).getTabAt(1).select();
        Host.picture(dashboard, "VideosTab");
        // The tile is read from the screen's own layout, which the picture pass has just drawn.
        assertTileShown(dashboard.findViewById(R.id.rv_videos), 0);

        View tile = list(dashboard, R.id.rv_videos).getChildAt(0);
        // Marking the video shows the save button, and unmarking it hides the button again.
        tile.performLongClick();
        Host.idle();
        assertEquals(View.VISIBLE, save.getVisibility());
        tile.performLongClick();
        Host.settle();
        assertTrue(save.getVisibility() != View.VISIBLE);

        // Blocks the loader executor with a task that waits on the latch, so a save queued behind
        // it cannot run until countDown.
        CountDownLatch busy = new CountDownLatch(1);
        StatusFolderHolder.loader.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        tile.performLongClick();
        save.performClick(); // the copy waits for the loader thread, not the UI thread
        File[] none = new File(Environment.getExternalStorageDirectory(), "Pictures/StatusesSaved").listFiles();
        // While the loader is blocked, the saved folder is absent or empty.
        assertTrue(none == null || none.length == 0);
        busy.countDown();
        Host.settle();
        // Once released, the copy holds exactly the VIDEO bytes under a .mp4 name.
        assertArrayEquals(VIDEO, Files.readAllBytes(saved()[0].toPath()));
        assertTrue(saved()[0].getName().endsWith(".mp4"));

        list(dashboard, R.id.rv_videos).getChildAt(0).performClick(); // the list was loaded again
        Intent viewer = shadowOf(dashboard).getNextStartedActivity();
        // A click on a video tile opens VideoViewActivity.
        assertEquals(VideoViewActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void quickRetriesListEachStatusOnceAndDropTheMarks() throws Exception {
        // With 20 more of each kind, both lists should reach 21 entries.
        for (int i = 0; i < 20; i++) {
            Host.file(STATUSES + "/more" + i + ".jpg", photo);
            Host.file(STATUSES + "/more" + i + ".mp4", VIDEO);
        }
        Dashboard dashboard = grantedDashboard();
        // Each tab has its own retry button beside its list, found through the list's parent.
        View images = ((View) dashboard.findViewById(R.id.rv_photos).getParent()).findViewById(R.id.retry);
        View videos = ((View) dashboard.findViewById(R.id.rv_videos).getParent()).findViewById(R.id.retry);
        videos.performClick();
        Host.settle();
        // Marks one image and one video, then three quick retries per tab overlap their reloads.
        list(dashboard, R.id.rv_photos).getChildAt(1).performLongClick();
        list(dashboard, R.id.rv_videos).getChildAt(0).performLongClick();
        for (int retry = 1; retry <= 3; retry++) {
            images.performClick();
            videos.performClick();
        }
        Host.settle();
        // The overlapping reloads still list each status once, and every mark is reset to "0".
        assertEquals(21, Dashboard.imageFiles.size());
        assertEquals(Collections.nCopies(21, "0"), Dashboard.statusFiles);
        assertEquals(21, Dashboard.videoFiles.size());
        assertEquals(Collections.nCopies(21, "0"), Dashboard.savedFiles);
    }

    @Test
    public void withoutTheFolderTheVideosTabStopsItsSpinnerAndOffersARetry() throws Exception {
        // Clears the held folder tree; with no stored path either, the videos tab has no folder to
        // scan.
        StatusFolderHolder.documentTree = null;
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Host.settle();
        View videos = (View) dashboard.findViewById(R.id.rv_videos).getParent();
        // The spinner is hidden and the retry button is shown instead.
        assertTrue(videos.findViewById(R.id.progressbarphoto).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, videos.findViewById(R.id.retry).getVisibility());
    }

    @Test
    public void savedTabAsksForItsFolderThenListsTheSavedFilesAndOpensTheirViewers() throws Exception {
        // Puts one image and one video in the saved folder.
        Host.file("Pictures/StatusesSaved/a.jpg", photo);
        Host.file("Pictures/StatusesSaved/b.mp4", VIDEO);
        Dashboard dashboard = grantedDashboard();
        ((TabLayout) dashboard.findViewById(R.id.tabLayoutdash)).getTabAt(2).select();
        Host.idle();
        // Selecting the saved tab asks for that folder through the tree picker.
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, picked("primary:Pictures/StatusesSaved"));
        // The chosen tree is stored as pathsaved, apart from the statuses path.
        assertEquals(tree("primary:Pictures/StatusesSaved").toString(), prefs.getString("pathsaved", ""));
        ((View) dashboard.findViewById(R.id.rv_photos_saved).getParent()).findViewById(R.id.retry).performClick();
        Host.settle();
        // After a retry on the saved tab, both saved files are listed.
        assertEquals(2, Dashboard.documentFiles.size());
        Host.picture(dashboard, "SavedTab");
        for (int i = 0; i < 2; i++) {
            assertTileShown(dashboard.findViewById(R.id.rv_photos_saved), i);
        }

        RecyclerView files = list(dashboard, R.id.rv_photos_saved);
        for (int i = 0; i < 2; i++) {
            files.getChildAt(i).performClick();
            String viewer = shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName();
            // The order of documentFiles is not assumed; the expected viewer follows each entry's
            // .mp4 suffix.
            boolean video = Dashboard.documentFiles.get(i).endsWith(".mp4");
            assertEquals((video ? VideoViewActivity.class : ImageViewActivity.class).getName(), viewer);
        }
    }

    @Test
    public void theFifthRetryShowsTheLoadedInterstitial() throws Exception {
        Dashboard dashboard = grantedDashboard();
        // Four retries show no ad, and the fifth shows the interstitial loaded at start.
        for (int retry = 1; retry <= 4; retry++) {
            dashboard.findViewById(R.id.retry).performClick();
        }
        Host.idle();
        assertEquals(0, Host.logged("TAG", "The ad was shown."));
        dashboard.findViewById(R.id.retry).performClick();
        assertEquals(1, Host.logged("TAG", "The ad was shown."));
    }

    @Test
    public void theVideoViewerPlaysTheVideoItIsGiven() {
        // The viewer takes the video path under the "image" extra.
        String clip = new File(Environment.getExternalStorageDirectory(), STATUSES + "/clip.mp4").getPath();
        VideoViewActivity viewer = Robolectric.buildActivity(VideoViewActivity.class,
                new Intent(Host.app(), VideoViewActivity.class).putExtra("image", clip)).setup().get();
        VideoView video = viewer.findViewById(R.id.video);
        // The VideoView receives the path as its URI and is started.
        assertEquals(clip, shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
