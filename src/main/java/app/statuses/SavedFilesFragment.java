/*
 * Lists the saved-statuses folder in a horizontal list and shows an interstitial ad after repeated
 * retries. On Android Q and later the folder is reached through a Storage Access Framework tree
 * URI. onViewCreated either parses the URI stored under "pathsaved" or creates the folder and
 * opens the folder picker, and onFolderPicked saves the picked URI. onResume and the retry button
 * hand scanSavedFiles to the shared StatusFolderHolder loader; on Q and later they do so only
 * through the check in loadFilesIfPathSet. The scan builds new lists, queues them into Dashboard's
 * static lists on the UI thread, and populateList then binds a new SavedPhotoAdapter; below Q the
 * folder is read as a plain file path.
 */
package app.statuses;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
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
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import io.brivelix.whatsappwebtogokey.Dashboard;
import io.brivelix.whatsappwebtogokey.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listener.RetryListener;
import app.status.SavedPhotoAdapter;

import utils.FileCopier;

public class SavedFilesFragment extends  Fragment {
     RecyclerView recyclerView;
    SavedPhotoAdapter adapter;
     TextView noPhotosText;
     FileCopier fileSaver;
    RecyclerView.LayoutManager layoutManager;
     Context context;
    /**
     * Static, so the tree built by the latest scanSavedFiles is shared by every instance of this
     * fragment and can be read without one.
     */
    public static DocumentFile documentTree;

     private Activity activity;
    /**
     * Children listed from documentTree by the latest scan on Q and later.
     */
    public DocumentFile[] documents;
     boolean darkMode;
    private  SharedPreferences prefs;
     SharedPreferences.Editor editor;
     Button retryButton;
    /**
     * Below Q, the scan keeps only files with these two extensions; any other file in the folder
     * is left out of the list.
     */
    String videoExtension =".mp4";
    String imageExtension =".jpg";
    ActivityResultLauncher<Intent> folderPicker;
    /**
     * Tree URI of the saved folder on Q and later. It is parsed from "pathsaved", set from the
     * picker result, or left null when the picker returns another folder.
     */
    Uri savedFolderUri;
     String savedFolderPath;
    DilatingDotsProgressBar progressBar;
    /**
     * Counter for onAdCounterTick, starting at 1.
     */
    private int refreshCount = 1;
    private InterstitialAd interstitialAd;

    public SavedFilesFragment() {
        // Document id on the primary shared-storage volume, in the "volume:relative path" form
        // that DocumentsContract.buildDocumentUri takes for the external storage provider.
        savedFolderPath="primary:Pictures/StatusesSaved";
    }

