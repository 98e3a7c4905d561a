/*
 * Fetches over HTTP with ten-second connect and read timeouts, then either parses the body as a
 * JSON object or saves it to a file. Both methods swallow failures, log them under "zglog" and
 * report them through the return value.
 */
package app.wallpaper;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtils {

	/**
	 * The JSON object of the body, or an empty one when it cannot be had, so that reading a key
	 * fails as for a missing key.
	 */
	public static JSONObject getJsonFromUrl(String url) {
		try {
			// Each of these ends in the empty-object path: a malformed URL, an HTTP error status
			// (getInputStream then throws), or a body that is not a JSON object, such as an array.
			return new JSONObject(FileUtils.readSteamToString(open(url)));
		} catch (IOException | JSONException e) {
			Log.w("zglog", "no json from " + url, e);
		}
		return new JSONObject();
	}

	/**
	 * True once the body is written to dir/fileName. A failed download leaves no file.
	 */
	public static boolean downloadFromUrl(String url, String fileName, String dir) {
		File file = new File(dir, fileName);
		try {
			InputStream in = open(url);
			try {
				OutputStream out = new FileOutputStream(file);
				try {
					FileUtils.copy(in, out);
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			return true;
		} catch (IOException e) {
			Log.w("zglog", "download failed: " + url, e);
			// This runs on every IOException, even one thrown before the file was opened, so an
			// older file with that name is removed too.
			file.delete();
			return false;
		}
	}

	private static InputStream open(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		return connection.getInputStream();
	}
}
