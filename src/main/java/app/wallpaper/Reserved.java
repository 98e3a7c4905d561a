/*
 * Empty final class with no members or behaviour.
 */
package app.wallpaper;

public final class Reserved {
}
