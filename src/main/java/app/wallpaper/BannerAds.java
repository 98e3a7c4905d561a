/*
 * Keeps one AdView in a static field. init builds it, lays it over the activity's content and
 * requests an ad; hide and show toggle its visibility. init must run first, or they throw
 * NullPointerException.
 */
package app.wallpaper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The banner at the bottom of an activity's content.
 */
public class BannerAds {
	static AdView adView;

	public static void init(Activity activity) {
		adView = new AdView(activity);
		adView.setAdUnitId(AppConfig.ADMOB_ID_BANNER);
		adView.setAdListener(new BannerAdListener());
		activity.addContentView(adView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

		AdRequest.Builder builder = new AdRequest.Builder();
		for (int i = 0; i < AppConfig.TEST_DEVICES.length; i++) {
			builder.addTestDevice(AppConfig.TEST_DEVICES[i]);
		}
		adView.loadAd(builder.build());
	}

	public static void hide() {
		// INVISIBLE keeps the banner's space in the layout, unlike GONE.
		adView.setVisibility(View.INVISIBLE);
	}

	public static void show() {
		adView.setVisibility(View.VISIBLE);
	}
}
