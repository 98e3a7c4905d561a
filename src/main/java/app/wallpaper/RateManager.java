/*
 * Drives a rate-this-app prompt. init stores a static activity that the no-argument methods and
 * several inner calls use, so init must run first. showRateDialogAtActivity raises a stored
 * counter and prompts when the count reaches a multiple of AppConfig.RATE_SHOW_INTERVAL, unless
 * the user has already chosen to rate. doRateAtAcivity records that choice and opens the app's
 * store listing, falling back to a web page when no app handles the store intent.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateManager {

	/**
	 * Set by init and read by showRateDialog, doRate, the dialog builder, the preference lookup in
	 * showRateDialogAtActivity and the store fallback, so it must be set before any of them runs.
	 */
	static Activity initActivity = null;

	/**
	 * Name of the private preferences file that holds the rated flag and the prompt counter.
	 */
	private static final String keyPreferenceName = "lalalaldfjqadfjw";
	private static final String keyHasRate = "keyHasRate";
	private static final String keyRateTimes = "keyRateTimes";
	private static final int kTimesForShow = AppConfig.RATE_SHOW_INTERVAL;

	public static void init(Activity activity) {
		initActivity = activity;
	}

	public static void showRateDialog() {
		showRateDialogAtActivity(initActivity);
	}

	/**
	 * Prompts at once, without counting.
	 */
	public static void showRateDialogAtOnce(final Activity activity) {
		// The dialog is built on the UI thread, so callers on any thread can use this; note that
		// the builder takes initActivity, not the activity argument.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						initActivity);
				builder
						.setMessage("Can you rate this game, thanks for help!");
				builder.setTitle("Prompt");
				builder.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {

								doRateAtAcivity(activity);
								dialog.dismiss();
							}
						});
				builder.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});
	}

	public static void showRateDialogAtActivity(final Activity activity) {
		SharedPreferences sharedPreferences = initActivity
				.getSharedPreferences(keyPreferenceName, Context.MODE_PRIVATE);
		// Once the user has chosen to rate, the counter stops advancing and no prompt appears
		// again.
		if (!sharedPreferences.getBoolean(keyHasRate, false)) {
			// Example: with an interval of 5, stored count 4 becomes 5, and 5 % 5 == 0 shows the
			// prompt; the next prompt comes when the count reaches 10.
			int rateTimes = sharedPreferences.getInt(keyRateTimes, 0) + 1;
			SharedPreferences.Editor editor = sharedPreferences
					.edit();
			editor.putInt(keyRateTimes, rateTimes);
			// commit writes synchronously, so the new count is stored before the check below runs.
			editor.commit();
			if (rateTimes % kTimesForShow == 0) {
				showRateDialogAtOnce(activity);

			}
		}
	}

	public static void doRate() {
		doRateAtAcivity(initActivity);
	}

	public static void doRateAtAcivity(Activity activity) {
		SharedPreferences sharedPreferences = activity.getSharedPreferences(
				keyPreferenceName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The flag is stored before the store opens, so later calls to showRateDialogAtActivity
		// stay silent even if the launch fails.
		editor.putBoolean(keyHasRate, true);
		editor.commit();

		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id="
						+ activity.getPackageName()));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ initActivity.getPackageName())));
		}
	}

	/**
	 * Returns the single instance kept by RateManagerHolder; every other member here is static.
	 */
	public static RateManager getInstance() {
		return RateManagerHolder.instance;
	}
}
