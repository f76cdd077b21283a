/*
 * Installs an activity's Toolbar as its support action bar, with an ImageView header as a centered
 * custom view, and recolors the bar as the page scrolls. The constructor has to run first, because
 * it hides the header and installs it. loadHeaderImage then either fills the header or hides it,
 * depending on the adult censor setting. setScrollFraction takes a value from 0 to 1. It blends
 * the share icon and navigation icon backgrounds from a darker theme color toward the main theme
 * color, and fades in the toolbar background, title and header by the same fraction. shareProvider
 * is optional and is assigned from outside.
 */
package app.salepage.loader;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torlanix.base.menu.shareview.ProductPageShareActionProvider;

import app.common.ui.AdultCensorConfig;
import app.core.R;
import androidx.core.graphics.ColorUtils;
import app.menu.shareview.ProductShareMenu;
import app.menu.shareview.ShareListenerBase;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.helper.ImageLoader;
import java.util.Collections;

public class ProductToolbarController {
    public Toolbar toolbar;
    public boolean useDarkStyle;
    public ShareListenerBase shareProvider;
    public ImageView headerImage;
    public AppCompatActivity activity;


    public ProductToolbarController(AppCompatActivity activity, Toolbar toolbar, ImageView headerImageView, boolean useDarkStyle, View.OnClickListener clickListener) {
        this.useDarkStyle = useDarkStyle;
        this.headerImage = headerImageView;
        // The header starts fully transparent, and setScrollFraction fades it in, so at fraction 0
        // only the icons are visible.
        headerImage.setImageAlpha(0x00);
        this.activity = activity;
        this.toolbar = toolbar;
        // A null toolbar skips all action bar setup, but setScrollFraction reads the toolbar, so
        // it needs a non-null one.
        if(null != toolbar) {
            activity.setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(clickListener);
            // The title and the home icon are hidden so that only the up arrow and the custom
            // header view remain.
            activity.getSupportActionBar().setTitle("");
            activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
            // Six dp converted to pixels for the current screen density, used as the margin above
            // and below the header.
            int marginSixDp = UiHelper.dpToPx(6.0f, activity.getResources().getDisplayMetrics());
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            lp.setMargins(0, marginSixDp, 0, marginSixDp);
            activity.getSupportActionBar().setCustomView(this.headerImage, lp);
        }
    }

    public void loadHeaderImage(ImageLoader imageLoader, String imgUrl) {
        // Under the censor the header becomes INVISIBLE rather than GONE, so it keeps its layout
        // space and no image is requested.
        if (AdultCensorConfig.instance.shouldShowAdultCensor()) {
            headerImage.setVisibility(View.INVISIBLE);
        } else {
            imageLoader.displayImage(imgUrl, headerImage);
            headerImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根據scrollFraction設定appBar的透明度、文字、icon顏色.
     */
    public void setScrollFraction(float scrollFraction) {
        // The color at fraction 0 is the darker main theme color, and the color at fraction 1 is
        // the main theme color; each has a resource fallback.
        int startColor = ThemeColorManager.getInstance()
                .getMainThemeDarkerColor(activity.getResources().getColor(R.color.bg_item_navi),
                        R.color.default_main_theme_color_darken);
        int endColor = ThemeColorManager.getInstance()
                .getMainThemeColorOr(ColorResources.getNaviBgColor(), R.color.default_main_theme_color);

        // The share icon and the header alpha are updated here only when a share provider has been
        // set.
        if (null != shareProvider) {
            ProductShareMenu shareMenu = (ProductShareMenu) shareProvider;
            // A null icon view takes the continue branch, which scales the share action provider
            // instead of tinting a background.
            for (View iconView : Collections.singletonList((View) shareMenu.getIconView().getValue())) {
                if (iconView == null) {
                    ((ProductPageShareActionProvider) shareMenu.getShareProvider().getValue()).setDefaultScale(scrollFraction);
                    continue;
                }
                // mutate() gives this view its own drawable state, so changing the color does not
                // alter other views that share the same background.
                GradientDrawable shapeDrawable = (GradientDrawable) iconView.getBackground().mutate();
                // blendARGB interpolates each channel separately; at fraction 0.5 every channel
                // lies halfway between the start and end colors.
                shapeDrawable.setColor(ColorUtils.blendARGB(startColor, endColor, scrollFraction));
            }

            // The fraction is mapped to an alpha from 0 to 255, and the cast truncates: 0.5 gives
            // 127.5, which becomes 127.
            headerImage.setImageAlpha((int) (scrollFraction * 255));
        }

        // tint navi color
        int naviFontColor = ColorResources.getNaviFontColor();
        // The navigation icon must be a LayerDrawable whose layer 0 is a GradientDrawable
        // background and whose layer 1 is the outline, or the casts below throw.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        GradientDrawable shapeDrawable = null;
        Drawable outlineDrawable = null;
        if (useDarkStyle) {
            shapeDrawable = (GradientDrawable) ((LayerDrawable) navigationIcon).getDrawable(0);
            outlineDrawable = ((LayerDrawable) navigationIcon).getDrawable(1);
        } else {
            shapeDrawable = (GradientDrawable) ((LayerDrawable) navigationIcon).getDrawable(0);
            outlineDrawable = ((LayerDrawable) navigationIcon).getDrawable(1);
        }
        // The navigation icon background uses the same start-to-end blend as the share icon.
        shapeDrawable.setColor(ColorUtils.blendARGB(startColor, endColor, scrollFraction));
        // The outline is tinted using the sub theme color, passed for both color arguments.
        UiHelper.tintDrawable(outlineDrawable,
                ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), R.color.default_sub_theme_color),
                ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), R.color.default_sub_theme_color)
        );
        // The toolbar background is the main theme color with its alpha set from the fraction, so
        // at 0 it is fully transparent.
        toolbar.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                        ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getNaviBgColor(), R.color.default_main_theme_color),
                        (int) (scrollFraction * 255)));
        toolbar.setTitleTextColor(ColorUtils.setAlphaComponent(naviFontColor, (int) (scrollFraction * 255)));
        // Set again here so the header also fades when no share provider exists.
        headerImage.setImageAlpha((int) (scrollFraction * 255));
    }
}
