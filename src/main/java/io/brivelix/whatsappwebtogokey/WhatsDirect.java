/*
 * An activity that reads a phone number from a text field and a country code from a picker. It
 * then either opens a WhatsApp chat link for that number or opens the contacts app's new-contact
 * screen prefilled with it. Each button handler first calls advanceAdCycle, which counts taps and
 * periodically shows an interstitial ad. The interstitialAd field is shared between loadAd's
 * asynchronous callbacks and showAd. onCreate reads the dark-mode preference, sets the layout and
 * starts the first ad load.
 */
package io.brivelix.whatsappwebtogokey;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hbb20.CountryCodePicker;

public class WhatsDirect extends AppCompatActivity {
    /**
     * App-private preferences named after the package; only the "darkMode" flag is read here.
     */
    SharedPreferences prefs;

    //String to hold full phone number.
    private String fullNumber;

    /**
     * Read once in onCreate and not updated afterwards.
     */
    private boolean darkMode;
    /**
     * Assigned only in SaveContact; the other handlers look the view up into a local of the same
     * name.
     */
    private EditText inputField = null;

    /**
     * Null until a load succeeds, and set back to null after a load fails, a show fails, or the
     * shown ad is dismissed.
     */
    private InterstitialAd interstitialAd;
    /**
     * Tap counter for advanceAdCycle, starting at 1.
     */
    private int adCycleCount = 1;



    /**
     * The dialog is not cancelable, so only the Ok button, which has no listener and just
     * dismisses, closes it.
     */
    private void showMessageDialog(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton("Ok", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false
     * here.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The fifth call shows an ad and then every fourth call after that: calls 1 to 4 raise the
     * count from 1 to 5, call 5 shows and resets to 2, and calls 6 to 8 raise it back to 5.
     */
    private void advanceAdCycle() {
        if (this.adCycleCount == 5) {
            // The load is asynchronous, so showAd on the next line shows an ad loaded earlier,
            // while this request refills the field for a later show.
            loadAd();
            showAd();
            this.adCycleCount = 2;
        } else {
            this.adCycleCount++;
        }
    }

    private void showInfoDialog() {
        showMessageDialog(R.string.directchat);
    }

    /**
     * With no ad loaded this does nothing, but the tap has still been counted.
     */
    private void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    public void SaveContact(View view) {
        advanceAdCycle();
        EditText inputField = findViewById(R.id.inputField);
        String number = inputField.getText().toString();

        // An empty field only shows the error dialog; no contact screen is opened.
        if(number.isEmpty()) {
            showEmptyNumberError();
        } else {
            // ACTION_INSERT with the raw-contact content type asks the contacts app for a
            // new-contact editor, and the PHONE extra prefills its number.
            Intent addContact = new Intent(Intent.ACTION_INSERT);
            addContact.setType(ContactsContract.RawContacts.CONTENT_TYPE);

            CountryCodePicker countryCodePicker = findViewById(R.id.cpp);

            this.inputField = findViewById(R.id.inputField);

            // The picker's country code with plus is joined directly to the raw input text, with no
            // separator; no carrier-number field is registered here, so the picker has no full number.
            fullNumber = countryCodePicker.getSelectedCountryCodeWithPlus() + this.inputField.getText();
            addContact.putExtra(ContactsContract.Intents.Insert.PHONE, fullNumber);
            startActivity(addContact);
        }
    }

    /**
     * Counts as a tap for the ad cycle, then empties the field.
     */
    public void clearNumber(View v)
    {
        advanceAdCycle();
        EditText inputField = findViewById(R.id.inputField);
        inputField.setText("");
    }

    /**
     * Counts as a tap, then leaves the activity.
     */
    public void cleardismiss(View v)
    {
        advanceAdCycle();
        onBackPressed();
        finish();
    }

    public void contactOnWhatsApp(View v) {
        advanceAdCycle();

        EditText inputField = findViewById(R.id.inputField);
        String number = inputField.getText().toString();

        if(number.isEmpty()) {
            showEmptyNumberError();
        } else {
            CountryCodePicker countryCodePicker = findViewById(R.id.cpp);
            // Registering the field lets the picker combine its selected country code with the
            // typed number in getFullNumber, returned without a plus sign.
            countryCodePicker.registerCarrierNumberEditText(inputField);
            String numberToSend = countryCodePicker.getFullNumber();

            // Only the "com.whatsapp" package is checked; if it is absent, a toast is shown and no
            // link is opened.
            if(isPackageInstalled("com.whatsapp")) {
                // The number is appended to the link's phone parameter as returned by the picker,
                // without URL encoding.
                String url = "https://api.whatsapp.com/send?phone="+ numberToSend;
                Intent chatIntent = new Intent(Intent.ACTION_VIEW);
                chatIntent.setData(Uri.parse(url));
                startActivity(chatIntent);

            } else {
                Toast.makeText(this, "Whatsapp is not installed on your device", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The preference is read before super.onCreate and the layout, so the dark-mode branch
        // below can act on it.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        darkMode = prefs.getBoolean("darkMode", false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsdirect);
        // The completion callback is empty, and loadAd runs right after without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus status) {

            }
        });

        loadAd();


        int nightMode;
        // The dark wallpaper is set only on the cpp1 view and only in dark mode; light mode keeps
        // the layout's background.
        if(darkMode) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
            View backImage = findViewById(R.id.cpp1);
            backImage.setBackgroundResource(R.drawable.wallpaper_dark);
        } else {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        // The default night mode applies to the whole app, and changing it can recreate running
        // activities.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.action_menudirect, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both recognised items still fall through to the superclass call at the end.
        if (id == R.id.directdash) {
            onBackPressed();
            finish();
        }

        if (id == R.id.info) {
            showInfoDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Unlike showMessageDialog, this uses the AndroidX dialog, can be cancelled, and is centred by
     * setting the window gravity after create and before show.
     */
    public void showEmptyNumberError() {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("Error");
        dialogBuilder.setMessage("Please Enter A Number");
        Dialog dialog = dialogBuilder.create();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Each call starts a new request, and its result replaces whatever ad the field holds when the
     * callback runs.
     */
    public void loadAd() {
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Handle the error
                Log.i(ContentValues.TAG, adError.getMessage());
                // A failed load also discards an ad that was already held.
                interstitialAd = null;

            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                WhatsDirect.this.interstitialAd = interstitialAd;

                // A callback is attached to each loaded ad, so every ad clears the field for
                // itself.
                WhatsDirect.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The field is cleared after the ad is dismissed, so a shown ad is never
                        // shown again; a new one needs another load. An ad loaded meanwhile is kept.
                        if (WhatsDirect.this.interstitialAd == interstitialAd) WhatsDirect.this.interstitialAd = null;
                    }

                    // Unlike the dismissal callback, this clears the field unconditionally, even
                    // if a newer ad has arrived.
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        WhatsDirect.this.interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });


            }
        });
    }

}
