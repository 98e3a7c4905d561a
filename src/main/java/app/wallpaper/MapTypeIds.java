/*
 * Holds twenty-three fixed integer constants: eighteen numbered mapId names plus hybrid, none,
 * normal, satellite and terrain. Like other compile-time constants, their values are inlined into
 * the classes that read them. The numbered ids do not rise with their suffix.
 */
package app.wallpaper;

public final class MapTypeIds {
  public static final int hybrid = 2131230724;
  public static final int mapId01 = 2131230727;
  public static final int mapId02 = 2131230735;
  public static final int mapId03 = 2131230737;
  public static final int mapId04 = 2131230728;
  public static final int mapId05 = 2131230732;
  public static final int mapId06 = 2131230733;
  public static final int mapId07 = 2131230731;
  public static final int mapId08 = 2131230725;
  public static final int mapId09 = 2131230730;
  public static final int mapId10 = 2131230738;
  public static final int mapId11 = 2131230739;
  public static final int mapId12 = 2131230741;
  public static final int mapId13 = 2131230729;
  public static final int mapId14 = 2131230736;
  public static final int mapId15 = 2131230734;
  public static final int mapId16 = 2131230740;
  public static final int mapId17 = 2131230726;
  public static final int mapId18 = 2131230742;
  /**
   * Together the values fill a run of 23 consecutive integers. none holds the lowest, and normal,
   * satellite, terrain and hybrid follow it one step at a time.
   */
  public static final int none = 2131230720;
  public static final int normal = 2131230721;
  public static final int satellite = 2131230722;
  public static final int terrain = 2131230723;
}
