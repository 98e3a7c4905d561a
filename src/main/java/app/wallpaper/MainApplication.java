/*
 * Application subclass that adds no behavior, so the platform defaults apply unchanged.
 */
package app.wallpaper;

import android.app.Application;

public class MainApplication extends Application {
}
