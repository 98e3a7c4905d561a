/*
 * Holds a single fixed integer id under the name anim.
 */
package app.wallpaper;

public final class AnimResourceIds {
	public static final int anim = 2130968576;
}
