/*
 * Reads a dialog's start, top, end and bottom insets from its style attributes, falling back to
 * dimension resources, then maps start and end to left and right by layout direction. The
 * resulting Rect is used to wrap a background in an InsetDrawable.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.google.android.material.internal.ThemeEnforcement;

import app.resources.DimenIds;
import app.resources.ResourceIds;

public class DialogInsets {

	public static Rect resolveInsets(Context builderContext, int defaultStyleRes, int defaultThemeRes) {
		TypedArray dialogAttributes = ThemeEnforcement.obtainStyledAttributes(
				builderContext,
				null,
				ResourceIds.alertDialogAttrs,
				defaultStyleRes,
				defaultThemeRes);
		int defaultInsetStart =
				builderContext.getResources().getDimensionPixelSize(
						DimenIds.defaultInsetStart);
		// Each side takes the styled value if that attribute is set, otherwise the matching
		// dimension resource in pixels.
		int insetStart = dialogAttributes.getDimensionPixelSize(ResourceIds.insetStartIndex, defaultInsetStart);
		int defaultInsetTop =
				builderContext.getResources().getDimensionPixelSize(
						DimenIds.defaultInsetTop);
		int insetTop = dialogAttributes.getDimensionPixelSize(ResourceIds.insetTopIndex, defaultInsetTop);
		int defaultInsetEnd =
				builderContext.getResources().getDimensionPixelSize(
						DimenIds.defaultInsetEnd);
		int insetEnd = dialogAttributes.getDimensionPixelSize(ResourceIds.insetEndIndex, defaultInsetEnd);
		int defaultInsetBottom =
				builderContext.getResources().getDimensionPixelSize(
						DimenIds.defaultInsetBottom);
		int insetBottom = dialogAttributes.getDimensionPixelSize(ResourceIds.insetBottomIndex, defaultInsetBottom);
		// All four values are read before recycle, since the TypedArray must not be used after it.
		dialogAttributes.recycle();
		int layoutDirection = builderContext.getResources().getConfiguration().getLayoutDirection();
		int insetLeft;
		int insetRight;
		// In a right-to-left layout start is the right side: a start inset of 24 and an end inset
		// of 8 become left 8 and right 24.
		if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
			insetLeft = insetEnd;
			insetRight = insetStart;
		} else {
			insetLeft = insetStart;
			insetRight = insetEnd;
		}

		return new Rect(insetLeft, insetTop, insetRight, insetBottom);
	}

	public static InsetDrawable createInsetDrawable(Drawable backgroundDrawable, Rect insets) {
		return new InsetDrawable(
				backgroundDrawable,
				insets.left,
				insets.top,
				insets.right,
				insets.bottom);
	}
}
