/*
 * Holds three fixed int resource-id constants, used by name elsewhere.
 */
package app.wallpaper;

public final class AttrIds {
	public static final int attrRes01 = 2130903040;
	public static final int attrRes02 = 2130903041;
	public static final int attrRes03 = 2130903042;
}
