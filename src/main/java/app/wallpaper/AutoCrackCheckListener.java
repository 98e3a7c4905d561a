/*
 * Listens to the auto crack check box on the settings screen. CrackActivityTest toggles it and
 * then expects a touch to start random cracks.
 */
package app.wallpaper;

import android.widget.CompoundButton;

class AutoCrackCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity settingsActivity;

	AutoCrackCheckListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each toggle is saved at once under "isAutoCrack". Readers must use the same key.
		AppPreferences.setBoolean(AppPreferences.isAutoCrack, isChecked);
	}
}
