/*
 * Maps three elevation levels to dimension resources and applies one to an activity's support
 * action bar or to a view, converting the dimension to pixels for the given Context. DontChange
 * and null both leave the current elevation untouched.
 */
package app.theme;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.shop.resources.R;

public enum ElevationLevel {

    DontChange(R.dimen.elevation_level_dont_change),
    LevelZero(R.dimen.elevation_level_0),
    LevelOne(R.dimen.elevation_level_1);

    @DimenRes
    public int mLevel;

    ElevationLevel(@DimenRes int level) {
        this.mLevel = level;
    }

    public static void elevate(AppCompatActivity appCompatActivity, ElevationLevel level) {
        if (appCompatActivity == null) return;

        if (appCompatActivity.getSupportActionBar() == null) return;

        if (level == null || level == DontChange) {
            return;
        }

        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        try {
            // Failures from setElevation are printed and swallowed, so this variant does not
            // throw; the View variant has no such guard.
            actionBar.setElevation(level.getElevationInPx(appCompatActivity));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void elevate(final View view, ElevationLevel level) {
        if (level == null || level == DontChange || view == null) {
            return;
        }

        ViewCompat.setElevation(view, level.getElevationInPx(view.getContext()));
    }

    private float getElevationInPx(@NonNull Context context) {
        // getDimension applies the display density, so 4dp on a screen with density 2.0 gives 8.0
        // px.
        return context.getResources().getDimension(mLevel);
    }
}
