package app.color;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import app.resources.ThemeAttrs;

/**
 * Applies Material surface color overlay behavior to a base background color.
 */
public class SurfaceColorOverlay {
  /**
   * Alpha given to the overlay color before it is blended in.
   */
  private static final int OVERLAY_ALPHA = Math.round(5.1f);
  private final int surfaceColor;
  private final int overlayColor;
  private final int backgroundColor;
  private final float displayDensity;
  private final boolean enabled;

  /**
   * Creates an overlay applier using theme attributes and current display density.
   */
  public SurfaceColorOverlay(final Context context) {
    // Missing theme attributes fall back to disabled and color 0.
    this(MaterialAttributes.resolveBoolean(context, ThemeAttrs.enabledAttr, false),
             MaterialColors.getColor(context, ThemeAttrs.surfaceColorAttr, 0),
             MaterialColors.getColor(context, ThemeAttrs.overlayColorAttr, 0),
             MaterialColors.getColor(context, ThemeAttrs.backgroundColorAttr, 0),
             context.getResources().getDisplayMetrics().density);
  }

  /**
   * Creates an overlay applier with explicit state values.
   */
  public SurfaceColorOverlay(final boolean enabled, int surfaceColor,
                             int overlayColor, int backgroundColor, float displayDensity) {
    this.enabled = enabled;
    this.surfaceColor = surfaceColor;
    this.overlayColor = overlayColor;
    this.backgroundColor = backgroundColor;
    this.displayDensity = displayDensity;
  }

  /**
   * Returns true if the given color, made opaque, is the configured background color.
   */
  private boolean isBackgroundColor(final int color) {
    // Alpha is forced to 255 before comparing, so translucent variants match; backgroundColor must
    // itself be opaque to ever match.
    return ColorUtils.setAlphaComponent(color, 255) == backgroundColor;
  }

  /**
   * Computes the overlay alpha for the provided elevation value.
   */
  public float calculateOverlayAlpha(final float elevation) {
	  // Zero or negative density or elevation gives no overlay, avoiding a division by zero and
	  // log1p of negative input.
	  if (displayDensity <= 0 || elevation <= 0)
		  return 0f;

	  // Elevation is turned into dp first; e.g. 4 dp gives (ln 5 * 4.5 + 2) / 100 ≈ 0.092. Any
	  // positive elevation gives at least 0.02, and the 1.0 cap is only reached at an enormous
	  // elevation.
	  return Math.min(((float) Math.log1p(elevation / displayDensity) * ELEVATION_ALPHA_LOGARITHMIC + 2.0f) / ELEVATION_ALPHA_LOGARITHMIC_WEIGHT, 1.0f);
  }

	private static final float ELEVATION_ALPHA_LOGARITHMIC = 4.5f, ELEVATION_ALPHA_LOGARITHMIC_WEIGHT = 100;

	/**
   * Composites overlay color and alpha onto a base color.
   */
  public int compositeOverlay(int baseColor, float elevation) {
    float overlayAlpha = calculateOverlayAlpha(elevation);
	  // The caller's alpha is saved and the color made opaque so blending acts on RGB only; the
	  // last step restores that alpha.
	  final int baseColorAlpha = Color.alpha(baseColor);
	  baseColor = ColorUtils.setAlphaComponent(baseColor, 255);
    baseColor = MaterialColors.layer(baseColor, surfaceColor, overlayAlpha);
    // The tint only applies when an overlay is showing and overlayColor is set; its alpha is fixed
    // at 5 of 255 and does not depend on elevation.
    if (overlayAlpha > 0 && overlayColor != 0)
      baseColor = MaterialColors.layer(baseColor, ColorUtils.setAlphaComponent(overlayColor, OVERLAY_ALPHA));
	  baseColor = ColorUtils.setAlphaComponent(baseColor, baseColorAlpha);
	  return baseColor;
  }

  /**
   * Applies the overlay when enabled and the input color is the configured background color.
   */
  public int overlayIfEnabled(final int color, final float elevation) {
    // Colors other than backgroundColor, ignoring alpha, come back unchanged.
    return enabled && isBackgroundColor(color) ? compositeOverlay(color, elevation) : color;
  }

  /**
   * Returns whether the overlay behavior is enabled by theme flags.
   */
  public boolean isEnabled() {
    return enabled;
  }
} // SurfaceColorOverlay
