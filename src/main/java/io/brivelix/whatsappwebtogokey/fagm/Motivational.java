/*
 * Shows a list of quotes from a string array resource. Tapping a row copies its text to the
 * clipboard, confirms with a brief Snackbar, and reveals a share button that hides itself 5
 * seconds after the latest tap. Before the list is bound, the stored dark-mode flag picks the
 * background and the app-wide night mode. The tap stores the row text in the static selectedQuote,
 * and the share button reads that field to build a plain-text send intent for the most recently
 * tapped row.
 */
package io.brivelix.whatsappwebtogokey.fagm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import io.brivelix.whatsappwebtogokey.R;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Motivational extends AppCompatActivity {

    ListView listView;

    FloatingActionButton shareFab;

    CardView dismissCard;

    int modeLight = AppCompatDelegate.MODE_NIGHT_NO;

    int modeDark = AppCompatDelegate.MODE_NIGHT_YES;
    private boolean darkMode;
    private SharedPreferences prefs;

    /**
     * Static, so the value belongs to the class rather than one screen instance and outlives the
     * activity; it stays null until the first row tap.
     */
    public static String selectedQuote;

    // A no-argument Handler binds to the creating thread's Looper, here the UI thread, so the
    // Runnable runs where views may be changed.
    private final Handler handler = new Handler();

    /**
     * Hides the share button 5000 ms after the latest tap; a tap removes the hide queued by an
     * earlier one.
     */
    private void hideFabLater() {

        // Passing null clears every pending callback on this handler, and the only thing posted
        // here is the hide runnable, so repeated taps push the hide back: taps at 0 s and 3 s
        // leave a single hide at 8 s.
        handler.removeCallbacksAndMessages(null);

        final Runnable r = new Runnable() {
            public void run() {

                shareFab.setVisibility(View.GONE);
            }
        };

        handler.postDelayed(r, 5000);

    }

    /**
     * A public void method taking one View is the signature an android:onClick layout attribute
     * requires, so a layout can bind it by name.
     */
    public void cleardismiss(View view) {

        onBackPressed();
        finish();
    }

    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    private void showCopiedSnackbar() {
        // A positive int duration is read as milliseconds, so the message stays about 0.9 s;
        // anchoring to the content root makes it appear over whatever layout is set.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Copied Successfully", 900);

        snackbar.setAction("", view -> dismissSnackbar(snackbar, view));

        int greenLight = Color.parseColor("#075E54");
        snackbar.setBackgroundTint(greenLight);
        snackbar.show();
    }

    private void showCopiedSnackbarOnUi() {
        // onItemClick already runs on the UI thread, and there runOnUiThread executes the action
        // at once instead of posting it.
        runOnUiThread(() -> showCopiedSnackbar());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motivational);
        // The preferences file is named after the package, so any screen opening the same name
        // shares the darkMode key; a missing key yields false, the light theme.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        darkMode = prefs.getBoolean("darkMode", false);

        // The completion listener is empty, so nothing here waits on or reacts to the ads SDK
        // finishing its setup.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus result) {

            }
        });

        dismissCard = findViewById(R.id.dismiss);

        String[] nameList = getResources().getStringArray(R.array.moti);

        // simple_list_item_1 makes each row a single TextView, which is what lets the click
        // handler cast the row view to TextView.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, nameList);

        // setDefaultNightMode applies to every AppCompat activity in the process, not only this
        // one, so the stored choice also sets the theme of other screens.
        if(darkMode) {
            findViewById(R.id.motiv).setBackgroundResource(R.color.black);
            dismissCard.setBackgroundResource(R.color.black);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        

        listView = findViewById(R.id.motivationa);

        listView.setAdapter(arrayAdapter);

        shareFab = findViewById(R.id.fl);

        shareFab.setBackgroundResource(R.drawable.ic_share);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                shareFab.setVisibility(View.VISIBLE);
                hideFabLater();


                // Takes the row's displayed text rather than indexing nameList by position; with
                // this adapter both give the same string.
                selectedQuote = ((TextView) view).getText().toString();

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // The label "Status" only describes the clip; the pasted content is the quote text
                // alone.
                ClipData clipData = ClipData.newPlainText("Status", selectedQuote);

                clipboard.setPrimaryClip(clipData);
                showCopiedSnackbarOnUi();
            }
        });


        shareFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick a
                // receiving app on every share instead of a remembered default; the text is the
                // quote, a blank line and a fixed attribution line.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, selectedQuote +"\n" +" \n" +"Shared Using Whatsweb Pro Quotes" +" "+"Get More Here:  https://play.google.com/store/apps/details?id=com.example.quotes" +" ");

                startActivity(Intent.createChooser(share, "Share using"));

            }
        });

    }
}
