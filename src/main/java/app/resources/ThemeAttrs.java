/*
 * Gathers four theme attribute ids under short names.
 */
package app.resources;

import com.google.android.material.R;

/**
 * The theme attributes of Material's elevation overlay.
 */
public final class ThemeAttrs {
    public static final int enabledAttr = R.attr.elevationOverlayEnabled;
    public static final int surfaceColorAttr = R.attr.elevationOverlayColor;
    /**
     * Unlike the others, this id comes from the app's own R class rather than from Material's.
     */
    public static final int overlayColorAttr = io.brivelix.whatsappwebtogokey.R.attr.elevationOverlayAccentColor;
    public static final int backgroundColorAttr = R.attr.colorSurface;
}
