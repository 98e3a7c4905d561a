/*
 * Writes a toggle's new checked state to AppPreferences under the isWithAnimation key each time
 * the toggle changes.
 */
package app.wallpaper;

import android.widget.CompoundButton;

class AnimationCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final SettingsActivity settingsActivity;

	AnimationCheckListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		AppPreferences.setBoolean(AppPreferences.isWithAnimation, isChecked);
	}
}
