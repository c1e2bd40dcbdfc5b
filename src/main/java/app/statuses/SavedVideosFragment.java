/*
 * Lists the .mp4 files of the statuses folder in a horizontal list and copies marked videos
 * through FileCopier when the floating save button is pressed. onResume and the retry button hand
 * scanVideoFiles to the shared StatusFolderHolder loader. The scan builds a video list and a
 * parallel list of "0" marks, queues both into Dashboard's static lists on the UI thread, and
 * populateList then binds a new SavedVideoAdapter. Saving runs on the loader thread, posts one
 * message per copy, updates a wrapping "counter" preference, and finally clears the lists and
 * scans again.
 */
package app.statuses;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.resources2.MessageBar;

import io.brivelix.whatsappwebtogokey.Dashboard;
import io.brivelix.whatsappwebtogokey.R;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;

import app.listener.RetryListener;
import app.status.SavedVideoAdapter;

import utils.FileCopier;

public class SavedVideosFragment extends Fragment {

    /**
     * Fixed path to the hidden .Statuses media folder under the external storage root, built once
     * when the class loads.
     */
    public static final File whatsappStatusesDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    RecyclerView recyclerView;
    SavedVideoAdapter adapter;
    TextView noVideosText;
    FloatingActionButton saveFab;
    Button retryButton;
    FileCopier fileSaver;
    RecyclerView.LayoutManager layoutManager;
    Context context;
    private Activity activity;

    boolean darkMode;
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Children listed from StatusFolderHolder.documentTree by the latest scan on Q and later.
     */
    DocumentFile[] documents;
    private InterstitialAd interstitialAd;

    DilatingDotsProgressBar progressBar;

    private int refreshCount = 1;

    public SavedVideosFragment() {
        // Required empty public constructor
    }

    /**
     * Starting from 1, ticks one to four raise the counter to 5, and the fifth tick loads and
     * shows an ad and sets 2. Each later ad then comes every fourth tick (2→3→4→5→ad).
     */
    private void onAdCounterTick() {
        if (refreshCount == 5) {
            loadInterstitialAd();
            showInterstitialAd();
            refreshCount = 2;
        } else {
            refreshCount++;
        }
    }

    /**
     * Builds a MessageBar on the host Activity with either the saved or the error title and
     * message. saveAllVideos posts it to the UI thread once per copy.
     */
    private void showResultMessage(boolean success) {
        if (success) {
            MessageBar.make(activity)
                    .setTitle(R.string.saved_s)
                    .setMessage(R.string.save_s_long_video)
                    .setBackgroundColor(R.color.backgroundPrimary)
                    .show();
        } else {
            MessageBar.make(activity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_long)
                    .setBackgroundColor(R.color.backgroundPrimary)
                    .show();
        }
    }

    /**
     * Prints the throwable's full trace, causes included, into an in-memory writer and returns it
     * as one string for the log line in scanVideoFiles.
     */
    public static String stackTraceToString(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        e.printStackTrace(pw);
        return sw.getBuffer().toString();
    }

