/*
 * Wraps one interstitial ad that is requested only when show is called. Its DelayedAdListener
 * displays it once loading completes. The invaliable flag lets the owner cancel that display after
 * the request has been sent.
 */
package app.wallpaper;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class DelayedInterstitialAd {
	InterstitialAd intersitialAd;
	boolean  invaliable;

	public DelayedInterstitialAd(Activity activity) {
		intersitialAd = new InterstitialAd(activity);
		invaliable = false;
		String id = AppConfig.ADMOB_ID_INTERSITIAL;
		String onlineId = MobclickAgent.getConfigParams(activity, "admob_id_intersitial");
		// An empty online value keeps the built-in AppConfig id.
		if(!"".equals(onlineId)){
			id = onlineId;
		}
		intersitialAd.setAdUnitId(id);
		intersitialAd.setAdListener(new DelayedAdListener(this));
	}

	private void loadRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		for (int i = 0; i < AppConfig.TEST_DEVICES.length; i++) {
			builder.addTestDevice(AppConfig.TEST_DEVICES[i]);
		}
		AdRequest request = builder.build();
		intersitialAd.loadAd(request);
	}

	/**
	 * Does not display anything itself; it starts the request, and the listener shows the ad after
	 * it loads.
	 */
	public void show() {
		loadRequest();
	}

	public boolean isInvaliable() {
		return invaliable;
	}

	public void setInvaliable(boolean invaliable) {
		this.invaliable = invaliable;
	}
}
