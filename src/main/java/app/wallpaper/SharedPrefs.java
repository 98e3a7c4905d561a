package app.wallpaper;

import android.content.SharedPreferences;

/**
 * preferences must be assigned before any call. Missing keys read as false, 0 or 0.0, and each
 * setter commits synchronously.
 */
public class SharedPrefs {

	public static SharedPreferences preferences;

	public static Boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	/**
	 * A null value throws when it is unboxed.
	 */
	public static void setBoolean(String key, Boolean value) {
		SharedPreferences.Editor prefEditor = preferences.edit();
		prefEditor.putBoolean(key, value);
		prefEditor.commit();
	}

	public static int getInt(String key) {
		return preferences.getInt(key, 0);
	}

	public static void setInt(String key, int value) {
		SharedPreferences.Editor prefEditor = preferences.edit();
		prefEditor.putInt(key, value);
		prefEditor.commit();
	}

	public static float getFloat(String key) {
		return preferences.getFloat(key, 0.0f);
	}

	public static void setFloat(String key, float value) {
		SharedPreferences.Editor prefEditor = preferences.edit();
		prefEditor.putFloat(key, value);
		prefEditor.commit();
	}

}
