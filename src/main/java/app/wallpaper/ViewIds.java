/*
 * Thirty-eight named int constants and nothing else. The values are distinct and together fill one
 * unbroken run of 38 consecutive integers. The names do not follow value order, so the number in a
 * constant's name says nothing about its value or its neighbours.
 */
package app.wallpaper;

/**
 * Fixed view id constants. Each is a compile-time int copied into every class that uses it, so
 * changing a value needs those classes recompiled.
 */
public final class ViewIds {
	public static final int viewId01 = 2131296273;
	public static final int viewId02 = 2131296284;
	public static final int viewId03 = 2131296258;
	public static final int viewId04 = 2131296288;
	public static final int viewId05 = 2131296290;
	public static final int viewId06 = 2131296257;
	public static final int viewId07 = 2131296280;
	public static final int viewId08 = 2131296263;
	public static final int viewId09 = 2131296272;
	/**
	 * The smallest value in the set.
	 */
	public static final int viewId10 = 2131296256;
	public static final int viewId11 = 2131296287;
	public static final int viewId12 = 2131296283;
	public static final int viewId13 = 2131296267;
	public static final int viewId14 = 2131296269;
	public static final int viewId15 = 2131296291;
	public static final int viewId16 = 2131296260;
	public static final int viewId17 = 2131296282;
	/**
	 * The largest value in the set.
	 */
	public static final int viewId18 = 2131296293;
	public static final int viewId19 = 2131296285;
	public static final int viewId20 = 2131296279;
	public static final int viewId21 = 2131296270;
	public static final int viewId22 = 2131296281;
	public static final int viewId23 = 2131296286;
	public static final int viewId24 = 2131296276;
	public static final int viewId25 = 2131296265;
	public static final int viewId26 = 2131296292;
	public static final int viewId27 = 2131296261;
	public static final int viewId28 = 2131296266;
	public static final int viewId29 = 2131296277;
	public static final int viewId30 = 2131296268;
	public static final int viewId31 = 2131296278;
	public static final int viewId32 = 2131296259;
	public static final int viewId33 = 2131296274;
	public static final int viewId34 = 2131296271;
	public static final int viewId35 = 2131296262;
	public static final int viewId36 = 2131296264;
	public static final int viewId37 = 2131296275;
	public static final int viewId38 = 2131296289;
}
