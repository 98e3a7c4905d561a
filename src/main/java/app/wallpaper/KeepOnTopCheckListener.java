/*
 * Saves the keep-on-top switch state, and when the switch is turned off, broadcasts the
 * stop-service action through the settings activity.
 */
package app.wallpaper;

import android.content.Intent;
import android.widget.CompoundButton;

class KeepOnTopCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity settingsActivity;

	KeepOnTopCheckListener(SettingsActivity activity) {
		settingsActivity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		AppPreferences.setBoolean(AppPreferences.isKeepOnTop, isChecked);
		// Turning the switch on only saves the flag; no start broadcast is sent here.
		if (!isChecked) {
			Intent stopService = new Intent(AppConstants.BroadCase_stopService);
			settingsActivity.sendBroadcast(stopService);
		}
	}

}
