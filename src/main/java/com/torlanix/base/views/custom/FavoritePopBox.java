/*
 * Implements a favourite toggle that stacks an unselected and a selected icon in a FrameLayout and
 * animates between them. bindItem records the item id and, in automatic mode, reads the current
 * state from FavoriteStore. A click flips the selected flag and runs the add or remove animation;
 * in automatic mode it also calls the API to insert or delete the item, passing this box to the
 * result observers. The box listens to its own AnimatorSet: onAnimationStart makes both icons
 * visible for the cross-fade, and onAnimationEnd leaves only the icon that matches animationType.
 */
package com.torlanix.base.views.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FacebookEvents;
import app.resources.string.ColorResIds;
import app.resources.string.ModuleDrawableResources;
import app.common.ui.FavoriteStore;
import app.resources.ResourceProvider;
import app.theme.ThemeColorManager;
import app.ui.custom.FavoriteAddObserver;
import app.ui.custom.FavoriteRemoveObserver;
import app.product.firstscreen.FavoritePopBoxListener;
import app.theme.UiHelper;
import app.util.StringUtils;

@Deprecated
public class FavoritePopBox extends FrameLayout implements View.OnClickListener, Animator.AnimatorListener {

    public String title;
    public String from;
    public FavoriteStore favoriteManager;

    public static final int ANIMATION_TYPE_ADD = 0;
    public static final int ANIMATION_TYPE_REMOVE = 1;

    public static final int MODE_AUTOMATIC = 0;

    public ImageView normalIcon;
    public ImageView selectedIcon;

    public int itemId;
    public double price;

    /**
     * Current favourite state. updateSelection sets it before any icon change, so it holds the
     * target state even while an animation runs.
     */
    public boolean selected = false;
    public Context context;

    public AnimatorSet animatorSet;

    /**
     * Holds ANIMATION_TYPE_ADD or ANIMATION_TYPE_REMOVE; set by setAnimation and read by the start
     * and end callbacks to choose icon visibility.
     */
    public int animationType;

    /**
     * An int field starts at 0, which is MODE_AUTOMATIC, so unless setMode changes it the box
     * loads its own state and calls the API itself.
     */
    public int mode;

    /**
     * When non-null it must be a FavoritePopBoxListener, because onClick casts it to that type.
     */
    public OnFavoriteClickListener externalClickListener = null;
    public String viewType;

    public interface OnFavoriteClickListener {

    }

    public FavoritePopBox(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        this.initViews();
        this.context = context;
        this.initViews();
    }

    public void setExternalOnClickListener(OnFavoriteClickListener listener) {
        this.externalClickListener = listener;
    }

    /**
     * Both icons are added to the frame so they overlap, and the selected one starts gone. The
     * AnimatorSet created here only answers isRunning until animateToggle replaces it.
     */
    public final void initViews() {
        this.setOnClickListener(this);

        this.normalIcon = new ImageView(context);
        this.selectedIcon = new ImageView(context);
        this.addView(this.normalIcon);
        this.addView(this.selectedIcon);

        this.normalIcon.setBackgroundResource(ModuleDrawableResources.btn_item_fav);
        this.selectedIcon.setBackgroundResource(ModuleDrawableResources.btn_item_fav_selected);

        this.normalIcon.setVisibility(View.VISIBLE);
        this.selectedIcon.setVisibility(View.GONE);

        this.animatorSet = new AnimatorSet();
        this.animatorSet.addListener(this);

        this.favoriteManager = new FavoriteStore(context);

        // Each resource colour is passed through the theme manager's getRegularRedColor, and the
        // returned colour tints the matching icon's background.
        int selectedIconColor = ThemeColorManager.getInstance().getRegularRedColor(ResourceProvider.getInstance().getResources().getColor(ColorResIds.btn_item_fav_selected));
        int normalIconColor = ThemeColorManager.getInstance().getRegularRedColor(ResourceProvider.getInstance().getResources().getColor(ColorResIds.btn_item_fav));
        UiHelper.setTintedBackground(this.selectedIcon, selectedIconColor, selectedIconColor);
        UiHelper.setTintedBackground(this.normalIcon, normalIconColor, normalIconColor);
    }

