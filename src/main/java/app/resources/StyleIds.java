/*
 * Exposes Material's alert dialog style resource under the name dialogTheme.
 */
package app.resources;

import com.google.android.material.R;

public final class StyleIds {
    public static final int dialogTheme = R.style.MaterialAlertDialog_MaterialComponents;
}
