/*
 * Writes a toggle's new checked state to AppPreferences under the isEffectOn key on every change;
 * nothing is read back here.
 */
package app.wallpaper;

import android.widget.CompoundButton;

class EffectCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity settingsActivity;

	EffectCheckListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		AppPreferences.setBoolean(AppPreferences.isEffectOn, isChecked);
	}
}
