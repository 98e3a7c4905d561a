/*
 * Defines the setting keys and binds the app's default shared preferences to the shared pre field.
 * init writes every key back with its stored value, or its default when absent, so later reads
 * find a stored entry. init must run before any read or write through pre, and getInstance returns
 * the single holder instance.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 与设置选项相关的preferences
 * 
 */
public class AppPreferences extends BasePreferences {

	public static AppPreferences getInstance() {
		return PreferencesHolder.instance;
	}

	public static void init(Activity context) {
		// Replaces the static store, so a later init call rebinds it to that activity's default
		// preferences.
		pre = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = pre.edit();
		// write back every value so that the defaults are stored
		edit.putBoolean(isKeepOnTop,
				pre.getBoolean(isKeepOnTop, true));
		edit.putBoolean(isShakeOn, pre.getBoolean(isShakeOn, true));
		edit.putBoolean(isEffectOn, pre.getBoolean(isEffectOn, true));
		edit.putBoolean(isWithAnimation,
				pre.getBoolean(isWithAnimation, true));
		// keepNum defaults to 10, isAutoCrack to false, fistSize to 1.0 and rotation to 0; every
		// other boolean defaults to true.
		edit.putInt(keepNum, pre.getInt(keepNum, 10));
		edit.putBoolean(isAutoCrack,
				pre.getBoolean(isAutoCrack, false));
		edit.putFloat(fistSize, pre.getFloat(fistSize, 1.0f));
		edit.putFloat(rotation, pre.getFloat(rotation, 0));
		// commit writes synchronously, so the defaults are stored by the time init returns.
		edit.commit();
	}

	public static final String isKeepOnTop = "isKeepOnTop";
	public static final String isShakeOn = "isShakeOn";
	public static final String isEffectOn = "isEffectOn";
	public static final String isWithAnimation = "isWithAnimation";
	public static final String keepNum = "keepNum";
	public static final String isAutoCrack = "isAutoCrack";
	public static final String fistSize = "fistSize";
	public static final String rotation = "rotation";
}
