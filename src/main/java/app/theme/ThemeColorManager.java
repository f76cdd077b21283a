/*
 * Resolves theme colours from a private SharedPreferences file of colour strings, with a static
 * cache in front and colour resources behind. There are two lookup rules. getCmsColor returns the
 * caller's colour unless CMS colours are enabled in CmsPreferences, while getColorOrDefault always
 * uses the stored string or else the resource. Both go through getStoredColor, which checks the
 * cache, then preferences, and reports to CrashReporter when neither holds the key. The button and
 * tag helpers turn these colours into GradientDrawable backgrounds and apply them to TextViews.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import app.settings.CmsPreferences;
import app.resources.ResourceProvider;
import app.ui.helper.CrashReporter;
import com.shop.resources.R;
import app.util.PropertyReferenceFactory;

import java.util.HashMap;

public class ThemeColorManager {

    /**
     * Set only by the Context constructor.
     */
    public SharedPreferences prefs;
    public static ThemeColorManager instance;

    public static HashMap<String, String> defaultColors = new HashMap<>();

    /**
     * Static, so every instance shares it; keyed by ThemeColorKey names, it holds the first value
     * each key was read with, which may be null.
     */
    public static HashMap<String, String> colorCache = new HashMap<>();

    /**
     * Creates the shared instance on first use with the no-argument constructor.
     */
    public static ThemeColorManager getInstance() {
        if (instance == null) {
            synchronized (ThemeColorManager.class) {
                if (instance == null) {
                    instance = new ThemeColorManager();
                }
            }
        }

        return instance;
    }

    public ThemeColorManager() {
    }

    public ThemeColorManager(Context context) {
        // MODE_PRIVATE limits the file to this app.
        prefs = context.getSharedPreferences("com.torlanix.cms.cms_color_setting", Context.MODE_PRIVATE);
    }

    /**
     * Get SubTheme color, MUST pass default color in Hex (for fallback).
     */
    public int getSubThemeColor(@ColorInt int hexColor, @ColorRes int resColor) {
        return getCmsColor(ThemeColorKey.subThemeColor.name(), hexColor, resColor);
    }

    /**
     * Get MainTheme color.
     */
    public int getMainThemeColor() {
        // Goes through getColorOrDefault, so unlike getMainThemeColorOr it ignores the CMS switch.
        return getColorOrDefault(ThemeColorKey.mainThemeColor.name(), R.color.default_main_theme_color);
    }

    public int getMainThemeColorOr(@ColorInt int hexColor, @ColorRes int resColor) {
        return getCmsColor(ThemeColorKey.mainThemeColor.name(), hexColor, resColor);
    }

    public int getMainThemeDarkerColor(@ColorInt int hexColor, @ColorRes int resColor) {
        int color = getCmsColor(ThemeColorKey.mainThemeColor.name(), hexColor, resColor);

        // Each channel is divided by 1.2 and truncated: 240 gives 200 and 128 gives 106. Color.rgb
        // makes the result fully opaque.
        float r = (float) (Color.red(color) / 1.2);
        float g = (float) (Color.green(color) / 1.2);
        float b = (float) (Color.blue(color) / 1.2);

        // Darkening applies only with CMS colours on; otherwise getCmsColor has already returned
        // hexColor, which comes back unchanged.
        return isCustomColorEnabled() ? Color.rgb((int) r, (int) g, (int) b) : color;
    }

    /**
     * Get LinkColor
     * MUST pass default color in Hex (for fallback).
     */
    public int getLinkColor(@ColorInt int hexColor) {
        // With CMS colours on, a stored linkColor is used only while this flag is true; otherwise
        // the regularColor key yields the regularBlue resource.
        boolean isEnable = prefs.getBoolean("com.torlanix.cms.cms_link_color_trigger", false);
        if (isEnable) {
            return getCmsColor(ThemeColorKey.linkColor.name(), hexColor, R.color.cms_color_regularBlue);
        } else {
            return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_regularBlue);
        }
    }

    public int getGeneralTagBgColor(@ColorInt int hexColor) {
        // Reads generalTagBgColor through getCmsColor, while applyGeneralTag reads the same key
        // through getColorOrDefault, so the two differ when CMS colours are off.
        return getCmsColor(ThemeColorKey.generalTagBgColor.name(), hexColor, R.color.cms_color_regularRed_alpha_8);
    }

    @NonNull
    public GradientDrawable createPrimaryBtnBackground(@NonNull Context context) {
        GradientDrawable primaryBtnBgDrawable = new GradientDrawable();
        primaryBtnBgDrawable.setShape(GradientDrawable.RECTANGLE);
        primaryBtnBgDrawable.setColor(getPrimaryBtnBgColor());
        // 5 dp corners, converted with the screen's display metrics; the fill follows
        // getPrimaryBtnBgColor whatever the CMS switch says.
        primaryBtnBgDrawable.setCornerRadius(UiHelper.dpToPx(5f, context.getResources().getDisplayMetrics()));
        return primaryBtnBgDrawable;
    }

    public int getGeneralTagTextColor(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.generalTagTextColor.name(), hexColor, R.color.cms_color_regularRed_alpha_60);
    }

    public int getRegularRedColor(@ColorInt int hexColor) {
        // The same holds for every regularColor getter here: with CMS colours on they return their
        // resource, since no string is ever stored for that key; with them off they return
        // hexColor, so getRegularRedColor(0xFF000000) gives black.
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_regularRed);
    }

    public int getRegularBlueColor(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_regularBlue);
    }
    
    public int getBadgeColor(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_regularRed);
    }

    public int getMoneyColor(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.moneyColor.name(), hexColor, R.color.cms_color_regularRed);
    }

    public int getRegularRed8Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_regularRed_alpha_8);
    }

    public int getRegularRed60Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_regularRed_alpha_60);
    }

    public int getBlack20Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black_20);
    }

    /** A disabled button's colour: the theme's light grey black 80 (#CCCCCC), or hexColor without custom colours. */
    public int getDisableColor(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black_80);
    }

    public int getBlack40Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black_40);
    }

    public int getBlack94Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black_94);
    }

    public int getBlack945Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black_945);
    }

    public int getBlack735Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black_735);
    }

    public int getBlack865Color(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black_865);
    }

    public int getBlackColor(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_black);
    }

    public int getRegularColor(@ColorInt int hexColor) {
        return getCmsColor(ThemeColorKey.regularColor.name(), hexColor, R.color.cms_color_white);
    }

    // The sidebar's row, text, icon and badge colours: the CMS theme holds no keys of their own, so
    // each is the default colour its caller passes.
    public int getPressedColor(@ColorInt int hexColor) {
        return hexColor;
    }

    public int getNormalColor(@ColorInt int hexColor) {
        return hexColor;
    }

    public int getTextColor(@ColorInt int hexColor) {
        return hexColor;
    }

    public int getNormalTextColor(@ColorInt int hexColor) {
        return hexColor;
    }

    public int getIconColor(@ColorInt int hexColor) {
        return hexColor;
    }

    public int getBadgeTextColor(@ColorInt int hexColor) {
        return hexColor;
    }

    public int getBadgeBackgroundColor(@ColorInt int hexColor) {
        return hexColor;
    }

    public final boolean isCustomColorEnabled() {
        // Read on every getCmsColor call, so a change in CmsPreferences takes effect on the next
        // lookup.
        return CmsPreferences.getInstance().hasCmsColor();
    }

    @ColorInt
    public final int getColorOrDefault(String key, @ColorRes int colorResourceId) {
        String colorCode = getStoredColor(key);
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for others, so a malformed stored string fails here.
        int ret = (colorCode != null) ? Color.parseColor(colorCode) : ResourceProvider.getInstance().getResources().getColor(colorResourceId);

        // Record Color
        if (!colorCache.containsKey(key)) {
            // Caches the first result for each key even when it is null; getStoredColor treats a
            // cached null as a miss and asks preferences again.
            colorCache.put(key, colorCode);
        }
        return ret;
    }

    public final int getCmsColor(String key, int hexColor, @ColorRes int colorId) {
        int ret = hexColor;
        // With CMS colours off, hexColor is returned and neither the cache nor preferences are
        // touched.
        if (isCustomColorEnabled()) {
            String color = getStoredColor(key);
            ret = (color != null) ? Color.parseColor(color) : ResourceProvider.getInstance().getResources().getColor(colorId);
            if (!colorCache.containsKey(key)) {
                colorCache.put(key, color);
            }
        }

        return ret;
    }

    public final String getStoredColor(String key) {
        // regularColor never has a stored value; callers fall back to their defaults
        if (ThemeColorKey.regularColor.name().equals(key)) {
            return null;
        }

        // A cached non-null string wins, so later changes in preferences for that key go unseen
        // while it stays in colorCache.
        String ret = (colorCache.containsKey(key)) ? colorCache.get(key) : null;
        if (ret != null) {
            return ret;
        }

        ret = prefs.getString(key, null);
        if (ret != null) {
            return ret;
        }

        // Reported on every lookup of a key found in neither place, since a cached null does not
        // stop the search.
        CrashReporter.getInstance().recordException(new Exception("Use CMS Default Color!"));
        return null;
    }

    @NonNull
    public GradientDrawable createSecondBtnBackground(@NonNull Context context) {
        GradientDrawable secondBtnsDrawable = new GradientDrawable();

        secondBtnsDrawable.setShape(GradientDrawable.RECTANGLE);
        // A 1 dp border in the second-button border colour around the second-button fill; both
        // come from getColorOrDefault and ignore the CMS switch.
        secondBtnsDrawable.setStroke(PropertyReferenceFactory.dpToPx(context, 1f), getColorOrDefault(ThemeColorKey.secondBtnBorderColor.name(), R.color.cms_color_regularRed));
        secondBtnsDrawable.setColor(getColorOrDefault(ThemeColorKey.secondBtnBgColor.name(), R.color.cms_color_white));
        secondBtnsDrawable.setCornerRadius(UiHelper.dpToPx(5f, context.getResources().getDisplayMetrics()));

        return secondBtnsDrawable;
    }

    public int getKeyWordTagTextColor() {
        return getColorOrDefault(ThemeColorKey.keyWordTagTextColor.name(), R.color.cms_color_black_20);
    }

    public int getSecondBtnTextColor() {
        return getColorOrDefault(ThemeColorKey.secondBtnTextColor.name(), R.color.cms_color_regularRed);
    }

    public int getPrimaryBtnTextColor() {
        return getColorOrDefault(ThemeColorKey.primaryBtnTextColor.name(), R.color.cms_color_white);
    }

    public int getPrimaryBtnBgColor() {
        return getColorOrDefault(ThemeColorKey.primaryBtnBgColor.name(), R.color.cms_color_regularRed);
    }

    public void applySecondaryButton(@NonNull TextView btn) {
        // A new drawable is built on each call, so buttons never share one.
        btn.setTextColor(getSecondBtnTextColor());
        btn.setBackground(createSecondBtnBackground(btn.getContext()));
    }

    public void applyPrimaryButton(@NonNull TextView btn) {
        btn.setTextColor(getPrimaryBtnTextColor());
        btn.setBackground(createPrimaryBtnBackground(btn.getContext()));
    }

    public void applyEmphasisTag(@NonNull TextView tag) {
        // Text and fill both come from getColorOrDefault; tags get 2 dp corners where buttons get
        // 5 dp.
        tag.setTextColor(getColorOrDefault(ThemeColorKey.emphasisTagTextColor.name(), R.color.cms_color_white));

        Context context = tag.getContext();

        GradientDrawable primaryBtnBgDrawable = new GradientDrawable();
        primaryBtnBgDrawable.setShape(GradientDrawable.RECTANGLE);
        primaryBtnBgDrawable.setColor(getColorOrDefault(ThemeColorKey.emphasisTagBgColor.name(), R.color.cms_color_regularRed));
        primaryBtnBgDrawable.setCornerRadius(UiHelper.dpToPx(2f, context.getResources().getDisplayMetrics()));

        tag.setBackground(primaryBtnBgDrawable);
    }

    public void applyGeneralTag(@NonNull TextView tag) {
        tag.setTextColor(getColorOrDefault(ThemeColorKey.generalTagTextColor.name(), R.color.cms_color_regularRed_alpha_60));

        Context context = tag.getContext();

        GradientDrawable primaryBtnBgDrawable = new GradientDrawable();
        primaryBtnBgDrawable.setShape(GradientDrawable.RECTANGLE);
        primaryBtnBgDrawable.setColor(getColorOrDefault(ThemeColorKey.generalTagBgColor.name(), R.color.cms_color_regularRed_alpha_8));
        primaryBtnBgDrawable.setCornerRadius(UiHelper.dpToPx(2f, context.getResources().getDisplayMetrics()));

        tag.setBackground(primaryBtnBgDrawable);
    }
}
