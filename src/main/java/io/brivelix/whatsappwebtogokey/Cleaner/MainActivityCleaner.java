/*
 * Checks that WhatsApp is installed, then shows one tab per WhatsApp media folder and lists that
 * folder's files. A tab sets viewMode, and listFiles rebuilds the item list and a new adapter for
 * that mode. The first display and every deletion also go through listFiles, so each refresh
 * starts with nothing selected. Taps reported by the adapter drive an interstitial ad counter.
 */
package io.brivelix.whatsappwebtogokey.Cleaner;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;

import io.brivelix.whatsappwebtogokey.R;

import java.io.File;
import java.util.ArrayList;

import app.gallery.FileAdapter;
import app.model.GalleryItem;

/**
 * Lists WhatsApp's media files one kind at a time and deletes the selected ones. Without WhatsApp
 * it hands over to Noapp.
 */
public class MainActivityCleaner extends AppCompatActivity {
    /**
     * WhatsApp's media folders, in the order of FileAdapter's view modes 1 to 4.
     */
    private static final String[] FOLDERS = {"WhatsApp Images", "WhatsApp Video", "WhatsApp Audio", "WhatsApp Documents"};

    private RecyclerView fileList;
    private Button deleteButton;
    private ArrayList<GalleryItem> items = new ArrayList<>();
    /**
     * Ranges from 1 to 4 and equals the tab position plus one, because tabs are added in FOLDERS
     * order; FOLDERS[viewMode - 1] picks the folder.
     */
    private int viewMode = 1;
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show or
     * load.
     */
    private InterstitialAd interstitialAd;
    /**
     * Counts item taps as the other screens do: an ad on the fourth, then on every fourth.
     */
    private int adCycleCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            startActivity(new Intent(this, Noapp.class));
            finish();
            // Stops set-up here so that no layout or list is built on a screen that is already
            // finishing.
            return;
        }
        setContentView(R.layout.activity_cleaner);
        loadInterstitialAd();
        fileList = findViewById(R.id.cleaner_list);
        deleteButton = findViewById(R.id.delete_button);
        deleteButton.setOnClickListener(v -> deleteSelected());
        TabLayout kinds = findViewById(R.id.cleaner_tabs);
        for (String folder : FOLDERS) {
            // Strips the nine-character "WhatsApp " prefix, so "WhatsApp Images" shows as
            // "Images".
            kinds.addTab(kinds.newTab().setText(folder.substring("WhatsApp ".length())));
        }
        kinds.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewMode = tab.getPosition() + 1;
                listFiles();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        listFiles();
    }

    private void listFiles() {
        // listFiles returns null when the folder does not exist or cannot be read, and the null
        // check below turns that into an empty list.
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/" + FOLDERS[viewMode - 1]).listFiles();
        items = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    // The extension is everything after the last dot, so "IMG-1.jpg" gives "jpg".
                    // With no dot, lastIndexOf gives -1, so "notes" yields the whole name. The
                    // images tab gets one icon and every other tab gets another.
                    items.add(new GalleryItem(file.getAbsolutePath(), name, file.length(), name.substring(name.lastIndexOf('.') + 1),
                            R.color.colorPrimary, viewMode == 1 ? R.drawable.img : R.drawable.video));
                }
            }
        }
        // Images and videos show three per row; audio and documents show one per row.
        fileList.setLayoutManager(new GridLayoutManager(this, viewMode <= 2 ? 3 : 1));
        // The first callback ignores its arguments and just recounts the selection. The second
        // takes no arguments and advances the ad counter.
        fileList.setAdapter(new FileAdapter(viewMode, this, items, (view, all) -> updateDeleteButton(), this::advanceAdCycle));
        updateDeleteButton();
    }

    private void updateDeleteButton() {
        int count = 0;
        for (GalleryItem item : items) {
            if (item.isSelected()) count++;
        }
        deleteButton.setText(getString(R.string.delete_selected, count));
    }

    private void deleteSelected() {
        for (GalleryItem item : items) {
            if (item.isSelected()) new File(item.getPath()).delete();
        }
        listFiles();
    }

    private void advanceAdCycle() {
        // Starting at 1, the fifth tap finds 5 and shows an ad. Resetting to 2 makes every later
        // ad come four taps after the previous one.
        if (adCycleCount == 5) {
            // The load is asynchronous, so show uses an ad that an earlier load left in the field.
            // If none is ready, nothing shows, but the counter still resets.
            loadInterstitialAd();
            if (interstitialAd != null) interstitialAd.show(this);
            adCycleCount = 2;
        } else {
            adCycleCount++;
        }
    }

    private void loadInterstitialAd() {
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
}
