/*
 * Lists the entries of the workout string array using the shared quote layout. A tap on a row
 * copies its text to the clipboard, shows a long Toast, and makes a share button visible until 5
 * seconds after the latest tap. Before the list is bound, the stored dark-mode flag decides the
 * background and the app-wide night mode, and the status bar is given the primary colour. The
 * share handler sends the static selectedQuote, which the list handler sets on each tap.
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

public class Workout extends AppCompatActivity {

    ListView listView;

    FloatingActionButton shareFab;

    CardView dismissCard;

    /**
     * Held statically, so it survives this screen's recreation and stays null until a row is
     * tapped.
     */
    public static String selectedQuote;
    private boolean darkMode;
    private SharedPreferences prefs;

    /**
     * Constructed on the UI thread, so the delayed hide runs there and may change the button's
     * visibility.
     */
    private final Handler handler = new Handler();

    /**
     * Hides the share button 5000 ms after the latest tap; a tap removes the hide queued by an
     * earlier one.
     */
    private void hideFabLater() {

        // Each tap drops the pending hide via the null token and queues a new one, so only the
        // last tap counts: taps at 0 s and 2 s hide at 7 s.
        handler.removeCallbacksAndMessages(null);

        final Runnable r = new Runnable() {
            public void run() {

                shareFab.setVisibility(View.GONE);
            }
        };

        handler.postDelayed(r, 5000);

    }

    /**
     * A public method with a single View parameter is what android:onClick in a layout can invoke.
     */
    public void cleardismiss(View view) {

        onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motivational);
        // Opens the preferences file named after the package; darkMode falls back to false when it
        // has never been saved.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        darkMode = prefs.getBoolean("darkMode", false);

        // The listener body is empty, so ad setup completion has no effect here.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus result) {

            }
        });

        dismissCard = findViewById(R.id.dismiss);

        String[] nameList = getResources().getStringArray(R.array.workout);

        // The night mode set here is the default for all AppCompat activities in the process, not
        // only this one.
        if(darkMode) {
            findViewById(R.id.motiv).setBackgroundResource(R.color.black);
            dismissCard.setBackgroundResource(R.color.black);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Rows from simple_list_item_1 are TextViews, which is why the click handler can cast the
        // row view.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, nameList);

        Window window = this.getWindow();

        // Clearing translucency lets the status bar colour set below be drawn solid.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        listView = findViewById(R.id.motivationa);

        listView.setAdapter(arrayAdapter);

        shareFab = findViewById(R.id.fl);

        shareFab.setBackgroundResource(R.drawable.ic_share);


        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                shareFab.setVisibility(View.VISIBLE);
                hideFabLater();

                // Reads the text the row displays instead of indexing nameList.
                selectedQuote = ((TextView) view).getText().toString();

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clipData = ClipData.newPlainText("Status", selectedQuote);

                clipboard.setPrimaryClip(clipData);

                // A long Toast remains about 3.5 s.
                Toast.makeText(Workout.this, "Copied Successfully", Toast.LENGTH_LONG).show();
            }
        });


        shareFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chooser prompts for a target app on each share; the text sent is the quote,
                // a blank line and a fixed attribution line.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, selectedQuote +"\n" +" \n" +"Shared Using Whatsweb Pro Quotes" +" "+"Get More Here:  https://play.google.com/store/apps/details?id=com.example.quotes" +" ");

                startActivity(Intent.createChooser(share, "Share using"));

            }
        });

    }
}
