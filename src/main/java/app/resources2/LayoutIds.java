/*
 * Two layout resource ids, held as int constants set in a static block.
 */
package app.resources2;

public final class LayoutIds {
    public static final int LAYOUT_ID_A;
    public static final int LAYOUT_ID_B;

    static {
        LAYOUT_ID_A = 2131558439;
        LAYOUT_ID_B = 2131558440;
    }
}