    /**
     * Runs on the loader thread, so each result message is posted to the UI thread. It walks
     * Dashboard.videoFiles by index and reads the mark at the same index in Dashboard.savedFiles,
     * which the scan keeps at equal length. On Q and later entries are content URIs and go to
     * copyDocument; below Q they are file paths and go to copyFile.
     */
    private void saveAllVideos(View v) {
        for (int i = 0; i < Dashboard.videoFiles.size(); i++) {
            if (Dashboard.savedFiles.get(i) != "0") {
                boolean success;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    success = fileSaver.copyDocument(Uri.parse(Dashboard.videoFiles.get(i)), context);
                } else {
                    success = fileSaver.copyFile(new File(Dashboard.videoFiles.get(i)), 1, context);
                }
                // One message per copied video, so three copies post three messages.
                if (success) {
                    activity.runOnUiThread(() -> showResultMessage(true));
                } else {
                    activity.runOnUiThread(() -> showResultMessage(false));
                }
            }
        }
        // The counter wraps back to 0 once it has reached 5
        int counter = prefs.getInt("counter", 0);
        // For example, a stored 3 becomes 4, and a stored 5 becomes 0.
        if (counter >= 5) {
            counter = 0;
        } else {
            counter = prefs.getInt("counter", 0) + 1;
        }
        editor.putInt("counter", counter);
        editor.apply();
        // The reload is posted to the UI thread because resetAndReload changes the FAB's
        // visibility.
        activity.runOnUiThread(this::resetAndReload);
    }

    /**
     * Runs on the UI thread after a scan. An empty Dashboard.videoFiles shows the no-videos text
     * and the retry button, otherwise both are hidden, and the progress bar is hidden either way.
     * A new adapter is built on each call, and its retry callback advances the ad counter.
     */
    private void populateList() {
        if (Dashboard.videoFiles.size() == 0) {
            noVideosText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        } else {
            noVideosText.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        }
        progressBar.hide();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SavedVideoAdapter(this, new RetryListener() {
            @Override
            public void onRetry() {
                onAdCounterTick();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadFilesInBackground() {
        // The scan runs off the UI thread; the views are updated on the UI thread after it, and a
        // failed scan shows the empty state and the retry button.
        scanVideoFiles();
        // scanVideoFiles queues publishVideos before this line queues populateList, and the UI
        // thread runs them in that order, so populateList sees the new lists.
        activity.runOnUiThread(this::populateList);
    }

    /**
     * Swaps in new empty lists, so the mark sum is 0 and updateFabVisibility hides the FAB, then
     * starts a fresh scan that refills both lists. It must run on the UI thread because it touches
     * the FAB.
     */
    private void resetAndReload() {
        Dashboard.videoFiles = new ArrayList<>();
        Dashboard.savedFiles = new ArrayList<>();
        updateFabVisibility();
        startLoadThread();
    }

    private void startLoadThread() {
        // Every scan goes through the shared StatusFolderHolder loader, the same one that runs
        // saveAllVideos.
        StatusFolderHolder.loader.execute(this::loadFilesInBackground);
    }

    /**
     * loadInterstitialAd only starts an asynchronous request, so the ad shown is one an earlier
     * request already stored. With none stored, another request is started and nothing is shown.
     */
    private void showInterstitialAd() {
        loadInterstitialAd();
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Until "introShown" is true in the preferences, the empty-state text and the retry button are
     * shown before any scan has run.
     */
    private void showIntroIfNeeded() {
        boolean shown = prefs.getBoolean("introShown", false);
        if (!shown) {
            noVideosText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums the marks as integers. For example, "0","1","1" sum to 2 and show the FAB, while all
     * "0" marks or an empty list hide it. A mark that is not a decimal integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void updateFabVisibility() {
        int savedCount = 0;
        for (int i = 0; i < Dashboard.savedFiles.size(); i++) {
            savedCount += Integer.parseInt(Dashboard.savedFiles.get(i));
        }
        if (savedCount != 0) {
            saveFab.show();
        } else {
            saveFab.hide();
        }
    }

    @Override
    public void onResume() {
        // Scans again on every resume; no API-level check is needed here because scanVideoFiles
        // itself branches on the version.
        startLoadThread();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // prefs must be set before showIntroIfNeeded reads it; context is the host Activity stored
        // in onAttach.
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        darkMode = prefs.getBoolean("darkMode", false);
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        loadInterstitialAd();
        progressBar = view.findViewById(R.id.progressbarphoto);
        // Visible until populateList hides it after the first finished scan.
        progressBar.show();
        recyclerView = view.findViewById(R.id.rv_videos);
        noVideosText = view.findViewById(R.id.tv_no_videos);
        saveFab=view.findViewById(R.id.fab_save_videos);
        editor = prefs.edit();
        retryButton=view.findViewById(R.id.retry);
        // Both start hidden; showIntroIfNeeded may show them again just after.
        noVideosText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        fileSaver=new FileCopier();
        showIntroIfNeeded();
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry rescans and advances the ad counter.
                startLoadThread();
                onAdCounterTick();
            }
        });
        // Copying runs on the loader thread, off the UI thread.
        saveFab.setOnClickListener(v -> StatusFolderHolder.loader.execute(() -> saveAllVideos(v)));
    }

    /**
     * Starts an asynchronous load. On success the ad is stored in interstitialAd with a callback
     * that clears the field once the ad is dismissed or fails to show. A failed load also clears
     * the field.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getContext(),"YOUR_AD_UNIT_ID_VIDEOS", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;

                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    /**
     * Hands a scan's lists to the UI thread, where the adapter reads Dashboard's lists, so they
     * never change while it reads them.
     */
    private void publishVideos(ArrayList<String> videoFiles, ArrayList<String> savedFiles) {
        activity.runOnUiThread(() -> {
            // Both lists are replaced together, so the video URIs and their marks stay at equal
            // length.
            Dashboard.videoFiles = videoFiles;
            Dashboard.savedFiles = savedFiles;
        });
    }

    /**
     * Builds the lists on the calling thread and returns true once they are queued; the Dashboard
     * lists change only when the UI thread runs that update. On Q and later it reads
     * StatusFolderHolder.documentTree, which must already hold a tree. Below Q it lists a fixed
     * folder by path.
     */
    public boolean scanVideoFiles() {
        Dashboard.retryCount=0;
        try{
            ArrayList<String> videoFiles = new ArrayList<>(), savedFiles = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A null tree or listing throws here and is caught by the outer handler, which
                // returns false with nothing published.
                documents=StatusFolderHolder.documentTree.listFiles();
                for (int i = 0; i < documents.length; i++) {
                    try{
                        // Keeps names that contain ".mp4" and not ".nomedia", for example a.mp4
                        // but not a.jpg. A failing entry is skipped by the inner catch without
                        // ending the scan.
                        if (Objects.requireNonNull(documents[i].getName()).contains(".mp4") && !Objects.requireNonNull(documents[i].getName()).contains(".nomedia")) {
                            videoFiles.add(String.valueOf(documents[i].getUri()));
                        }
                    }catch(Exception e){}
                }
                // Adds one "0" per video to the new savedFiles, so no old mark stays.
                for (int i = 0; i < videoFiles.size(); i++) {
                    savedFiles.add("0");
                }
                publishVideos(videoFiles, savedFiles);
                return true;
            } else {
                // listFiles returns null when the folder is missing or unreadable; the loop then
                // throws, and the outer catch returns false.
                File root = new File("/storage/emulated/0/WhatsApp/Media/.Statuses");
                File[] files = root.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    // Here only paths ending in .mp4 are kept, while on Q and later a name only
                    // has to contain ".mp4".
                    if (!file.getAbsolutePath().contains("nomedia") && file.getAbsolutePath().endsWith(".mp4")) {
                        videoFiles.add(file.getAbsolutePath());
                    }
                }
                for (int i = 0; i < videoFiles.size(); i++) {
                    savedFiles.add("0");
                }
                publishVideos(videoFiles, savedFiles);
                return true;
            }

        }catch (Exception e){
            // Every failure is logged with its full stack trace and reported as false.
            Log.d("ssw videos ", "stacktrace: "+ stackTraceToString(e));
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity and context are set only when the host is an Activity, and nearly every other
        // method uses them, so the fragment needs an Activity host.
        if (context instanceof Activity){
            activity = (Activity) context;
            this.context=context;

        }
    }
}