    public void bindItem(int itemId, boolean isCompatVersion) {
        this.itemId = itemId;
        if (mode == MODE_AUTOMATIC) {
            // The item counts as selected when the store's preferences contain its id as a string;
            // item 123, for example, is looked up as "123".
            this.updateSelection(this.favoriteManager.preferences.contains(String.valueOf(this.itemId)), isCompatVersion, true);
        }
    }

    /**
     * Sets the flag first, then chooses how to show it. When not compat, icons update instantly.
     * When compat with needAnimation, only a change to selected is animated and deselection is
     * instant. When compat without needAnimation, both directions animate, which is the path
     * onClick takes.
     */
    public void updateSelection(boolean isSelected, boolean isCompatVersion, boolean needAnimation) {
        this.selected = isSelected;
        if (isCompatVersion) {
            if (needAnimation) {
                if (this.selected) {
                    this.animateToggle(isSelected);
                } else {
                    this.updateIcons(this.selected);
                }
            } else {
                this.animateToggle(isSelected);
            }
        } else {
            this.updateIcons(this.selected);
        }

    }

    public final void animateToggle(boolean isAddFavoriteItem) {
        // A call made while an animation runs is dropped instead of restarting it.
        if (this.animatorSet.isRunning()) {
            return;
        }
        // A fresh set is built each time because playTogether adds to the set's existing children,
        // and reusing the old set would run earlier animators alongside the new ones.
        this.animatorSet = new AnimatorSet();
        this.animatorSet.addListener(this);

        if (isAddFavoriteItem) {
            this.setAnimation(ANIMATION_TYPE_ADD);
            this.animatorSet.start();
        } else {
            this.setAnimation(ANIMATION_TYPE_REMOVE);
            this.animatorSet.start();
        }
    }

    /**
     * Shows the final state with no animation. It resets alpha, and in the selected case scale as
     * well, because a remove animation leaves the selected icon at scale 0 and alpha 0.
     */
    public final void updateIcons(boolean isAddFavoriteItem) {
        if (isAddFavoriteItem) {
            //Gone unselected icon
            this.normalIcon.setVisibility(View.GONE);
            //Show selected icon
            this.selectedIcon.setVisibility(View.VISIBLE);

            this.selectedIcon.setScaleX(1f);
            this.selectedIcon.setScaleY(1f);
            this.normalIcon.setAlpha(0f);
            this.selectedIcon.setAlpha(1f);
        } else {
            this.selectedIcon.setVisibility(View.GONE);
            this.normalIcon.setVisibility(View.VISIBLE);

            this.selectedIcon.setAlpha(0f);
            this.normalIcon.setAlpha(1f);
        }
    }

