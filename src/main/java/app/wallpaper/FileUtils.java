/*
 * Byte-level helpers shared with NetUtils. copy moves a stream in 8 KB chunks and closes neither
 * side; the two wrappers add UTF-8 conversion and close what they handle.
 */
package app.wallpaper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

	/**
	 * Reads the whole stream as UTF-8 and closes it.
	 */
	public static String readSteamToString(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			copy(in, out);
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	public static void WriteStringToFile(File file, String content) throws IOException {
		// FileOutputStream creates the file or truncates an existing one.
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(content.getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
	}
}
