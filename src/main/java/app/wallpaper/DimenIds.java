/*
 * Holds twelve fixed int resource-id constants. The numbering of the names does not follow the
 * order of the values, so look each one up by name. Do not assume it is the next id in the
 * sequence.
 */
package app.wallpaper;

public final class DimenIds {
	public static final int dimenRes01 = 2131165187;
	public static final int dimenRes02 = 2131165188;
	public static final int dimenRes03 = 2131165193;
	public static final int dimenRes04 = 2131165194;
	public static final int dimenRes05 = 2131165191;
	public static final int dimenRes06 = 2131165190;
	public static final int dimenRes07 = 2131165185;
	public static final int dimenRes08 = 2131165184;
	public static final int dimenRes09 = 2131165195;
	public static final int dimenRes10 = 2131165189;
	public static final int dimenRes11 = 2131165192;
	public static final int dimenRes12 = 2131165186;
}
