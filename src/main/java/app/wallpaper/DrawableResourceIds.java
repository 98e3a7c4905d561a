/*
 * Lists fifty-three fixed integer ids under numbered names, drawableRes01 through drawableRes53.
 * The numbers do not rise with the name suffix, so code must not step from one name to the next by
 * adding one; each value has to be read by its own name. All members are static final compile-time
 * constants, so the compiler copies the values into every class that reads them, and a changed
 * value takes effect only in classes that are recompiled.
 */
package app.wallpaper;

public final class DrawableResourceIds {
	public static final int drawableRes01 = 2130837526;
	public static final int drawableRes02 = 2130837532;
	public static final int drawableRes03 = 2130837533;
	public static final int drawableRes04 = 2130837534;
	public static final int drawableRes05 = 2130837523;
	public static final int drawableRes06 = 2130837538;
	public static final int drawableRes07 = 2130837556;
	public static final int drawableRes08 = 2130837545;
	public static final int drawableRes09 = 2130837543;
	/**
	 * Taken together, the values fill a run of 53 consecutive integers with no gaps or repeats.
	 * drawableRes10 holds the smallest value and drawableRes07 the largest.
	 */
	public static final int drawableRes10 = 2130837504;
	public static final int drawableRes11 = 2130837535;
	public static final int drawableRes12 = 2130837530;
	public static final int drawableRes13 = 2130837540;
	public static final int drawableRes14 = 2130837527;
	public static final int drawableRes15 = 2130837555;
	public static final int drawableRes16 = 2130837511;
	public static final int drawableRes17 = 2130837539;
	public static final int drawableRes18 = 2130837541;
	public static final int drawableRes19 = 2130837515;
	public static final int drawableRes20 = 2130837550;
	public static final int drawableRes21 = 2130837524;
	public static final int drawableRes22 = 2130837552;
	public static final int drawableRes23 = 2130837517;
	public static final int drawableRes24 = 2130837542;
	public static final int drawableRes25 = 2130837505;
	public static final int drawableRes26 = 2130837531;
	public static final int drawableRes27 = 2130837506;
	public static final int drawableRes28 = 2130837507;
	public static final int drawableRes29 = 2130837554;
	public static final int drawableRes30 = 2130837516;
	public static final int drawableRes31 = 2130837513;
	public static final int drawableRes32 = 2130837544;
	public static final int drawableRes33 = 2130837519;
	public static final int drawableRes34 = 2130837529;
	public static final int drawableRes35 = 2130837508;
	public static final int drawableRes36 = 2130837512;
	public static final int drawableRes37 = 2130837551;
	public static final int drawableRes38 = 2130837522;
	public static final int drawableRes39 = 2130837547;
	public static final int drawableRes40 = 2130837510;
	public static final int drawableRes41 = 2130837514;
	public static final int drawableRes42 = 2130837520;
	public static final int drawableRes43 = 2130837509;
	public static final int drawableRes44 = 2130837536;
	public static final int drawableRes45 = 2130837549;
	public static final int drawableRes46 = 2130837546;
	public static final int drawableRes47 = 2130837537;
	public static final int drawableRes48 = 2130837553;
	public static final int drawableRes49 = 2130837518;
	public static final int drawableRes50 = 2130837521;
	public static final int drawableRes51 = 2130837525;
	public static final int drawableRes52 = 2130837548;
	public static final int drawableRes53 = 2130837528;
}
