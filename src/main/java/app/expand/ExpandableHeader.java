/*
 * Inflates a collapsible header row whose check box serves as the expand arrow, and slides a
 * container and a bottom view up or down together. toggleExpand picks the direction from the
 * container's visibility and disables the check box and row for the animation. The animation-end
 * listeners enable them again. The panel's visibility and handle flag follow the state, and
 * TouchHideListener reads them. inflateItem does not set container, bottomView or panel, so they
 * must be assigned before any toggle.
 */
package app.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.base.views.custom.TouchDetectRelativeLayout;

import app.core.TorlaNixApp;
import app.ColorRes2;
import app.core.DrawableRes2;
import app.core.ResourceIds;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public class ExpandableHeader{
    public LayoutInflater inflater;
    public TextView badgeView, freeGiftBadgeView;
    /**
     * These flags gate setBadgeVisibility: a badge follows the requested visibility only while its
     * flag is true, and otherwise stays GONE.
     */
    public boolean freeGiftVisible=false;
    public boolean badgeVisible=false;
    /**
     * Checked means collapsed, because syncCheckState sets it to true while the container is
     * hidden.
     */
    public CheckBox checkBox;
    public View itemView;

    /**
     * The container slides by its own height, and bottomView moves by the same distance so the
     * content below follows it.
     */
    public View container, bottomView;
    /**
     * Shown while expanded, with its handle flag set; TouchHideListener uses that flag to collapse
     * on a touch.
     */
    public TouchDetectRelativeLayout panel;

    public static void toggleExpand(ExpandableHeader header){
        // Does nothing while the check box is not VISIBLE.
        if(header.checkBox.getVisibility()==View.VISIBLE) {
            // Disabled so repeated taps cannot start overlapping animations; the end listeners
            // enable them again.
            header.checkBox.setEnabled(false);
            header.itemView.setEnabled(false);
            if (header.container.getVisibility() == View.VISIBLE) {
                header.collapse();
                // The panel hides at once, without waiting for the collapse animation to finish.
                header.panel.setVisibility(View.INVISIBLE);
                header.panel.setIsHandle(false);

            } else {
                // Made visible before animating so it can slide from one height above down to 0;
                // for a 300 px container, both views start at -300.
                header.container.setVisibility(View.VISIBLE);
                ObjectAnimator animation1 = ObjectAnimator.ofFloat(header.container, "translationY", -header.container.getHeight(), 0);
                // The container takes 395 ms and the bottom view 400 ms; collapse uses the same
                // two durations the other way round.
                animation1.setDuration(395);
                ObjectAnimator animation2 = ObjectAnimator.ofFloat(header.bottomView, "translationY", -header.container.getHeight(), 0);
                animation2.setDuration(400);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animation1, animation2);
                animatorSet.start();
                // AnimEndEnableListener re-enables the check box and row when the set finishes.
                animatorSet.addListener(new AnimEndEnableListener(header));
                header.panel.setVisibility(View.VISIBLE);
                header.panel.setIsHandle(true);
            }
        }
    }

    /**
     * Inflates resId with no parent, finds the check box by textId, tints its arrow drawable,
     * wires both click listeners and syncs the checked state before returning the view.
     */
    public View inflateItem(int resId, int textId) {

        inflater = LayoutInflater.from(TorlaNixApp.appContext);
        itemView = inflater.inflate(resId, null);
        checkBox = itemView.findViewById(textId);
        // Both colour arguments are the same sub-theme navigation colour, falling back to
        // default_sub_theme_color.
        Drawable checkboxDrawable = UiHelper.createTintedDrawableFromRes(checkBox.getContext(), DrawableRes2.icon_header_navi_arrow_state,
                ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), ColorRes2.default_sub_theme_color),
                ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), ColorRes2.default_sub_theme_color));
        checkBox.setButtonDrawable(checkboxDrawable);
        checkBox.setOnClickListener(new ExpandClickListener(this));
        // findViewById returns null when the layout lacks this id, so each badge is styled only
        // when found.
        badgeView=itemView.findViewById(ResourceIds.actionbar_item_badge);
        if(badgeView!=null){
            UiHelper.setOutlinedBadgeStyle(badgeView);
            UiHelper.setTintedTextColor(badgeView, ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getSideBadgeFontColor(), ColorRes2.default_main_theme_color),
                    ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getSideBadgeFontColor(), ColorRes2.default_main_theme_color));
        }
        freeGiftBadgeView=itemView.findViewById(ResourceIds.actionbar_item_badge_freegift);
        if(freeGiftBadgeView!=null){
            UiHelper.setOutlinedBadgeStyle(freeGiftBadgeView);
            UiHelper.setTintedTextColor(freeGiftBadgeView, ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getSideBadgeFontColor(), ColorRes2.default_main_theme_color),
                    ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getSideBadgeFontColor(), ColorRes2.default_main_theme_color));
        }

        // The row and the check box get separate listeners: a row tap toggles the box in code,
        // while a box tap toggles itself.
        itemView.setOnClickListener(new CheckClickListener(this));
        // Runs last, after the check box exists; while container is still null, this sets the box
        // to checked.
        syncCheckState();
        return itemView;
    }

    /**
     * Update state by manually change view visibility.
     */
    public final void syncCheckState() {
        if (checkBox != null) {
            // A null or non-visible container counts as collapsed, so the box ends up checked.
            boolean isExpanded = container != null && container.getVisibility() == View.VISIBLE;
            if (isExpanded) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
        }
    }

    /**
     * visible is an android View visibility constant, applied only to badges whose flag is set.
     */
    public void setBadgeVisibility(int visible){
        if(badgeVisible) {
            badgeView.setVisibility(visible);
        }else{
            badgeView.setVisibility(View.GONE);
        }
        if(freeGiftVisible){
            freeGiftBadgeView.setVisibility(visible);
        }else{
            freeGiftBadgeView.setVisibility(View.GONE);
        }
    }


    /**
     * Slides the container and bottomView from 0 up by the container height. When the animation
     * ends, it hides the container, applies a matching negative bottom margin and re-enables the
     * check box and row.
     */
    public void collapse(){
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(container, "translationY", 0, -container.getHeight());
        animation1.setDuration(400);
        ObjectAnimator animation2 = ObjectAnimator.ofFloat(bottomView, "translationY", 0, -container.getHeight());
        animation2.setDuration(395);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animation1, animation2);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Nothing is reset or re-enabled if container has become null.
                if(container!=null){
                    container.setVisibility(View.INVISIBLE);

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
                    // For a 300 px container, bottomMargin becomes -300, the same value
                    // LayoutPositionListener sets after the first layout.
                    layoutParams.bottomMargin = -container.getHeight();
                    bottomView.setLayoutParams(layoutParams);
                    checkBox.setEnabled(true);
                    itemView.setEnabled(true);
                }
            }
        });
    }
}
