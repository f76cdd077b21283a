/*
 * Builds the cart action view: an icon-font cart glyph plus a badge, mBubbleText, that shows the
 * number from PointsManager.pointsLiveData. onCreateActionView inflates the layout, wires clicks,
 * colors the badge's background layers and starts observing the LiveData so the badge follows the
 * value without animation. refreshCartCount adds an observer that also plays a bounce. Observing
 * works only when the constructor's context is a LifecycleOwner, and the observers then follow
 * that owner's lifecycle. Subclasses depend on mShoppingCartIcon and mBubbleText being set once
 * super.onCreateActionView returns.
 */
package com.torlanix.base.menu.shoppingcart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ActionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.torlanix.base.views.custom.BounceTextView;

import app.resources.string.ColorResIds;
import app.resources.string.IdResources;
import app.resources.string.LayoutResIds;
import app.resources.string.ModuleDrawableResources;
import app.resources.string.StringIds;
import app.common.ui.PointsManager;
import app.analytics.AnalyticsTracker;
import app.resources.ResourceProvider;
import app.navigation2.Navigator;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

public class ShoppingCartActionProvider extends ActionProvider implements View.OnClickListener {

    /**
     * Used for inflation and as the LifecycleOwner for observers; it has to be one for the badge
     * to update.
     */
    public final Context mContext;
    public BounceTextView mBubbleText;
    public TextView mShoppingCartIcon;

    public ShoppingCartActionProvider(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View onCreateActionView() {
        View v = LayoutInflater.from(mContext)
                .inflate(LayoutResIds.action_view_cart, null);
        mShoppingCartIcon = v.findViewById(IdResources.action_view_cart_icon);
        mShoppingCartIcon.setText(StringIds.icon_cart);
        UiHelper.setIconFontTypeface(mShoppingCartIcon);
        mShoppingCartIcon.setTextColor(ThemeColorManager.getInstance().getSubThemeColor(
                ColorResources.getNaviIconColor(),
                ColorResIds.default_sub_theme_color));
        mBubbleText = v.findViewById(IdResources.bubble_text);
        mBubbleText.setTextColor(ResourceProvider.getInstance().getResources().getColor(ColorResIds.font_navi_badge_number));
        v.setOnClickListener(this);
        mShoppingCartIcon.setOnClickListener(this);
        // The root, the icon and the badge all send taps to onClick, so touching the badge also
        // opens the cart.
        mBubbleText.setOnClickListener(this);
        // The badge background is a layered drawable; both layers are found by id and cast to
        // GradientDrawable, so the resource must keep that structure or the casts fail.
        LayerDrawable bgDrawable = (LayerDrawable) getContext().getResources().getDrawable(
                ModuleDrawableResources.bg_navi_number);
        GradientDrawable borderDrawable = (GradientDrawable) bgDrawable.findDrawableByLayerId(
                IdResources.bg_navi_number_tint_border);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, for the border layer.
        borderDrawable.setColor(-1);

        GradientDrawable layerDrawable = (GradientDrawable) bgDrawable.findDrawableByLayerId(
                IdResources.bg_navi_number_tint_layer);
        int bgColor = ResourceProvider.getInstance().getResources().getColor(ColorResIds.bg_navi_number);
        layerDrawable.setColor(bgColor);
        mBubbleText.setBackgroundDrawable(bgDrawable);
        // Runs on every call to onCreateActionView, so a newly created view adds another observer
        // to the same LiveData.
        refreshCartCountWithOutBounce();
        return v;
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().logEvent(
                getContext().getString(StringIds.ga_category_navibar),
                getContext().getString(StringIds.ga_navibar_action_shoppingcart), null);
        Navigator.openShoppingCart(getContext());
    }

    private void refreshCartCountWithOutBounce() {
        // With a context that is not a LifecycleOwner nothing is observed, and the badge keeps the
        // visibility given in the layout.
        if (mContext instanceof LifecycleOwner) {
            PointsManager.pointsLiveData
                    .observe((LifecycleOwner) mContext, new Observer<Integer>() {
                        @Override
                        public void onChanged(@Nullable Integer points) {
                            // Counts above 0 show the badge with the number as text, for example 3
                            // shows "3"; 0 or less hides it.
                            if (mBubbleText != null) {
                                if (points > 0) {
                                    mBubbleText.setVisibility(View.VISIBLE);
                                    mBubbleText.setText("" + points);
                                } else {
                                    mBubbleText.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same visibility rules as the silent refresh, but each change also sets up a bounce on the
     * badge. Every call registers one more observer, so after several calls a single change runs
     * each of them.
     */
    public void refreshCartCount() {
        if (mContext instanceof LifecycleOwner) {
            PointsManager.pointsLiveData
                    .observe((LifecycleOwner) mContext, new Observer<Integer>() {
                        @Override
                        public void onChanged(@Nullable Integer points) {
                            if (mBubbleText != null) {
                                if (points > 0) {
                                    mBubbleText.setVisibility(View.VISIBLE);
                                    mBubbleText.setText("" + points);
                                    BounceTextView bubbleText = mBubbleText;
                                    // Configure the bounce and start it unless one is already running
                                    bubbleText.bounceType = 0;
                                    bubbleText.duration = 800;
                                    bubbleText.interpolator = new AccelerateDecelerateInterpolator();
                                    bubbleText.repeatCount = 0;
                                    if (!bubbleText.animator.isRunning()) {
                                        // initAnimator runs only after the fields are set and only
                                        // when no bounce is playing, so a change during a running
                                        // bounce updates the fields without restarting it.
                                        bubbleText.initAnimator();
                                        bubbleText.animator.start();
                                    }
                                } else {
                                    // For 0 or less the badge is hidden, then bounce type 1 is set
                                    // up with duration 500.
                                    mBubbleText.setVisibility(View.GONE);
                                    BounceTextView bubbleText = mBubbleText;
                                    bubbleText.bounceType = 1;
                                    bubbleText.duration = 500;
                                    bubbleText.interpolator = new AccelerateDecelerateInterpolator();
                                    bubbleText.repeatCount = 0;
                                    if (!bubbleText.animator.isRunning()) {
                                        bubbleText.initAnimator();
                                        bubbleText.animator.start();
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
