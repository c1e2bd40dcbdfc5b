/*
 * Drives the app's main screen: it reads dark mode and a saved folder path from shared
 * preferences, builds an images, videos and saved-files tab pager, and routes card, icon and
 * button taps to other activities, dialogs, or share and email intents. On Android Q and later,
 * storage comes from a persisted document-tree grant chosen in the system folder picker, while
 * earlier versions ask for the external storage runtime permissions. Banner and interstitial ads
 * from the Google Mobile Ads SDK are loaded in onCreate, and the web card's tap count decides when
 * an interstitial is shown. The static prefs field is assigned at the very start of onCreate and
 * several later helpers read it. The picker launcher is registered in onCreate before any dialog
 * button can launch it.
 */
package io.brivelix.whatsappwebtogokey;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import io.brivelix.whatsappwebtogokey.Cleaner.MainActivityCleaner;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements View.OnClickListener so that the eleven quote buttons wired in onCreate share the
 * single onClick switch below.
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tree URI of the statuses folder. It is set from the saved "path" preference, from a fresh
     * picker result, or from the built document URI just before the picker opens. A rejected pick
     * leaves it null.
     */
    public static Uri storageUri;
    public static ImageView watsBackIcon, cleanerIcon, quotesIcon, directIcon;
    /**
     * Static preferences handle assigned in onCreate before super.onCreate. Every local
     * SharedPreferences in this class opens the same file (package name, MODE_PRIVATE), so all of
     * them see the same "path", "storageacces", "darkMode", "reload" and "lastShownVersionCode"
     * keys.
     */
    public static SharedPreferences prefs;
    public static LinearLayout quotesBackLayout, quotesLayout;
    /**
     * Replaced with new empty lists by initFileLists on every onCreate, including each recreate.
     */
    public static ArrayList<String> imageFiles, documentFiles, videoFiles, statusFiles, savedFiles;
    public static List<Uri> uriList = new ArrayList<>();
    public static int adShowCount = 0, retryCount = 0;
    public static Boolean defaultFalse = false;
    private static Context appContext;
    private InterstitialAd interstitialAd;
    private CardView whatsWebCard, rateCard, statusQuotesCard, shareCard;
    private AdView bannerAdView;
    private FrameLayout adViewContainer;
    private Intent directIntent;
    private Intent webviewIntent;
    private Intent cleanerIntent;
    private ConstraintLayout dashboardLayout;
    private ViewPager viewPager;
    private app.status.TabPagerAdapter pagerAdapter;
    /**
     * Document id inside the external storage provider. It is paired with the provider authority
     * by buildDocumentUri in hasStorageAccess and requestStorageAccess, and it keeps a trailing
     * slash that the tree string compared in handleFolderPickResult lacks.
     */
    String statusesTreeId = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/";
    private TabLayout tabLayout;
    private BottomNavigationView bottomNavigation;
    /**
     * Request code passed to every requestPermissions call here and matched again in
     * onRequestPermissionsResult.
     */
    final int storagePermissionCode = 45;
    /**
     * Shared by every custom dialog builder. Each builder replaces the reference, and the button
     * handlers call dialog.dismiss() through this field, so they act on whichever dialog was
     * created most recently.
     */
    private Dialog dialog;
    boolean darkMode;
    private String lastIntentText;
    /**
     * Guards the global layout listener so the banner is requested once per activity instance. A
     * recreate builds a new instance with this back at false.
     */
    private boolean bannerLoaded = false;
    /**
     * Starting at 1, taps one to four raise it to 5, so the first reload-and-show happens on the
     * fifth tap of the web card.
     */
    private int adCycle = 1; // For cycling interstitial ads

    private long lastTimestamp = 0;
    // Handles bottom navigation item selections
    private final BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Returning true marks the tapped item as selected. The default branch returns false,
            // so ids not listed here leave the selection unchanged.
            switch (item.getItemId()) {

                case R.id.navigation_rate:
                    // Toggle dark mode
                    toggleDarkMode();
                    return true;

                case R.id.navigation_adfree:
                    // Show the ad-free dialog
                    onAdFreeSelected();
                    return true;
                case R.id.rate:
                    // Show the rating dialog
                    showRatingDialog();
                    return true;

                case R.id.sha:
                    // Call method to handle Share option
                    showShareDialog();
                    return true;

                case R.id.reload:
                    // Call method to reload activity
                    recreate();
                    // recreate() runs onCreate again on a new instance, so prefs, dark mode and
                    // the pager are all rebuilt from storage.
                    return true;

                default:
                    return false;
            }
        }
    };

    /**
     * Walks the persisted grants and returns true on the first one whose URI equals the document
     * URI built from statusesTreeId and that allows reading. An empty grant list, or no match,
     * gives false.
     */
    private Boolean hasStorageAccess() {
        List<UriPermission> permissions = getContentResolver().getPersistedUriPermissions();
        for (int i = 0; i < permissions.size(); i++) {
            UriPermission permission = permissions.get(i);
            if (permission.getUri().equals(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", statusesTreeId)) && permission.isReadPermission())
                return true;
        }
        return false;
    }

    /**
     * Runs on each web card tap, just before the web view activity is started.
     */
    private void cycleInterstitialAd() {
        // Show an ad if one is loaded
        showInterstitialAd();
        // The first showInterstitialAd call shows whatever ad is loaded. On every fifth count a
        // fresh load is also started and shown again. Because loading is asynchronous, that second
        // show usually finds interstitialAd still null, as the just-shown ad is cleared. Resetting to
        // 2 rather than 1 makes later cycles four clicks long. For example, counts 2,3,4,5 come
        // back to 2.
        if (adCycle == 5) {
            // After 5th click, reload and show again
            loadInterstitialAd();
            showInterstitialAd();
            adCycle = 2; // Restart the count
        } else {
            adCycle++;
        }
    }

    /* Storage access permission */
    private void requestStorageAccess() {
        // Two outcomes. With no persisted grant but a saved path, the saved path is reused without
        // prompting. In every other case, including when a grant is already found or when "path"
        // is empty as on a first run, the folder picker is launched.
        SharedPreferences prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        String intentData = prefs.getString("path", "");
        boolean isAccessGranted = hasStorageAccess();
        if (!isAccessGranted && intentData.length() != 0) {
            storageUri = Uri.parse(prefs.getString("path", ""));
        } else {
            // Set before the picker returns. If the user cancels, handleFolderPickResult ignores
            // the result and this built URI stays in storageUri.
            storageUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", statusesTreeId);
            final Intent accessIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // Needs folderPickerLauncher to be registered already, which onCreate does. The result
            // arrives in handleFolderPickResult.
            folderPickerLauncher.launch(
                    accessIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", statusesTreeId))
            );
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, using a width in
     * density-independent pixels.
     */
    private AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth;

        // Use the container's width once it is laid out
        if (adViewContainer.getWidth() != 0) {
            // Converts pixels to dp with truncation. For example, a 1080 px container at density
            // 2.75 gives 392.7, which becomes 392 dp.
            adWidth = (int) (adViewContainer.getWidth() / density);
        } else {
            // If width is not yet available, use the entire screen width
            adWidth = (int) (widthPixels / density);
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Opens this app's own store listing, and setPackage limits the view intent to the store app's
     * package.
     */
    private void openPlayStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=io.brivelix.whatsappwebtogokey"));
        intent.setPackage("com.android.vending"); // Open with Google Play Store
        startActivity(intent);
    }

    /* initializeFileLists*/
    private void initFileLists() {
        // New empty lists each time, so whatever the static fields held before is dropped.
        imageFiles = new ArrayList<>();
        videoFiles = new ArrayList<>();
        documentFiles = new ArrayList<>();
        statusFiles = new ArrayList<>();
        savedFiles = new ArrayList<>();
    }

    /* isPackageInstalled*/
    private boolean isPackageInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException when the package is unknown, and that
        // exception alone decides the false result. The GET_ACTIVITIES flag only shapes the info
        // that is discarded.
        PackageManager packageManager = getApplicationContext().getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /*send Bug Report*/
    private void sendBugReportEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward apps that handle email, and the
        // chooser is always shown.
        intent.setType("message/rfc822");

        String recipient = "support@mail.example";
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});

        // Subject of the email
        intent.putExtra(Intent.EXTRA_SUBJECT, "Bug Report");

        // Body of the email
        String body = "Hey I Came Across A Bug While Whatsweb pro update ";
        intent.putExtra(Intent.EXTRA_TEXT, body);

        // Start the email app
        startActivity(Intent.createChooser(intent, "Send  Email"));
    }

    ActivityResultLauncher<Intent> folderPickerLauncher;

    /**
     * Only RESULT_OK is handled. A cancelled picker returns without touching storageUri or the
     * preferences.
     */
    private void handleFolderPickResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            // Cleared first, so that only the accepted branch below gives it a value.
            storageUri = null;


            // Uri.decode turns percent escapes such as %3A and %2F back into ':' and '/', so the
            // readable tree string below can be compared directly.
            lastIntentText = Uri.decode(String.valueOf(intent.getData()));
            // The picker result is accepted only when its decoded tree URI is this exact folder,
            // so any other picked tree sends the flow to the rejection branch.
            if (Objects.equals(lastIntentText, "content://com.android.externalstorage.documents/tree/primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses")) {
                Objects.requireNonNull(intent);
                storageUri = intent.getData();

                SharedPreferences prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // The saved string is what onCreate, requestStorageAccess and markReloadPending
                // later parse back into storageUri.
                editor.putString("path", storageUri.toString());
                editor.apply();
                // Read and write grants taken this way survive restarts, so hasStorageAccess()
                // can find them among the persisted permissions later.
                getContentResolver().takePersistableUriPermission(storageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Marks access as done, so checkWhatsappInstalled stops showing the storage dialog
                // on later launches.
                prefs.edit().putBoolean("storageacces", true).apply();


            } else {
                // Resets the flag and then re-runs checkWhatsappInstalled. If the package is
                // installed, that shows the storage dialog again, so the user is asked until they
                // pick the exact folder or press cancel.
                prefs.edit().putBoolean("storageacces", false).apply();
                showToast("Please select correct directory");
                checkWhatsappInstalled();
            }
            Log.i("msg", "msg" + intent);
        }
    }

    /**
     * Action handler that simply closes the snackbar it is attached to.
     */
    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    private void showSnackbar(String message) {
        // A custom duration other than the LENGTH constants is read as milliseconds, so this bar
        // stays for two seconds.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, 2000);
        // Setting an action with an empty label attaches the dismiss handler without any visible
        // action text.
        snackbar.setAction("", view -> dismissSnackbar(snackbar, view));
        snackbar.setBackgroundTint(Color.parseColor("#075E54"));
        snackbar.show();
    }

    /**
     * Called only from the guarded layout listener, after the container is measured, so
     * getBannerAdSize can use the real container width. The ad unit and size are set before
     * loadAd.
     */
    private void loadBannerAd() {
        // Set the ad unit ID.
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID"); // Replace with your Ad Unit ID

        // Define the ad size.
        AdSize adSize = getBannerAdSize();
        bannerAdView.setAdSize(adSize);

        // Create an AdRequest and load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

    }

    // Method to handle Ad-Free Option
    private void onAdFreeSelected() {
        showAdFreeDialog();
    }

    private void setupViewPager() {
        // Builds a new adapter from the tab count, which is 3 once onCreate has added its tabs. It
        // must run after those tabs exist, and each call replaces the previous adapter.
        pagerAdapter = new app.status.TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
    }

    private void markReloadPending() {
        // Reassigns the shared static prefs, then sets "reload" to true only when no persisted
        // grant matches but a "path" string was saved. Called from onResume on Q and later.
        prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        String statusPath = prefs.getString("path", "");
        if (!hasStorageAccess() && statusPath.length() != 0) {
            SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
            editor.putBoolean("reload", true);
            editor.apply();
        }
    }

    private void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // Shares plain text whose body is this app's store link, with a fixed subject line.
        sharingIntent.setType("text/plain");
        String subject = "Hey check this App";
        String bodyText = "https://play.google.com/store/apps/details?id=io.brivelix.whatsappwebtogokey";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    private void showInterstitialAd() {
        if (interstitialAd != null) {
            // Show the ad
            interstitialAd.show(Dashboard.this); // Activity where the ad is to be shown
            interstitialAd = null; // A shown ad is not shown again
        }
    }

    private void checkWhatsappInstalled() {
        // Reads the static prefs, so it must run after onCreate assigns them. "storageacces"
        // defaults to false, so with the package installed the dialog appears until a correct
        // folder is accepted.
        if (isPackageInstalled("com.whatsapp")) {
            boolean storageAccess = prefs.getBoolean("storageacces", false);
            if (!storageAccess) {
                showStoragePermissionDialog();
            }
        } else {
            // Shown instead of the dialog when the com.whatsapp package is not found, so no
            // storage flow starts.
            Toast.makeText(getApplicationContext(), "Whatsapp is not installed on your device", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Info-only dialog. Its single OK card just closes it.
     */
    private void showAdFreeDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);

        CardView okButton = dialog.findViewById(R.id.ok_button);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showMessageDialog(String message) {
        // Not cancelable, so back and outside taps are ignored. The null listener on "Ok" still
        // closes the alert, because AlertDialog buttons dismiss by default.
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        aBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", null);
        AlertDialog alert = aBuilder.create();
        alert.show();
    }

    /**
     * OK opens the store listing through openPlayStorePage and then closes the dialog. Cancel only
     * closes it.
     */
    private void showRatingDialog() {

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.rating_dialog);

        CardView okButton = dialog.findViewById(R.id.ok_button);
        CardView cancelButton = dialog.findViewById(R.id.cancel_button);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openPlayStorePage();
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same layout pattern as the rating dialog, but OK opens the share chooser from shareApp.
     */
    private void showShareDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.share_dialog);
        CardView okButton = dialog.findViewById(R.id.ok_button);
        CardView cancelButton = dialog.findViewById(R.id.cancel_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showSnackbarOnUiThread(String message) {
        // runOnUiThread runs the action at once when called on the UI thread, as from the cancel
        // click below, and otherwise posts it.
        this.runOnUiThread(() -> showSnackbar(message));
    }

    /* Storage permission dialog */
    private void showStoragePermissionDialog() {
        // OK branches on SDK level. Q and later go to the folder picker flow, while older versions
        // request both storage permissions only if write is not yet granted. Cancel records that
        // access was refused.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.storage_dialog);
        CardView okButton = dialog.findViewById(R.id.ok_button);
        CardView cancelButton = dialog.findViewById(R.id.cancel_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestStorageAccess();
                } else {
                    int permissionCheck = ContextCompat.checkSelfPermission(Dashboard.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Dashboard.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                storagePermissionCode);
                    }
                }
                // Closes the dialog right after starting the picker or the permission request. The
                // outcome is handled later in the result callbacks.
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes through the static prefs, so the next checkWhatsappInstalled call shows
                // this dialog again.
                prefs.edit().putBoolean("storageacces", false).apply();
                showSnackbarOnUiThread("This app can't work without storage permissions!");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void checkVersionUpdate() {
        int versionCode;
        try {
            // If the package lookup fails, the method returns without reading or writing the
            // stored version.
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // A stored 0 means no version was recorded yet. In that case nothing is shown and the
        // current code is saved silently.
        int lastShownDialogVersion = prefs.getInt("lastShownVersionCode", 0);
        if (lastShownDialogVersion != 0) {
            // Example: stored 12 and installed 13 shows the message and stores 13. On the next
            // resume 13 >= 13, so it returns without showing anything.
            if (lastShownDialogVersion >= versionCode) return;
            showMessageDialog(getString(R.string.dashboardversionInfo));
        }
        prefs.edit().putInt("lastShownVersionCode", versionCode).apply();
    }

    /**
     * Single-button info dialog, opened from the rate card on Q and later.
     */
    private void showVersionDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.version_dialog);
        CardView okButton = dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void toggleDarkMode() {

        // Flips the stored flag and recreates the activity. The new onCreate reads "darkMode"
        // again to pick the theme, icons and night mode.
        boolean isDarkModeEnabled = prefs.getBoolean("darkMode", false);

        // Toggle the dark mode setting
        prefs.edit().putBoolean("darkMode", !isDarkModeEnabled).apply();

        // Log the new dark mode state
        Log.d("WAWEBTOGO", "Dark Mode Enabled: " + !isDarkModeEnabled);

        // Restart the activity to apply the changes
        recreate();
        // Called after recreate(), so the fade animation applies to the restart transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    public void applyDarkTheme() {
        // Needs the window to exist, and the findViewById below needs setContentView to have run,
        // which is why onCreate calls this only after the layout is set.
        this.getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        try {
            // getSupportActionBar() may return null when the theme has no action bar. The NullPointerException from
            // requireNonNull is caught, so only the bar tint is skipped.
            ActionBar actionBar = Objects.requireNonNull(this.getSupportActionBar());
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        } catch (NullPointerException ignored) {
        }
        // Change wallpaper to dark mode wallpaper
        findViewById(R.id.dashboardview).setBackgroundResource(R.drawable.wallpaper_dark);
    }

    /**
     * Loading is asynchronous, so interstitialAd stays unchanged until one of the callbacks below
     * runs. It is called from onCreate and again on each reload step of cycleInterstitialAd.
     */
    public void loadInterstitialAd() {
        // Request a new interstitial ad
        String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";  // Replace with your AdMob ad unit ID
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the interstitial ad
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("Dashboard", loadAdError.getMessage());
                // With the field left null, showInterstitialAd does nothing until a later load
                // succeeds.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stored so that the next showInterstitialAd call can display it. The callback
                // below is attached before any show.
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad after dismissal means each loaded interstitial is shown
                        // at most once, and showInterstitialAd() then does nothing until another
                        // load succeeds. An ad loaded meanwhile is kept.
                        if (interstitialAd == ad) interstitialAd = null; // Reset the ad to null after it's shown
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        // Clears the field unconditionally, unlike the dismiss callback, which
                        // clears it only if it still holds this ad.
                        interstitialAd = null; // Reset the ad to null if it fails to show
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad was shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });

            }
        });
    }


    /**
     * Two dialogs in a row. "yes" opens a second dialog asking for a rating, and the neutral "no"
     * button closes the first dialog without any action.
     */
    @Override
    public void onBackPressed() {
        // The exit dialog decides; back alone does not finish the activity.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Really Exit ?").setMessage("Are you sure you want to exit ?").setIcon(R.drawable.star).setNeutralButton(android.R.string.no, null).setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Dashboard.this);
                builder.setTitle("How about Rating us").setMessage("That Motivates Us ! Would you ?").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Unlike openPlayStorePage, this intent has no package set, so any app
                        // that handles the link can open it.
                        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                        rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=io.brivelix.whatsappwebtogokey"));
                        startActivity(rateIntent);
                    }
                }).setNegativeButton("no", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Brings the home screen to the front in a new task. The activity itself
                        // is not finished here.
                        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                        homeIntent.addCategory(Intent.CATEGORY_HOME);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(homeIntent);
                    }
                }).create().show();
            }
        }).create().show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent intent;
        // Maps each button id to one quote activity. button1 has no case, so it and any other
        // unknown id fall to the default Motivational screen.
        switch (v.getId()) {
            case R.id.button2:
                intent = new Intent(this, Friendship.class);
                break;
            case R.id.button3:
                intent = new Intent(this, Funny.class);
                break;
            case R.id.button4:
                intent = new Intent(this, Love.class);
                break;
            case R.id.button5:
                intent = new Intent(this, Lessons.class);
                break;
            case R.id.button6:
                intent = new Intent(this, Broken.class);
                break;
            case R.id.button7:
                intent = new Intent(this, Dream.class);
                break;
            case R.id.button8:
                intent = new Intent(this, Workout.class);
                break;
            case R.id.button9:
                intent = new Intent(this, Music.class);
                break;
            case R.id.button10:
                intent = new Intent(this, Sports.class);
                break;
            case R.id.button11:
                intent = new Intent(this, Success.class);
                break;
            default:
                intent = new Intent(this, Motivational.class);
                break;
        }
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /* prefs*/
        prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        // Read before super.onCreate so the dark mode choice is known before the layout is
        // inflated.
        darkMode = prefs.getBoolean("darkMode", false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // load banner ads
        adViewContainer = findViewById(R.id.ad_view_container);
        // The banner view is created in code and added to the container, so its size and ad unit
        // can be set later in loadBannerAd.
        bannerAdView = new AdView(this);
        adViewContainer.addView(bannerAdView);

        // Load the banner once the container has been laid out
        adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!bannerLoaded) {
                    bannerLoaded = true;
                    loadBannerAd();
                }
            }
        });
        // load intersial ads
        loadInterstitialAd();
        appContext = getApplicationContext();
        tabLayout = findViewById(R.id.tabLayoutdash);
        viewPager = findViewById(R.id.viewpager_fragments);
        dashboardLayout = findViewById(R.id.dashboardview);
        bottomNavigation = findViewById(R.id.navigation1);
        // Tabs are added in this order, so positions 0, 1 and 2 are images, videos and saved
        // files, matching the pager pages.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.images)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.videos)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.saved_files)));
        // Pager swipes update the selected tab here, and tab taps move the pager in onTabSelected
        // below, which keeps the two in step both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        quotesLayout = findViewById(R.id.Quoteshznal);
        statusQuotesCard = findViewById(R.id.statusQuotes);
        quotesBackLayout = findViewById(R.id.Quotesback);
        shareCard = findViewById(R.id.sharebutton);
        rateCard = findViewById(R.id.rateit);
        whatsWebCard = findViewById(R.id.whatsweb);
        watsBackIcon = findViewById(R.id.watsback_ic);
        cleanerIcon = findViewById(R.id.cleaner_ic);
        directIcon = findViewById(R.id.direct_ic);
        quotesIcon = findViewById(R.id.quotes_ic);
        BottomNavigationView bottomNavigation = findViewById(R.id.navigation1);
        // The listener is attached to the view found here. The bottomNavigation field holds the
        // same view, found earlier by the same id.
        bottomNavigation.setOnNavigationItemSelectedListener(bottomNavListener);
        // Light mode by default. The dark branch below switches it to night mode.
        int currentNightMode = AppCompatDelegate.MODE_NIGHT_NO;
        if (darkMode) {
            applyDarkTheme();
            watsBackIcon.setBackgroundResource(R.mipmap.ic_launcher_dark);
            cleanerIcon.setBackgroundResource(R.mipmap.ic_cleaner_dark);
            directIcon.setBackgroundResource(R.mipmap.ic_direct_dark);
            quotesIcon.setBackgroundResource(R.mipmap.ic_bug_dark);
            currentNightMode = AppCompatDelegate.MODE_NIGHT_YES;

        }

        // Night or day mode follows darkMode read from prefs.
        // Changing the default mode can itself recreate the activity.
        AppCompatDelegate.setDefaultNightMode(currentNightMode);
        // The adapter is built here once. The branches below may build it again after storageUri
        // or the permission state is known.
        setupViewPager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkWhatsappInstalled();
            // Opens the same preferences file as the static prefs field.
            SharedPreferences prefs = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
            String statusPath = prefs.getString("path", "");
            if (statusPath.length() != 0) {
                // Restores the saved tree URI and then rebuilds the adapter, so the pager is
                // recreated after storageUri has been set.
                storageUri = Uri.parse(prefs.getString("path", ""));
                setupViewPager();
            }
        } else {
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Below Q, the runtime permission is requested when missing. Otherwise the adapter is
            // rebuilt.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        storagePermissionCode);
            } else {
                setupViewPager();
            }
        }

        initFileLists();
        directIntent = new Intent(this, WhatsDirect.class);
        // The card held in shareCard starts the WhatsDirect activity, not a share intent.
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(directIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        cleanerIntent = new Intent(this, MainActivityCleaner.class);
        // On Q and later this card only shows the version dialog. Older versions open the cleaner
        // screen.
        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    showVersionDialog();
                } else {
                    startActivity(cleanerIntent);

                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });

        webviewIntent = new Intent(this, WebviewActivity.class);
        // The ad cycle runs before the web view activity starts, so a loaded interstitial is shown
        // on top of this transition.
        whatsWebCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the 5-cycle ad logic here

                cycleInterstitialAd();  // Show the ad as per the 5-click cycle

                startActivity(webviewIntent);

                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // The icon held in quotesIcon opens the bug-report email chooser.
        quotesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBugReportEmail();

            }
        });
        // button1 is wired like the others, but onClick has no case for it, so it opens the
        // default Motivational screen.
        Button button1 = findViewById(R.id.button1);
        button1.setOnClickListener(this);

        Button button2 = findViewById(R.id.button2);
        button2.setOnClickListener(this);

        Button button3 = findViewById(R.id.button3);
        button3.setOnClickListener(this);

        Button button4 = findViewById(R.id.button4);
        button4.setOnClickListener(this);

        Button button5 = findViewById(R.id.button5);
        button5.setOnClickListener(this);

        Button button6 = findViewById(R.id.button6);
        button6.setOnClickListener(this);

        Button button7 = findViewById(R.id.button7);
        button7.setOnClickListener(this);

        Button button8 = findViewById(R.id.button8);
        button8.setOnClickListener(this);

        Button button9 = findViewById(R.id.button9);
        button9.setOnClickListener(this);

        Button button10 = findViewById(R.id.button10);
        button10.setOnClickListener(this);

        Button button11 = findViewById(R.id.button11);
        button11.setOnClickListener(this);
        // Registration happens in onCreate, as the Activity Result API requires before the
        // activity starts. Dialog buttons that launch the picker can only be tapped after onCreate
        // returns.
        folderPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            handleFolderPickResult(result);
        });
        // Runs on every SDK level, so on Q and later the legacy storage permissions are requested
        // here as well when missing.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    storagePermissionCode);
        }

    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            // Releases the banner before the activity is torn down. The null check covers a
            // destroy that happens before onCreate created the view.
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /* Called when leaving the activity */
    @Override
    public void onPause() {
        if (bannerAdView != null) {
            // Pauses banner refresh while the activity is not in the foreground. resume() in
            // onResume undoes this.
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results carrying this class's request code get past this check. Others only reach
        // the superclass call above.
        if (requestCode == storagePermissionCode) {
            if (grantResults.length > 0) {
                int writeExternalStorage = grantResults[0];

            }
        }
    }

    /* Called when returning to the activity */
    @Override
    protected void onResume() {
        // On Q and later, each return to the screen re-checks the grant and may set the "reload"
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            markReloadPending();
        }
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        super.onResume();
        // Runs after super.onResume, so a pending version message can appear on any resume,
        // including one after returning from another screen.
        checkVersionUpdate();
    }

}
