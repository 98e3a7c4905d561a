/*
 * Keeps one shared interstitial ad, loaded once by init, and shows it on every interval-th call to
 * show. init stores the activity, picks the ad unit id and starts the first load. show must not
 * run before init because it posts to that stored activity's UI thread. showDelayAd instead builds
 * a separate one-off ad for the given activity, which is shown once it loads.
 */
package app.wallpaper;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class InterstitialAdManager {
	InterstitialAd intersitialAd;
	static boolean isInited = false;

	public static InterstitialAdManager shared() {
		return InterstitialHolder.instance;
	}

	public  static void showDelayAd(Activity activity){
		DelayedInterstitialAd delayedAd = new DelayedInterstitialAd(activity);
		delayedAd.show();
	}

	public static void init(Activity activity) {
		// Uses the current interval, which is the AppConfig default unless it has already been
		// set.
		int interval = shared().getI_ad_show_interval();
		init(activity, interval);
	}

	private static Activity activity;

	public static void init(final Activity _activity, int interval) {
		// The online-config listener is registered on every call, even after init has already run.
		MobclickAgent.setOnlineConfigureListener(new AdConfigListener());
		// Later calls keep the first activity, ad and interval; only the first call takes effect.
		if (!isInited) {
			activity = _activity;
			InterstitialAdManager adManager = shared();
			adManager.intersitialAd = new InterstitialAd(activity);
			String id = AppConfig.ADMOB_ID_INTERSITIAL;
			// an ad unit id configured online overrides the built-in one
			String onlineId = MobclickAgent.getConfigParams(activity, "admob_id_intersitial");
			if(!"".equals(onlineId)){
				id = onlineId;
			}
			adManager.intersitialAd.setAdUnitId(id);
			adManager.intersitialAd.setAdListener(new InterstitialAdListener(adManager));
			adManager.setI_ad_show_interval(interval);
			adManager.loadRequest();
			isInited = true;
		}
	}

	final void loadRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		for (int i = 0; i < AppConfig.TEST_DEVICES.length; i++) {
			builder.addTestDevice(AppConfig.TEST_DEVICES[i]);
		}
		AdRequest request = builder.build();
		intersitialAd.loadAd(request);
	}

	public static void show() {
		InterstitialAdManager adManager = shared();
		adManager.setI_ad_show_countTimes(adManager.getI_ad_show_countTimes() + 1);
		// only every interval-th call actually shows the ad
		if (adManager.getI_ad_show_countTimes() % adManager.getI_ad_show_interval() == 0) {
			// The ad is shown on the UI thread of the activity stored by init, not the caller's
			// thread.
			activity.runOnUiThread(new ShowInterstitialRunnable(adManager));

		}
	}

	private int i_ad_show_interval = AppConfig.INTERSITIAL_AD_SHOW_ITNERVAL;
	/**
	 * Counts show calls since the process started and is never reset here.
	 */
	private int i_ad_show_countTimes = 0;

	public int getI_ad_show_interval() {
		return i_ad_show_interval;
	}

	public void setI_ad_show_interval(int i_ad_show_interval) {
		this.i_ad_show_interval = i_ad_show_interval;
	}

	public int getI_ad_show_countTimes() {
		return i_ad_show_countTimes;
	}

	public void setI_ad_show_countTimes(int i_ad_show_countTimes) {
		this.i_ad_show_countTimes = i_ad_show_countTimes;
	}
}
