/*
 * Gives Material's four alert dialog background inset dimension resources short names, one for
 * each side: start, top, end and bottom.
 */
package app.resources;

import com.google.android.material.R;

/**
 * Material's default alert dialog background insets.
 */
public final class DimenIds {
    public static final int defaultInsetStart = R.dimen.mtrl_alert_dialog_background_inset_start;
    public static final int defaultInsetTop = R.dimen.mtrl_alert_dialog_background_inset_top;
    public static final int defaultInsetEnd = R.dimen.mtrl_alert_dialog_background_inset_end;
    public static final int defaultInsetBottom = R.dimen.mtrl_alert_dialog_background_inset_bottom;
}
