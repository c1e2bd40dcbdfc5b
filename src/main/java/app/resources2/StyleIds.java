/*
 * One style resource id, held as an int constant set statically.
 */
package app.resources2;

public final class StyleIds {
    public static final int STYLE_ID;

    static {
        STYLE_ID = 2130969532;
    }
}
