package app.statuses;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import app.resources2.MessageBar;

import app.status.StatusAdapter;

import io.brivelix.whatsappwebtogokey.Dashboard;
import io.brivelix.whatsappwebtogokey.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import utils.FileCopier;

/**
 * Shares its file lists with other screens through the static Dashboard.imageFiles and
 * Dashboard.statusFiles.
 */
public class StatusFolderHolder extends Fragment {
    /**
     * Static, so every instance sees the last loaded folder.
     */
    public static DocumentFile documentTree;
    /**
     * The one thread on which the status tabs scan their folders and save videos, so no two scans
     * run at once.
     */
    public static final ExecutorService loader = Executors.newSingleThreadExecutor();
    Button retryButton;
    FloatingActionButton saveFab;
    Context context;
    private Activity activity;
    DilatingDotsProgressBar progressBar;
    public DocumentFile[] mediaItems;
    FileCopier saver;
    /**
     * Starts at 1, so the first ad comes on the fifth advanceCounter call and then on every fourth
     * (2 to 5).
     */
    private int pageCounter = 1;

    RecyclerView photoList;
    TextView noPhotosText;
    boolean darkMode;
    StatusAdapter adapter;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    RecyclerView.LayoutManager layoutManager;
    boolean ready = true;
    private boolean loading = false;

    /**
     * Counts user actions; on the fifth one loads and shows an interstitial ad and restarts at 2.
     */
    private void advanceCounter() {
        // Loading is asynchronous, so showAdIfReady can only show an ad loaded by an earlier
        // request.
        if (pageCounter == 5) {
            loadInterstitialAd();
            showAdIfReady();
            pageCounter = 2;
        } else {
            pageCounter++;
        }
    }

    /**
     * Shows a success or failure message bar after status save operations.
     */
    private void showSaveResult(boolean saved) {
        if (saved) {
            MessageBar.make(activity).setTitle(R.string.saved_s).setMessage(R.string.save_s_long).setBackgroundColor(R.color.backgroundPrimary).show();
        } else {
            MessageBar.make(activity).setTitle(R.string.error).setMessage(R.string.error_long).setBackgroundColor(R.color.backgroundPrimary).show();
        }
    }

    /**
     * Saves the selected statuses and bumps the save counter, which goes back to 0 after 5.
     */
    private void saveSelectedPhotos(View view) {
        int counter = 0;
        // The index also reads statusFiles, which needs at least as many entries as imageFiles; an
        // entry other than "0" marks the file as selected.
        for (int i = 0; i < Dashboard.imageFiles.size(); i++) {
            if (!Dashboard.statusFiles.get(i).equals("0")) {
                // From Android 10 the entry is a content id decoded to a bitmap before copying; below
                // that it is a file path. One message bar is shown per selected file.
                showSaveResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? saver.copyUri(context, decodeBitmap(Uri.parse(Dashboard.imageFiles.get(i)))) : saver.copyFile(new File(Dashboard.imageFiles.get(i)), 0, context));
            }
        }

