// Stand-in for the Umeng analytics SDK (no plain jar is served): hears the online config.
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
	void onDataReceived(JSONObject json);
}
