/*
 * Holds a single int constant, assigned once when the class initializes.
 */
package app.ids;

public final class StyleResId {
  public static final int value;

  static {
    value = 2132018292;
  }
}
