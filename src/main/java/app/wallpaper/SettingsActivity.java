/*
 * Loads preferences before anything reads them. Each check box shows its saved value before it
 * gets a listener. The start button hands over to CrackActivity and closes this screen. Back opens
 * a choice dialog instead of closing the activity.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.providecalculatecousin.brave.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Settings screen: a check box for each switch, saved at once on toggle, and a start button that
 * opens CrackActivity.
 */
public class SettingsActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any AppPreferences read below, since the stored values are read through
		// it.
		AppPreferences.init(this);
		setContentView(R.layout.activity_settings);

		bindCheckBox(R.id.keepOnTopCheckBox, AppPreferences.isKeepOnTop, new KeepOnTopCheckListener(this));
		bindCheckBox(R.id.effectCheckBox, AppPreferences.isEffectOn, new EffectCheckListener(this));
		bindCheckBox(R.id.animationCheckBox, AppPreferences.isWithAnimation, new AnimationCheckListener(this));
		bindCheckBox(R.id.shakeCheckBox, AppPreferences.isShakeOn, new ShakeCheckListener(this));
		bindCheckBox(R.id.autoCrackCheckBox, AppPreferences.isAutoCrack, new AutoCrackCheckListener(this));
		findViewById(R.id.startButton).setOnClickListener(this);

		// Back from the crack screen with keep on top lays its saved picture over other apps.
		if (getIntent().getBooleanExtra("isFromMain", false)
				&& AppPreferences.getBoolean(AppPreferences.isKeepOnTop)) {
			startService(new Intent(this, CrackService.class));
		}

		RateManager.init(this);
		RateManager.showRateDialog();
		InterstitialAdManager.init(this);
	}

	/**
	 * Shows the stored value before the listener is set, so showing it saves nothing.
	 */
	private void bindCheckBox(int id, String key, CompoundButton.OnCheckedChangeListener listener) {
		CheckBox checkBox = findViewById(id);
		checkBox.setChecked(AppPreferences.getBoolean(key));
		checkBox.setOnCheckedChangeListener(listener);
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, CrackActivity.class));
		// After finishing, back on the crack screen cannot return to this instance.
		// CrackActivityTest shows the crack screen starts a new SettingsActivity with isFromMain
		// set.
		finish();
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back action, so back alone does not finish the activity.
		ChoiceDialog.show(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the onPause call below to mark the analytics session.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
