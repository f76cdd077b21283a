/*
 * Callback a hosting activity implements so the fragment can set its elevation display mode and
 * its color.
 */
package app.promotion.detail3;

import androidx.annotation.ColorInt;

import app.theme.ElevationLevel;

public interface PromoteDetailCallback {

    void setDisplayMode(ElevationLevel level);

    void setColor(@ColorInt int color);
}
