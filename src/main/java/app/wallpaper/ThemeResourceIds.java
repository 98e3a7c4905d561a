/*
 * Holds two fixed integer ids named AppBaseTheme and AppTheme.
 */
package app.wallpaper;

public final class ThemeResourceIds {
  public static final int AppBaseTheme = 2131492864;
  public static final int AppTheme = 2131492865;
}
