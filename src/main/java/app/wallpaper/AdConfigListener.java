/*
 * Applies an online config to the shared InterstitialAdManager. A value such as "7" becomes
 * interval 7. A non-numeric value makes parseInt throw NumberFormatException out of
 * onDataReceived.
 */
package app.wallpaper;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class AdConfigListener implements UmengOnlineConfigureListener {

	@Override
	public void onDataReceived(JSONObject json) {
		// Only a config that holds "i_ad_show_interval" changes the shared manager's interval.
		if (json != null && json.has("i_ad_show_interval")) {
			InterstitialAdManager.shared().setI_ad_show_interval(
					Integer.parseInt(json.optString("i_ad_show_interval")));
		}
	}
}
