/*
 * Listens to the shake check box on the settings screen. CrackActivityTest expects no vibration
 * after it is toggled off.
 */
package app.wallpaper;

import android.widget.CompoundButton;

class ShakeCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity settingsActivity;

	ShakeCheckListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each toggle is saved at once under "isShakeOn". Readers must use the same key.
		AppPreferences.setBoolean(AppPreferences.isShakeOn, isChecked);
	}
}
