/*
 * Lists the strings of the lessons array resource, one per row. Tapping a row copies its text to
 * the clipboard, stores it in selectedQuote and shows the share button until 5000 ms after the
 * last tap. The share button sends selectedQuote plus a credit line ending in storeLink through a
 * system chooser. onCreate reads the darkMode preference once to choose colors and night mode, and
 * finds shareButton before attaching the two listeners that use it.
 */
package io.brivelix.whatsappwebtogokey.fagm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.brivelix.whatsappwebtogokey.R;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Lessons extends AppCompatActivity {
    ListView quoteList;
    FloatingActionButton shareButton;
    /**
     * Static, so it keeps the last tapped text across every instance of this class.
     */
    public static String selectedQuote;
    CardView dismissCard;
    private SharedPreferences prefs;
    private boolean darkMode;

    /**
     * Built with the activity on the main thread, so the delayed hide runs there, where views may
     * be changed.
     */
    private final Handler handler = new Handler();

    /**
     * Hides the share button 5000 ms after the latest tap; a tap removes the hide queued by an
     * earlier one.
     */
    private void hideShareButtonLater() {
        // A null token drops every pending message, and only this method posts here; taps at 0 s
        // and 3 s hide the button at 8 s.
        handler.removeCallbacksAndMessages(null);
        final Runnable r = new Runnable() {
            public void run() {
                shareButton.setVisibility(View.GONE);
            }
        };

        handler.postDelayed(r, 5000);
    }
    /**
     * Runs the back handling, then finishes this screen; the View parameter gives it the shape of
     * a click handler.
     */
    public void cleardismiss(View view) {
        onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motivational);
        // Preferences file named after the package; a missing darkMode key reads as false, meaning
        // light colors.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        darkMode = prefs.getBoolean("darkMode", false);
        // The completion listener is empty, so nothing here waits for ad setup.
        MobileAds.initialize(Lessons.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        dismissCard = findViewById(R.id.dismiss);
        String[] quotes = getResources().getStringArray(R.array.lessons);
        // Only a stored true blackens the root view and dismiss card and picks night mode, which
        // then applies to every AppCompat screen of the app.
        int mode = AppCompatDelegate.MODE_NIGHT_NO;
        if (darkMode) {
            findViewById(R.id.motiv).setBackgroundResource(R.color.black);
            dismissCard.setBackgroundResource(R.color.black);
            mode = AppCompatDelegate.MODE_NIGHT_YES;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Lessons.this, android.R.layout.simple_list_item_1, quotes);
        final Window window = getWindow();
        // The status bar color set further down only shows once the translucent-status flag is
        // off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        quoteList = findViewById(R.id.motivationa);
        quoteList.setAdapter(arrayAdapter);
        shareButton = findViewById(R.id.fl);
        shareButton.setBackgroundResource(R.drawable.ic_share);
        window.setStatusBarColor(ContextCompat.getColor(Lessons.this, R.color.colorPrimary));

        quoteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shareButton.setVisibility(View.VISIBLE);
                hideShareButtonLater();
                // The cast holds because each simple_list_item_1 row is a single TextView.
                TextView clickedTextView = (TextView) view;
                selectedQuote = clickedTextView.getText().toString();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces the primary clip with the row text under the label Status.
                ClipData clipData = ClipData.newPlainText("Status", selectedQuote);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(Lessons.this, "Copied Successfully", Toast.LENGTH_LONG).show();

            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String appLink = " \nShared Using Whatsweb Pro Quotes Get More Here:  " + storeLink;
                // For a quote Q the body is Q, newline, space, newline, the credit line ending in
                // storeLink, then a trailing space.
                String body = selectedQuote + "\n" + appLink + " ";
                intent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(intent, "Share using"));
            }
        });
    }
    private static final String storeLink = "https://play.google.com/store/apps/details?id=com.example.quotesapp";

}
