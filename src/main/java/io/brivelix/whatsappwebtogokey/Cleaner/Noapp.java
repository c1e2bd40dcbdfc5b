/*
 * Checks whether the package "com.whatsapp" is installed and stores the result as a boolean under
 * "Status" in the "Status" preferences file. When the package is missing, it also shows a dialog
 * whose only exit opens Dashboard. In the separate "PrefsFile" preferences, it stamps "lastRun"
 * with the current time on every creation and sets "enabled" to true only on the first run.
 */
package io.brivelix.whatsappwebtogokey.Cleaner;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import io.brivelix.whatsappwebtogokey.Dashboard;
import io.brivelix.whatsappwebtogokey.R;

public class Noapp extends AppCompatActivity {
    private Dialog dialog;
    private ProgressDialog progressDialog;

    private SharedPreferences prefs = null;
    private SharedPreferences.Editor prefsEditor = null;
    /**
     * getPackageInfo either returns or throws NameNotFoundException, so the flag starts true and
     * is cleared only by that exception.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        boolean found = true;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }
    private void showCleanerDialog() {

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_cleaner);
        // Because back presses and outside taps cannot close the dialog, the ok_button card below
        // is the only way out: it starts Dashboard and then dismisses the dialog.
        dialog.setCancelable(false);
        CardView cardView = dialog.findViewById(R.id.ok_button);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Noapp.this, Dashboard.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Needs prefs to be assigned first, as onCreate does before calling it. The View argument is
     * not read, which lets onCreate pass null.
     */
    public void enableNotification(View v)
    {

        prefsEditor = prefs.edit();
        prefsEditor.putLong("lastRun", System.currentTimeMillis());
        prefsEditor.putBoolean("enabled", true);
        prefsEditor.apply();
        Log.v("MainActivity", "Notifications enabled");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_app);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Status", Context.MODE_PRIVATE);
        boolean isWhatsappInstalled = isPackageInstalled("com.whatsapp");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        progressDialog.show();

        prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
        // A missing "lastRun" key marks the first run, which also sets "enabled". Every later run
        // only refreshes the timestamp.
        if (!prefs.contains("lastRun")) {
            enableNotification(null);
        } else {
            updateLastRun();
        }

        Log.v("MainActivity", "Starting CheckRecentRun service...");
        if (isWhatsappInstalled) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("Status", true);
            editor.apply();
        } else {
            sharedPreferences.edit().putBoolean("Status", false).apply();
            showCleanerDialog();
        }
        progressDialog.dismiss();
    }


    public void updateLastRun()
    {

        // Writes only "lastRun", so any "enabled" value already stored is kept unchanged.
        prefsEditor = prefs.edit();
        prefsEditor.putLong("lastRun", System.currentTimeMillis());
        prefsEditor.apply();
    }

}
