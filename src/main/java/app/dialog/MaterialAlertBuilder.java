/*
 * Extends the AppCompat alert dialog builder with a Material-styled, inset background. The
 * constructor wraps the context in a theme overlay, resolves the insets through DialogInsets, and
 * builds a MaterialShapeDrawable filled with the dialog background color and, from Android 9, the
 * theme's corner radius. create() then sets that drawable's elevation from the built window,
 * installs it as the window background inside an InsetDrawable, and adds a touch listener on the
 * decor view. The setter overrides only narrow the return type so that chained calls keep this
 * builder type.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.resources.ResourceIds;
import app.resources.StyleIds;
import app.resources.ThemeIds;

public class MaterialAlertBuilder extends AlertDialog.Builder {
	
	/**
	 * These style and theme defaults go to every attribute lookup in this class, so the overlay,
	 * insets, color and shape all read the same dialog style.
	 */
	private static final int defaultStyleRes = ThemeIds.dialogStyle;
	private static final int defaultThemeRes = StyleIds.dialogTheme;
	private static final int themeAttrRes = ThemeIds.dialogThemeAttr;

	/**
	 * Computed once in the constructor and shared by the background wrapper and the touch listener
	 * in create().
	 */
	private final Rect insets;
	/**
	 * Holds the shape drawable built in the constructor; create() checks its type before setting
	 * the elevation.
	 */
	private Drawable background;

	public MaterialAlertBuilder(Context context) {
		// Passing 0 makes resolveTheme fall back to the dialog theme attribute.
		this(context, 0);
	}

	public MaterialAlertBuilder(Context context, int themeResId) {
		// Both arguments come from static calls because nothing can run before super(); they read
		// the same theme attribute, so when it is unset the context is the bare overlay and the
		// theme id is 0.
		super(resolveThemeWrapper(context), resolveTheme(context, themeResId));

		Context builderContext = getContext();
		Resources.Theme theme = builderContext.getTheme();

		insets = DialogInsets.resolveInsets(builderContext, defaultStyleRes, defaultThemeRes);

		// The theme's color attribute is only the fallback; a background color set in the dialog
		// style overrides it two lines below.
		int backgroundColor = MaterialColors.getColor(builderContext, ThemeIds.dialogColorAttr, getClass().getCanonicalName());
		TypedArray dialogAttributes = builderContext.obtainStyledAttributes(
				null,
				ResourceIds.alertDialogAttrs,
				defaultStyleRes,
				defaultThemeRes);
		backgroundColor = dialogAttributes.getColor(ResourceIds.backgroundColorIndex, backgroundColor);
		dialogAttributes.recycle();

		MaterialShapeDrawable shapeBackground = new MaterialShapeDrawable(
				builderContext,
				null,
				defaultStyleRes,
				defaultThemeRes);
		// Enables the theme's elevation overlay here, but the elevation itself is only known once
		// the dialog is built, in create().
		shapeBackground.initializeElevationOverlay(builderContext);
		shapeBackground.setFillColor(ColorStateList.valueOf(backgroundColor));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			TypedValue dialogCornerSizeValue = new TypedValue();
			theme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerSizeValue, true);
			float dialogCornerSize = dialogCornerSizeValue.getDimension(getContext().getResources().getDisplayMetrics());

			// The radius is applied only if the attribute resolved to a non-negative dimension;
			// otherwise the shape keeps the corners from its style.
			if (dialogCornerSizeValue.type == TypedValue.TYPE_DIMENSION && dialogCornerSize >= 0) {
				shapeBackground.setCornerSize(dialogCornerSize);
			}
		}

		background = shapeBackground;
	}

	@Override
	public AlertDialog create() {
		AlertDialog dialog = super.create();
		Window window = dialog.getWindow();
		View decorView = window.getDecorView();

		// This is done after super.create() because it needs the decor view of the built dialog.
		if (background instanceof MaterialShapeDrawable) {
			((MaterialShapeDrawable) background).setElevation(ViewCompat.getElevation(decorView));
		}
		// The window background is the shape drawable wrapped with the insets, so the visible
		// dialog sits inside that margin.
		window.setBackgroundDrawable(DialogInsets.createInsetDrawable(background, insets));
		// The same insets go to InsetDialogOnTouchListener, so it can tell touches in the margin
		// from touches on the dialog.
		decorView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, insets));

		return dialog;
	}

	private static Context resolveThemeWrapper(Context context) {
		int themeResId = resolveDialogTheme(context);
		Context materialThemedContext = MaterialThemeOverlay.wrap(
				context, null,
				defaultStyleRes,
				defaultThemeRes);
		// A theme id from the dialog theme attribute, when present, is layered on top of the
		// Material overlay context.
		return themeResId == 0
				? materialThemedContext
				: new ContextThemeWrapper(materialThemedContext, themeResId);
	}

	private static int resolveDialogTheme(Context context) {
		TypedValue value = MaterialAttributes.resolve(context, themeAttrRes);
		// A missing attribute yields 0, which the callers read as no dialog theme.
		return value == null ? 0 : value.data;
	}

	private static int resolveTheme(Context context, int themeResId) {
		return themeResId == 0 ? resolveDialogTheme(context) : themeResId;
	}
	
	public MaterialAlertBuilder setTitleId(int titleID) {
		return (MaterialAlertBuilder) super.setTitle(titleID);
	}
	
	@Override
	public MaterialAlertBuilder setMessage(CharSequence message) {
		return (MaterialAlertBuilder) super.setMessage(message);
	}
	
	@Override
	public MaterialAlertBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
		return (MaterialAlertBuilder) super.setNeutralButton(textId, listener);
	}
	
	@Override
	public MaterialAlertBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
		return (MaterialAlertBuilder) super.setNegativeButton(text, listener);
	}
	
	public MaterialAlertBuilder setMessageId(int messageID) {
		return (MaterialAlertBuilder) super.setMessage(messageID);
	}
	
	@Override
	public MaterialAlertBuilder setTitle(CharSequence title) {
		return (MaterialAlertBuilder) super.setTitle(title);
	}
	
	@Override
	public MaterialAlertBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
		return (MaterialAlertBuilder) super.setAdapter(adapter, listener);
	}
	
	@Override
	public MaterialAlertBuilder setCancelable(boolean cancelable) {
		return (MaterialAlertBuilder) super.setCancelable(cancelable);
	}
	
	@Override
	public MaterialAlertBuilder setView(View customView) {
		return (MaterialAlertBuilder) super.setView(customView);
	}
	
	@Override
	public MaterialAlertBuilder setIcon(int iconResourceID) {
		return (MaterialAlertBuilder) super.setIcon(iconResourceID);
	}
	
	@Override
	public MaterialAlertBuilder setIcon(Drawable icon) {
		return (MaterialAlertBuilder) super.setIcon(icon);
	}
	
	@Override
	public MaterialAlertBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
		return (MaterialAlertBuilder) super.setOnKeyListener(listener);
	}

	public MaterialAlertBuilder setNegativeButtonId(int buttonLabelID, DialogInterface.OnClickListener listener) {
		return (MaterialAlertBuilder) super.setNegativeButton(buttonLabelID, listener);
	}
	
	@Override
	public MaterialAlertBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
		return (MaterialAlertBuilder) super.setPositiveButton(text, listener);
	}
	
	@Override
	public MaterialAlertBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
		return (MaterialAlertBuilder) super.setSingleChoiceItems(adapter, checkedItem, listener);
	}

	public MaterialAlertBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
		return (MaterialAlertBuilder) super.setItems(items, listener);
	}
}
