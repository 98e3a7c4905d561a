/*
 * Holds two fixed integer ids, crack and noanimation, one apart.
 */
package app.wallpaper;

public final class MiscResourceIds {
  public static final int crack = 2131099648;
  public static final int noanimation = 2131099649;
}
