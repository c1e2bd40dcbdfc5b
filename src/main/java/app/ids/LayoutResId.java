/*
 * Holds a single int constant, assigned once when the class initializes.
 */
package app.ids;

public final class LayoutResId {
  public static final int value;

  static {
    value = 2130968946;
  }
}