    private void setAnimation(int type) {
        this.animationType = type;
        if (type == ANIMATION_TYPE_ADD) {
            this.animatorSet.setDuration(600);
            DecelerateInterpolator deceler;
            deceler = new DecelerateInterpolator();
            this.animatorSet.setInterpolator(deceler);

            ObjectAnimator scaleXObjectAnimator;
            ObjectAnimator scaleYObjectAnimator;
            // The whole box starts at 0.8, grows to 1.2 and settles at 1 on each axis.
            scaleXObjectAnimator = ObjectAnimator.ofFloat(this, "ScaleX", 0.8f, 1.2f, 1f);
            scaleYObjectAnimator = ObjectAnimator.ofFloat(this, "ScaleY", 0.8f, 1.2f, 1f);
            scaleXObjectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
            scaleYObjectAnimator.setInterpolator(new AnticipateOvershootInterpolator());

            // With keyframes 0, 0, 1 the selected icon stays transparent through the first half of
            // the 600 ms and fades in over the second half. Its scale is pinned at 1, which undoes
            // the scale 0 left by an earlier remove.
            this.animatorSet.playTogether(ObjectAnimator.ofFloat(this.selectedIcon, "alpha", 0f, 0f, 1f),
                                          ObjectAnimator.ofFloat(this.selectedIcon, "ScaleX", 1f, 1f, 1f),
                                          ObjectAnimator.ofFloat(this.selectedIcon, "ScaleY", 1f, 1f, 1f),
                                          scaleXObjectAnimator,
                                          scaleYObjectAnimator);
        } else {
            this.animatorSet.setDuration(600);
            DecelerateInterpolator deceler;
            deceler = new DecelerateInterpolator();
            this.animatorSet.setInterpolator(deceler);

            // The selected icon shrinks and fades out while the normal icon fades in; the box's
            // own scale is held at 1.
            this.animatorSet.playTogether(ObjectAnimator.ofFloat(this.selectedIcon, "alpha", 1f, 0f),
                                          ObjectAnimator.ofFloat(this.selectedIcon, "ScaleX", 1f, 0f),
                                          ObjectAnimator.ofFloat(this.selectedIcon, "ScaleY", 1f, 0f),
                                          ObjectAnimator.ofFloat(this.normalIcon, "alpha", 0f, 1f),
                                          ObjectAnimator.ofFloat(this, "ScaleX", 1f, 1f),
                                          ObjectAnimator.ofFloat(this, "ScaleY", 1f, 1f));

        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.animationType == ANIMATION_TYPE_ADD) {
            this.selectedIcon.setVisibility(View.VISIBLE);
            this.normalIcon.setVisibility(View.GONE);
        } else {
            this.selectedIcon.setVisibility(View.GONE);
            this.normalIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.animationType == ANIMATION_TYPE_ADD) {
            this.selectedIcon.setVisibility(View.VISIBLE);
            this.normalIcon.setVisibility(View.VISIBLE);
        } else {
            this.selectedIcon.setVisibility(View.VISIBLE);
            this.normalIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks during an animation are ignored, so the state cannot flip twice in mid-animation.
        if (this.animatorSet.isRunning()) {
            return;
        }
        if (this.externalClickListener != null) {
            FavoritePopBoxListener listener = (FavoritePopBoxListener) externalClickListener;
            // Tracks the add-to-favorite event before the state flips
            if (!this.selected) {
                FragmentActivity activity = listener.fragment.getActivity();
                SalePageWrapper salePageWrapper = listener.fragment.salePageWrapper;
                // Tracking needs both the fragment's sale page data and an attached activity. If
                // either is null, the click goes on without analytics.
                if (salePageWrapper != null && activity != null) {
                    double salePrice = salePageWrapper.getPrice().doubleValue();
                    listener.fragment.salePageWrapper.getShopCategoryId();
                    int salePageId = listener.fragment.salePageWrapper.getSalePageId();
                    String salePageTitle = listener.fragment.salePageWrapper.getTitle();
                    String category = listener.fragment.getString(ResourceIds2.ga_category_product_page);
                    FacebookEvents.trackAddToWishlist(activity, salePrice, salePageId, salePageTitle, AnalyticsEvents.currency);
                    AnalyticsEvents.trackEvent(category, TorlaNixApp.getAppContext().getString(ResourceIds2.ga_action_product_page_add_to_trace));
                }
            }
        }

        // Flips the state. With compat true and needAnimation false, this always animates toward
        // the new state.
        this.updateSelection(!this.selected, true, false);

        // Runs after the flip, so selected already holds the requested state: true inserts the
        // item and false deletes it, both under the configured shop id.
        if (this.mode == MODE_AUTOMATIC) {
            if (this.selected) {
                final int itemId = this.itemId;
                TorlaNixApiClient.insertTraceSalePage(ResourceProvider.getInstance().getApiConfig().shopId, itemId)
                        .subscribeWith(new FavoriteAddObserver(this, itemId));
            } else {
                final int itemId = this.itemId;
                TorlaNixApiClient.deleteItem(ResourceProvider.getInstance().getApiConfig().shopId, itemId)
                        .subscribeWith(new FavoriteRemoveObserver(this, itemId));
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    @VisibleForTesting
    public int getId() {
        // Returns the bound item id in place of the view's own id for callers of getId.
        return this.itemId;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
