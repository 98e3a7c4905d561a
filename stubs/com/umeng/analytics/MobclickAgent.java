// Stand-in for the Umeng analytics and online-config service (no plain jar is served). Sessions are
// not reported anywhere; the online parameters are the values kept on the device in a preferences
// file of its own.
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

public class MobclickAgent {
	private static UmengOnlineConfigureListener listener;

	private static SharedPreferences params(Context context) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE);
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener configureListener) {
		listener = configureListener;
	}

	/**
	 * Hands the online parameters to the listener.
	 */
	public static void updateOnlineConfig(Context context) {
		// The listener is called at once on the calling thread, while the real service first
		// fetches the parameters from its server.
		if (listener != null) {
			listener.onDataReceived(new JSONObject(params(context).getAll()));
		}
	}

	/**
	 * The parameter's value, or "" when there is none.
	 */
	public static String getConfigParams(Context context, String key) {
		return params(context).getString(key, "");
	}
}