        // The stored counter goes 0 to 5, then the next save writes 0; e.g. stored 4 gives 5,
        // stored 5 gives 0.
        if (prefs.getInt("counter", 0) < 5) {
            counter = prefs.getInt("counter", 0) + 1;
        }
        prefsEditor.putInt("counter", counter);
        prefsEditor.apply();
    }

    /**
     * Refreshes the adapter and toggles empty-state text/button visibility.
     */
    private void updateList() {
        if (Dashboard.imageFiles.size() == 0) {
            noPhotosText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        } else {
            noPhotosText.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        }
        progressBar.hide();
        photoList.setLayoutManager(layoutManager);
        // A new adapter on each refresh; its callback counts toward the ad cycle.
        adapter = new StatusAdapter(this, () -> advanceCounter());
        photoList.setAdapter(adapter);
    }

    /**
     * Loads status media and posts UI work to the main thread.
     */
    private void loadMediaAndShow() {
        loadMediaFiles();
        // updateList touches views, so it runs on the UI thread; after a failed load it shows the
        // empty state and the retry button.
        activity.runOnUiThread(this::updateList);
    }

    /**
     * Starts media loading on the background loader thread.
     */
    private void loadMediaAsync() {
        // Loads queue on one thread, so the file listing stays off the UI thread and no two run at once.
        loader.execute(this::loadMediaAndShow);
    }

    /**
     * Requests a new interstitial ad, then shows the current one if ready or requests again otherwise.
     */
    private void showAdIfReady() {
        loadInterstitialAd();
        // interstitialAd is only set by a load callback, so the request just made is not yet
        // available here.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Shows the first-run status empty-state hint only if intro has not been shown.
     */
    private void showIntroIfNeeded() {
        // This only changes visibility; the intro flag is not written here.
        if (!prefs.getBoolean("introShown", false)) {
            noPhotosText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the statuses; from Android 10 on only when the "reload" flag is set.
     */
    @Override
    public void onResume() {
        // From Android 10, a reload only runs once the "reload" preference is set; older versions
        // always rescan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (requireContext().getSharedPreferences(requireContext().getPackageName(), Context.MODE_PRIVATE).getBoolean("reload", false)) {
                loadMediaAsync();
                Log.i("error", "errorresumin loaded");
            }
        } else {
            loadMediaAsync();
        }
        super.onResume();
    }

    /**
     * Initializes UI components, ad callbacks, and click listeners after fragment view creation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initialization result is not used; the ad load below does not wait for it.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitialAd();
        // The same preference file as the reload checks, named after the package.
        prefs = requireContext().getSharedPreferences(requireContext().getPackageName(), Context.MODE_PRIVATE);
        darkMode = prefs.getBoolean("darkMode", false);
        photoList = view.findViewById(R.id.rv_photos);
        noPhotosText = view.findViewById(R.id.tv_no_photos);
        retryButton = view.findViewById(R.id.retry);
        saveFab = view.findViewById(R.id.fab_save_photos);
        noPhotosText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        prefsEditor = prefs.edit();
        progressBar = view.findViewById(R.id.progressbarphoto);
        progressBar.show();
        saver = new FileCopier();
        // Runs after the views are hidden above, so it decides the first empty-state visibility.
        showIntroIfNeeded();

        saveFab.setOnClickListener(v -> saveSelectedPhotos(v));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reload rule as onResume; a retry also counts toward the ad cycle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (requireContext().getSharedPreferences(requireContext().getPackageName(), Context.MODE_PRIVATE).getBoolean("reload", false)) {
                        loadMediaAsync();
                        Log.i("error", "errorresumin loaded");
                    }
                } else {
                    loadMediaAsync();
                }
                advanceCounter();
            }
        });
    }

    /**
     * Decodes status file URI into a bitmap using legacy or modern decoding API based on SDK level.
     *
     * @param uri the media URI to decode
     * @return decoded bitmap, or null if decoding failed
     */
    public Bitmap decodeBitmap(Uri uri) {
        Bitmap bitmap = null;
        // activity is only set in onAttach, so this needs the fragment attached to an Activity.
        ContentResolver target = activity.getContentResolver();
        try {
            // ImageDecoder exists from API 28 (P); older versions use MediaStore. Any failure is
            // logged and the method returns null.
            bitmap = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? MediaStore.Images.Media.getBitmap(target, uri) : ImageDecoder.decodeBitmap(ImageDecoder.createSource(target, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private InterstitialAd interstitialAd;

    /**
     * Loads an interstitial ad for status screen navigation and registers cleanup callbacks.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives in a callback; until then interstitialAd keeps its old value.
        InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ads) {
                interstitialAd = ads;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared after dismissal or a failed show, so each loaded ad is shown at
                        // most once.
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
                        // Called when fullscreen content is shown.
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

    /**
     * Hands a scan's lists to the UI thread, where the adapter reads Dashboard's lists, so they
     * never change while it reads them.
     */
    private void publishImages(ArrayList<String> imageFiles, ArrayList<String> statusFiles) {
        activity.runOnUiThread(() -> {
            Dashboard.imageFiles = imageFiles;
            Dashboard.statusFiles = statusFiles;
        });
    }

    /**
     * Loads status files from the granted storage URI (Android 10+) or the legacy filesystem path (below).
     *
     * @return true if files were successfully loaded
     */
    public boolean loadMediaFiles() {
        // Reset on every load attempt, whether it succeeds or not.
        Dashboard.retryCount = 0;
        try {
            ArrayList<String> imageFiles = new ArrayList<>(), statusFiles = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The result is kept in the static documentTree. If fromTreeUri returns null, listFiles
                // throws and the method returns false.
                mediaItems = (documentTree = DocumentFile.fromTreeUri(context, Dashboard.storageUri)).listFiles();
                // The scan fills new lists, imageFiles and its marks in statusFiles, one "0" per image.
                Log.i("frag", "msgesfrag" + Dashboard.storageUri);

                for (int i = 0; i < mediaItems.length; i++) {
                    try {
                        // Substring tests, so a name containing ".mp4" or ".nomedia" anywhere is
                        // skipped; URIs are stored, not names.
                        if (!mediaItems[i].getName().contains(".mp4") && !mediaItems[i].getName().contains(".nomedia")) {
                            imageFiles.add(String.valueOf(mediaItems[i].getUri()));
                        }
                    } catch (NullPointerException e) {
                        // An entry without a path is skipped without stopping the loop.
                        Log.i("error", "errorin");
                    }
                }
                for (int i = 0; i < imageFiles.size(); i++) {
                    statusFiles.add("0");
                }
                publishImages(imageFiles, statusFiles);
                return true;
            } else {
                // listFiles returns null for a missing or unreadable folder; directory.length then
                // throws and the method returns false.
                File[] directory = new File("/storage/emulated/0/WhatsApp/Media/.Statuses").listFiles();

                for (int i = 0; i < directory.length; i++) {
                    // Here ".mp4" must be the suffix, while "nomedia" may appear anywhere;
                    // absolute paths are stored.
                    if (!directory[i].getAbsolutePath().contains("nomedia") && !directory[i].getAbsolutePath().endsWith(".mp4")) {
                        imageFiles.add(directory[i].getAbsolutePath());
                    }
                }
                for (int i = 0; i < imageFiles.size(); i++) {
                    statusFiles.add("0");
                }
                publishImages(imageFiles, statusFiles);
                return true;
            }
        } catch (NullPointerException e) {
            Log.i("error", "error yea");
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context and activity stay null when the host is not an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_photos, container, false);
    }
}
