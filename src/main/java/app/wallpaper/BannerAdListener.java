/*
 * Logs the ad unit id of the shared BannerAds view once a banner loads.
 */
package app.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {

	@Override
	public void onAdLoaded() {
		Log.i("zglog", BannerAds.adView.getAdUnitId() + ":\t banner loaded");
	}
}
