/*
 * Entry activity that opens SettingsActivity for a result and sets up utilities, analytics and
 * ads. When SettingsActivity returns, it decides whether to show a GIF ad or to finish.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * 启动页面
 *
 */

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.updateOnlineConfig(this);
        Intent intent = new Intent(this, SettingsActivity.class);
        // It is started for a result with request code 0, so its return arrives in
        // onActivityResult below.
        startActivityForResult(intent, 0);
        AndroidUtils.init(this);
        InterstitialAdManager.init(this);
        // AppConfig flags decide whether the startup interstitial is shown and whether the GIF ad
        // is prepared.
        if (AppConfig.SHOW_START_UP_INTERSITIAL)
            InterstitialAdManager.showDelayAd(this);
        if (AppConfig.SHOW_FINISH_GIF_AD)
            GifAds.init(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The GIF ad's request code finishes without any ad.
        boolean gotoMarket = requestCode == AppConstants.RequestCodeMainActivity;
        // A code equal to AppConstants.RequestCodeMainActivity finishes at once. Any other code,
        // including the 0 used above, shows the GIF ad only when the feature is on and the ad is
        // ready, and finishes otherwise.
        if (gotoMarket) {
            finish();
        } else {
            if (AppConfig.SHOW_FINISH_GIF_AD)
                if (GifAds.shared().isReady())
                    GifAds.show();
                else
                    finish();
            else
                finish();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this); // 统计时长
	}

    @Override
    protected void onDestroy() {
        Log.i("zglog", "on destroy MyActivity");
        super.onDestroy();
    }

}
