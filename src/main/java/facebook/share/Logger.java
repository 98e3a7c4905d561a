/*
 * Writes an exception to the error log under a caller-given tag.
 */
package facebook.share;

import android.util.Log;

final class Logger {
	static void error(String tag, Exception e) {
		// String.valueOf prints a null message as the word null.
		Log.e(tag, String.valueOf(e.getMessage()), e);
	}
}
