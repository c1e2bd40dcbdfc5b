/*
 * Three dimension resource ids, held as int constants and assigned in a static initializer.
 */
package app.resources2;

public final class DimenIds {
    public static final int DIMEN_ID_A;
    public static final int DIMEN_ID_B;
    public static final int DIMEN_ID_C;

    static {
        DIMEN_ID_A = 2131165270;
        DIMEN_ID_B = 2131165271;
        DIMEN_ID_C = 2131165274;
    }
}
