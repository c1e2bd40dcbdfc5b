/*
 * Sets up the app process: it reads the stored dark-mode flag, starts the Mobile Ads SDK and shows
 * an app open ad each time the whole app returns to the foreground. Activity start callbacks track
 * the latest started activity, and the process ON_START event hands it to the ad manager. The
 * manager holds one loaded ad together with its load time and two flags. A missing ad, a dismissed
 * ad or one that fails to show each starts the next load, so an ad is usually ready by the
 * following foreground.
 */
package io.brivelix.whatsappwebtogokey;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {   private Activity currentActivity;

	boolean darkMode;
	private SharedPreferences prefs;
	private AppOpenAdManager adManager;

	public interface OnShowAdCompleteListener {
		void onShowAdComplete();
	}

	/**
	 * Keeps at most one loaded ad. isLoadingAd and isShowingAd guard against overlapping loads and
	 * repeated shows.
	 */
	private class AppOpenAdManager {
		private AppOpenAd appOpenAd = null;
		private boolean isLoadingAd = false;
		private boolean isShowingAd = false;
		private long loadTime = 0;

		public AppOpenAdManager() { }

		private boolean isAdAvailable() {
			// Check if the ad exists and was loaded less than 4 hours ago.
			return appOpenAd != null && wasLoadedWithinHours(4);
		}

		private void loadAd(final Context context) {
			// Do not load ad if there is an unused ad or one is already loading.
			if (isLoadingAd || isAdAvailable()) {
                return;
            }
			// Set before the asynchronous load, so a call made while the load is pending returns
			// early. Both callbacks clear it, so after a failure the next foreground can try
			// again.
			isLoadingAd = true;
			AppOpenAd.load(
					context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
					1,
					new AppOpenAd.AppOpenAdLoadCallback() {
				@Override
				public void onAdLoaded(AppOpenAd ad) {
					appOpenAd = ad;
					isLoadingAd = false;
					loadTime = (new Date()).getTime();

					Log.d("AppOpenAdManager", "onAdLoaded.");
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					isLoadingAd = false;

					Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
				}
			});
		}

		private void showAdIfAvailable(final Activity activity) {
			// The foreground path needs no follow-up, so it passes a listener that does nothing.
			showAd(activity, new OnShowAdCompleteListener() { @Override public void onShowAdComplete() { } });
		}

		private void showAd(final Activity activity, final OnShowAdCompleteListener onShowAdCompleteListener) {
			// If the app open ad is already showing, do not show the ad again.
			if (isShowingAd) {
				Log.d("AppOpenAdManager", "The app open ad is already showing.");
				return;
			}

			// If the app open ad is not available yet, invoke the callback then load the ad.
			if (!isAdAvailable()) {
				Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
				// The listener runs at once and a load starts, so this foreground shows nothing,
				// while the next one can find a ready ad.
				onShowAdCompleteListener.onShowAdComplete();
				loadAd(activity);
				return;
			}

			Log.d("AppOpenAdManager", "Will show ad.");
			appOpenAd.setFullScreenContentCallback(
					new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Called when fullscreen content is dismissed.
							// Set the reference to null so isAdAvailable() returns false.
							appOpenAd = null;
							isShowingAd = false;
							Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
							onShowAdCompleteListener.onShowAdComplete();
							loadAd(activity);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							// Called when fullscreen content failed to show.
							// Set the reference to null so isAdAvailable() returns false.
							appOpenAd = null;
							isShowingAd = false;

							onShowAdCompleteListener.onShowAdComplete();
							loadAd(activity);
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// Called when fullscreen content is shown.
							Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
						}
					});
			// Raised before show, so an activity started while the ad is up is not taken as
			// currentActivity in onActivityStarted.
			isShowingAd = true;
			appOpenAd.show(activity);
		}

		private boolean wasLoadedWithinHours(long numHours) {
			long dateDifference = (new Date()).getTime() - loadTime;
			long numMilliSecondsPerHour = 3600000;
			// With numHours 4 the limit is 14,400,000 ms. An ad loaded three hours ago (10,800,000
			// ms) is still usable, and one loaded five hours ago is not.
			return (dateDifference < (numMilliSecondsPerHour * numHours));
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		darkMode = prefs.getBoolean("darkMode", false);
		// Activity callbacks are registered before adManager exists. This works because no
		// activity starts until onCreate returns.
		registerActivityLifecycleCallbacks(this);
		Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// Process ON_START reaches onMoveToForeground through the lifecycle adapter in this
		// package.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
		adManager = new AppOpenAdManager();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// Skipped while an ad is showing, so the ad still targets the app's own activity.
		if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	/**
	 * Runs when the app as a whole comes to the foreground, not on each activity switch, so an ad
	 * is tried at most once per return.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START) protected void onMoveToForeground() {
		adManager.showAdIfAvailable(currentActivity);
	}
}
