package app.resources;

import com.google.android.material.R;

/**
 * Material's theme attributes for the alert dialog builder.
 */
public final class ThemeIds {
    public static final int dialogStyle = R.attr.alertDialogStyle;
    public static final int dialogThemeAttr = R.attr.materialAlertDialogTheme;
    /**
     * The same attribute as ThemeAttrs.backgroundColorAttr: colorSurface.
     */
    public static final int dialogColorAttr = R.attr.colorSurface;
}
