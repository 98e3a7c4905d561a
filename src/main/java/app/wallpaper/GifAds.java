package app.wallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads and shows a full-screen GIF ad for another app, named by a remote JSON config. init
 * resets state on the shared instance and starts SetupRunnable on a new thread. setup fetches the
 * config, builds the local HTML page, ensures the GIF is on disk and marks the ad ready. show
 * launches GifAdActivity when ready; otherwise it records the request, and setup honours it later
 * on the UI thread. Both sides take the lock on GifAds.class.
 */
public class GifAds {
	private boolean isReady;
	private int orientation;
	/**
	 * Set by show when called before the ad is ready, so setup opens it once the GIF is available.
	 */
	private boolean showAfterReady;
	private String packageName;
	private Activity activity;
	
	public static GifAds shared() {
		return AdInstanceHolder.instance;
	}
	
	public static void init(Activity activity) {
		GifAds item = GifAds.shared();
		item.activity = activity;
		item.isReady = false;
		item.showAfterReady = false;
		// Records the caller's requested orientation before setup starts, for later reads through
		// getOritentation.
		item.orientation = activity.getRequestedOrientation();
		SetupRunnable setupRunnable = new SetupRunnable(item);
		new Thread(setupRunnable).start();
	}
	
	private void setupHtml(String pkgName) {
		// Writes the page only once per package; an existing file is kept even if the template has
		// since changed.
		File htmlFile = new File(activity.getFilesDir(),
				pkgName + ".html");
		if (htmlFile.exists()) {
			Log.i("zglog", pkgName + ".html" + " 已经存在");
		}

		else {
			try {
				// 读asset中的模版html，填入gif文件名，生成html
				String html = FileUtils
						.readSteamToString(activity.getAssets().open(
								"myUtilsYesOrNoMDDpublish_gif.html"));
				// The template's %FILE_NAME% placeholder becomes "<package>.gif", which setup
				// stores in the same directory.
				html = html.replace("%FILE_NAME%",
						pkgName + ".gif");
				Log.i("zglog", html);
				FileUtils.WriteStringToFile(htmlFile, html);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Log.i("zglog", pkgName + ".html" + " 不存在，已经创建");

		}
	}

	/**
	 * Runs network and file work, so it is meant for a background thread. If the config names this
	 * app's own package, or the download fails, isReady stays false. A missing "pm" key throws
	 * JSONException, which is only logged.
	 */
	final void setup() {
		String confUrl = AppConfig.AD_CONFIG_URL + AppConfig.AD_CONFIG_URL_JSONPATH;
		JSONObject json = NetUtils.getJsonFromUrl(confUrl);
		try {
			packageName = json.getString("pm");
			// 推广的不是本应用时才准备广告
			if (!activity.getPackageName().equals(packageName)) {
				
				setupHtml(packageName);
				
				String GifFileName = packageName + ".gif";
				String gifDir = activity.getFilesDir().getAbsolutePath() + "/";
				String gifName = gifDir + "/" + GifFileName;

				if (new File(gifName).exists()) {
					Log.i("zglog", GifFileName + " 已经存在无需下载");
					// show() holds the same lock, so a request made while setup ends is not lost.
					synchronized (GifAds.class) {
						isReady = true;
						Log.i("zglog", "gif is ready");
						if (showAfterReady) {
							activity.runOnUiThread(new ShowAdRunnable(this));
						}
					}
				} else {
					String gifUrl = AppConfig.AD_CONFIG_URL + AppConfig.AD_CONFIG_URL_GIF_DIR
							+ packageName + ".gif";
					if (NetUtils.downloadFromUrl(gifUrl, GifFileName,
							gifDir)) {
						synchronized (GifAds.class) {
							isReady = true;
							Log.i("zglog", "gif is ready");
							if (showAfterReady) {
								activity.runOnUiThread(new ShowAdRunnable(this));
							}
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Static synchronized, so it locks GifAds.class, the same monitor setup uses when it sets
	 * isReady.
	 */
	public static synchronized void show() {
		GifAds item = GifAds.shared();
		if (item.isReady) {
			Intent intent = new Intent(item.activity, GifAdActivity.class);
			item.activity.startActivityForResult(intent,
					AppConstants.RequestCodeMainActivity);
		} else {
			item.showAfterReady = true;
		}
	}
	
	public static void gotoStore() {
		GifAds item = GifAds.shared();
		// Tries the market: scheme first, and falls back to the web store page when no app handles
		// it.
		Uri uri = Uri.parse("market://details?id=" + item.packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			item.activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Intent intent_ = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ item.packageName));
			item.activity.startActivity(intent_);
		}
	}
	
	public String getUrlOfGifHtml() {
		// Builds a file URL to the "<package>.html" page in the files directory.
		return "file:///" + activity.getFilesDir().getAbsolutePath()
				+ File.separator + packageName + ".html";
	}

	public int getOritentation() {
		return orientation;
	}

	public boolean isReady() {
		return isReady;
	}

	/**
	 * Changes isReady without the class lock and without checking showAfterReady.
	 */
	public void setReady(boolean isReady) {
		this.isReady = isReady;
	}

	
}