    /**
     * Walks the app's persisted URI grants and returns true at the first one that equals the
     * document URI of savedFolderPath and allows reading. It returns false when there are no
     * grants at all.
     */
    private Boolean hasPersistedFolderPermission() {
        ContentResolver resolver = context.getContentResolver();
        List<UriPermission> persistedUris = resolver.getPersistedUriPermissions();
        for (int i = 0; i < persistedUris.size(); i++) {
            UriPermission permission = persistedUris.get(i);
            if (permission.getUri()
                    .equals(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", savedFolderPath))
                    && permission.isReadPermission()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starting from 1, ticks one to four raise the counter to 5, and the fifth tick loads and
     * shows an ad and drops it to 2. From then on every fourth tick (2→3→4→5→ad) shows one. It is
     * called from the retry button and from the adapter's retry listener.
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
     * When a grant already exists or nothing is stored, this points savedFolderUri at the default
     * folder and opens the system folder picker starting there; the pick arrives in
     * onFolderPicked. Otherwise it reuses the stored URI string. folderPicker must already be
     * registered, which onViewCreated does before calling this.
     */
    private void restoreSavedFolderUri() {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String path = sp.getString("pathsaved", "");
        if (hasPersistedFolderPermission() || path.length() == 0) {
            savedFolderUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", savedFolderPath);
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", savedFolderPath));
            folderPicker.launch(intent);
        } else {
            savedFolderUri = Uri.parse(sp.getString("pathsaved", ""));
        }
    }

    /**
     * A cancelled pick leaves everything untouched. Otherwise savedFolderUri is cleared first, so
     * a pick of any other folder leaves it null rather than holding an older value.
     */
    private void onFolderPicked(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent data = result.getData();
        savedFolderUri = null;
        // Only the default saved-statuses tree is accepted and persisted
        if (Uri.decode(String.valueOf(data.getData())).equals(
                "content://com.android.externalstorage.documents/tree/primary:Pictures/StatusesSaved")) {
            savedFolderUri = Objects.requireNonNull(data).getData();
            // The persistable read and write grant keeps access to the tree after the app
            // restarts. The URI is then stored under "pathsaved", which onViewCreated and
            // loadFilesIfPathSet read.
            context.getContentResolver().takePersistableUriPermission(
                    savedFolderUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("pathsaved", savedFolderUri.toString());
            editor.apply();
            Log.i("yea", "mseggs" + data);
        } else {
            Log.i("mese", "mesges" + data);
        }
    }

    /**
     * Runs on the UI thread after a scan. An empty Dashboard.documentFiles shows the no-photos
     * text and the retry button, otherwise both are hidden, and the progress bar is hidden either
     * way. A new adapter is built on each call, and its retry callback advances the ad counter.
     */
    private void populateList() {
        if (Dashboard.documentFiles.size() == 0) {
            noPhotosText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        } else {
            noPhotosText.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
        }
        progressBar.hide();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SavedPhotoAdapter(this, new RetryListener() {
            @Override
            public void onRetry() {
                onAdCounterTick();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onFilesLoaded() {
        // The scan runs on a worker thread; the views may only be touched on the UI thread, hence
        // runOnUiThread. A failed scan shows the empty state and the retry button.
        scanSavedFiles();
        // scanSavedFiles queues its publish with runOnUiThread before this line queues
        // populateList, and both run on the UI thread in that order, so populateList sees the new
        // lists. If the scan returned false, nothing was published and populateList shows the
        // lists as they were.
        activity.runOnUiThread(this::populateList);
    }

    /**
     * Loads only when no matching grant is found and a URI is stored under "pathsaved". In any
     * other case the call does nothing and the list stays as it was.
     */
    private void loadFilesIfPathSet() {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String path = sp.getString("pathsaved", "");
        if (hasPersistedFolderPermission() || path.length() == 0) return;
        loadFilesAsync();
    }

    /**
     * Every load in this fragment goes through this shared StatusFolderHolder loader, which the
     * videos fragment also uses.
     */
    private void loadFilesAsync() {
        StatusFolderHolder.loader.execute(this::onFilesLoaded);
    }

    /**
     * loadInterstitialAd only starts an asynchronous request, so the ad shown here is one that an
     * earlier request already stored. With none stored yet, a further request is started and
     * nothing is shown.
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
     * Until "introShownSave" is true in the preferences, the empty-state text and the retry button
     * are shown at start, before any scan has run.
     */
    private void showIntroIfNeeded() {
        boolean shown = prefs.getBoolean("introShownSave", false);
        if (!shown) {
            noPhotosText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // On Q and later a scan needs a stored tree URI, so it goes through loadFilesIfPathSet;
        // below Q the folder is read directly by path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            loadFilesIfPathSet();
        else
            loadFilesAsync();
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
        recyclerView = view.findViewById(R.id.rv_photos_saved);
        noPhotosText = view.findViewById(R.id.tv_no_photos);
        retryButton = view.findViewById(R.id.retry);
        progressBar = view.findViewById(R.id.progressbarphoto);
        // The progress bar stays visible until populateList hides it after the first finished
        // scan.
        progressBar.show();
        // Horizontal list, kept in a field because populateList sets it on the RecyclerView on
        // each call.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        editor = prefs.edit();

        fileSaver= new FileCopier();
        // Both start hidden; showIntroIfNeeded may show them again just after.
        noPhotosText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        showIntroIfNeeded();
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry follows the same API-level split as onResume and also advances the ad
                // counter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    loadFilesIfPathSet();
                else
                    loadFilesAsync();
                onAdCounterTick();
            }
        });
        // Registered before restoreSavedFolderUri below can launch it; the result goes to
        // onFolderPicked.
        folderPicker = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFolderPicked);
        // On Q and later a stored tree URI is reused. With none stored, the folder is created
        // through MediaStore and the picker is opened so the user can grant access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if(sp.getString("pathsaved","").length()!=0)
                savedFolderUri = Uri.parse(sp.getString("pathsaved", ""));
            else {
                createSavedFolder();
                restoreSavedFolderUri();
            }
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    /**
     * Inserts a MediaStore image row with RELATIVE_PATH Pictures/StatusesSaved, which makes that
     * folder exist, then deletes the row so no empty image is left in it. RELATIVE_PATH is only
     * available from Android Q.
     */
    public void createSavedFolder(){
        final ContentValues contentValues = new ContentValues();
        String folderName = "StatusesSaved";
        String relativeLocation = Environment.DIRECTORY_PICTURES;
        ContentResolver contentResolver = context.getContentResolver();
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation + File.separator + folderName);
        Uri row = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // insert returns null when no row was made, and then there is nothing to delete.
        if (row != null) contentResolver.delete(row, null, null);
    }

    /**
     * Starts an asynchronous load. On success the ad is stored in interstitialAd with a callback
     * that clears the field once the ad is dismissed or fails to show. A failed load also clears
     * the field.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getContext(),"YOUR_AD_UNIT_ID_SAVED_FILES", adRequest, new InterstitialAdLoadCallback() {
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
        return inflater.inflate(R.layout.fragment_saved_files, container, false);
    }
    /**
     * Hands a scan's lists to the UI thread, where the adapter reads Dashboard's lists, so they
     * never change while it reads them.
     */
    private void publishSavedFiles(ArrayList<String> documentFiles, ArrayList<String> statusFiles) {
        activity.runOnUiThread(() -> {
            // The document list is replaced by the new one, while the status marks are appended to
            // the existing Dashboard.statusFiles rather than replacing it.
            Dashboard.documentFiles = documentFiles;
            Dashboard.statusFiles.addAll(statusFiles);
        });
    }
    /**
     * Builds the lists on the calling thread and returns true once they are queued for publishing;
     * the UI-thread update runs later. Any NullPointerException in the scan, such as one from a
     * null listing, returns false with nothing published. Each kept entry gets a "0" at the same
     * index in the status list, so both new lists have equal length.
     */
    public boolean scanSavedFiles() {
        Dashboard.retryCount=0;
        try{
            ArrayList<String> documentFiles = new ArrayList<>(), statusFiles = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The tree is built from savedFolderUri and stored in the static field, so it is
                // shared with every other reader of documentTree.
                documentTree = DocumentFile.fromTreeUri(context, savedFolderUri);
                Log.i("msgl","msgg"+documentTree);
                documents=documentTree.listFiles();
                for (int i = 0; i < documents.length; i++) {
                    try{
                        if (!Objects.requireNonNull(documents[i].getName()).contains("*/*") && !Objects.requireNonNull(documents[i].getName()).contains(".nomedia")) {
                            documentFiles.add(String.valueOf(documents[i].getUri()));
                        }
                    }catch(NullPointerException e){}
                }
                for (int i = 0; i < documentFiles.size(); i++) {
                    statusFiles.add("0");
                }
                publishSavedFiles(documentFiles, statusFiles);
                return true;
            } else {
                // Below Q the saved folder is read by absolute path. listFiles returns null when
                // the folder is missing or unreadable, and the loop's NullPointerException then
                // makes the scan return false.
                File root = new File("/storage/emulated/0/Pictures/StatusesSaved");
                File[] files = root.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    // Only .jpg and .mp4 files whose path does not contain "nomedia" are kept. For
                    // example, a.jpg and b.mp4 are listed while a.png is not.
                    if (!file.getAbsolutePath().contains("nomedia") && file.getAbsolutePath().endsWith(imageExtension)) {
                        documentFiles.add(file.getAbsolutePath());
                    }else if (!file.getAbsolutePath().contains("nomedia") && file.getAbsolutePath().endsWith(videoExtension)) {
                        documentFiles.add(file.getAbsolutePath());
                    }
                }
                for (int i = 0; i < documentFiles.size(); i++) {
                    statusFiles.add("0");
                }
                publishSavedFiles(documentFiles, statusFiles);
                return true;
            }

        }catch (NullPointerException npe){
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
