/*
 * Shows the owning ad as soon as its request finishes loading, unless the owner has marked it
 * invaliable.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class DelayedAdListener extends AdListener {
	@Override
	public void onAdLoaded() {
		Log.i("zglog", delayedAd.intersitialAd.getAdUnitId() + ":\t delay intersitial loaded");
		// A load can finish after the activity is gone, so the flag is checked before showing.
		if (!delayedAd.isInvaliable()) {
			delayedAd.intersitialAd.show();
		} else {
			Log.i("zglog", "activity is destroyed");
		}
	}

	DelayedAdListener(DelayedInterstitialAd ad) {
		this.delayedAd = ad;
	}

	final DelayedInterstitialAd delayedAd;
}
