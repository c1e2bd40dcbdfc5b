/*
 * Shows a full-screen splash with an animated progress indicator, themed light or dark from the
 * stored darkMode preference, and after a delay opens Dashboard and closes itself. onCreate sets
 * the theme, starts the indicator and schedules the move. onDestroy cancels the move if the splash
 * goes away first.
 */
package io.brivelix.whatsappwebtogokey;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class SplashScreen extends AppCompatActivity {

	boolean darkModeEnabled;
	private SharedPreferences prefs;
	private DilatingDotsProgressBar progressBar;

	/**
	 * Created on the constructing thread, which is the main thread for an activity, so the delayed
	 * navigation runs there.
	 */
	private final Handler navHandler = new Handler();

	private void scheduleNavigation() {
		final Runnable navigate = new Runnable() {
			public void run() {
				navigateToDashboard();
				// Called after startActivity and finish, so the fade replaces the default activity
				// animation.
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		};
		navHandler.postDelayed(navigate, 4000); // Go to the dashboard after 4 seconds
	}

	private void navigateToDashboard() {
		startActivity(new Intent(this, Dashboard.class));
		// Finishing removes the splash from the back stack, so Back from the dashboard doesn't
		// return here.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so these calls come first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.slash);

		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		darkModeEnabled = prefs.getBoolean("darkMode", false);

		// Night mode is set app-wide on every start, so a cleared preference also switches the app
		// back to light.
		int defaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
		if (darkModeEnabled) {
			defaultNightMode = AppCompatDelegate.MODE_NIGHT_YES;
			findViewById(R.id.slash).setBackgroundResource(R.drawable.wallpaper_dark);
			findViewById(R.id.imageView).setBackgroundResource(R.mipmap.ic_launcher_dark);
		}
		AppCompatDelegate.setDefaultNightMode(defaultNightMode);
		progressBar = findViewById(R.id.progress);
		progressBar.show();
		scheduleNavigation();

    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// A splash closed or recreated before its navigation ran opens nothing.
		navHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
