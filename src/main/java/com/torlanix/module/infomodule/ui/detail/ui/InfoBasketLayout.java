/*
 * A collapsible basket bar for the info-module detail screen: a horizontal product list under a
 * switch strip whose arrow icon rotates as the list slides open or closed. The constructor
 * inflates and themes the views. setupListItemData fills the list and wires item taps to the sale
 * page and the switch strip to a click listener. animateToState turns an ExpandState into either a
 * slide by the list's measured height or an alpha fade, each lasting 300 ms, and the animation
 * callbacks toggle visibility and the animating flag. The animate listener must be an
 * InfoBasketCallback, because taps and fades reach the host screen through it.
 */
package com.torlanix.module.infomodule.ui.detail.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.module.infomodule.InfoLayoutRes;
import app.infomodule.IdResources;
import app.infomodule.detail.basket.BasketAnimatorListener;
import app.infomodule.detail.basket.BasketClickListener;
import app.infomodule.detail.item.DetailItem;
import app.infomodule.detail.item.ProductItem;
import app.infomodule.detail.viewholder.ProductViewHolder;
import app.infomodule.ui.detail.EdgeSpacingDecoration;
import app.infomodule.ui.detail.InfoBasketCallback;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.adapter.RankingAdapter;
import app.ui.viewholder.RankingItemBinder;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;

public class InfoBasketLayout extends RelativeLayout {

    /**
     * Open and Close slide the whole layout by the list height, AutoShow fades it in, and AutoHide
     * fades or slides it away depending on the current visibility.
     */
    public enum ExpandState {
        Open,
        Close,
        AutoShow,
        AutoHide
    }

    /**
     * Declares nothing; the stored listener is cast to InfoBasketCallback wherever it is used, so
     * any other implementation fails with ClassCastException.
     */
    public interface OnInfoBasketAnimateListener {
    }

    public OnInfoBasketAnimateListener animateListener;
    public ConstraintLayout switchLayout;
    public RelativeLayout rootLayout;
    public RecyclerView itemRecyclerView;
    public RankingAdapter<DetailItem> adapter;
    public View lineView;
    public ImageView switchPic;
    /**
     * True while an AutoHide runs; cleared when the AutoHide slide ends or when hideContent runs.
     */
    public boolean animating = false;
    public RelativeLayout recyclerViewLayout;


    public InfoBasketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent and then added to this layout at the end of the constructor,
        // so layout params declared on the XML root are not applied.
        View view = LayoutInflater.from(this.getContext()).inflate(InfoLayoutRes.info_basket_layout, null);

        switchLayout = view.findViewById(IdResources.info_basket_switch_layout);
        recyclerViewLayout = view.findViewById(IdResources.info_basket_recycler_view_layout);
        rootLayout = view.findViewById(IdResources.info_basket_root_layout);
        itemRecyclerView = view.findViewById(IdResources.info_basket_item_recycler_view);
        lineView = view.findViewById(IdResources.info_basket_line);
        switchPic = view.findViewById(IdResources.info_basket_switch_pic);

        adapter = new RankingAdapter<>();

        // The same border colour is used for both background states and for the divider line.
        UiHelper.setTintedBackground(switchLayout,
                ThemeColorManager.getInstance().getBlack20Color(ColorResources.getBorderColor()),
                ThemeColorManager.getInstance().getBlack20Color(ColorResources.getBorderColor())
        );

        lineView.setBackgroundColor(ThemeColorManager.getInstance().getBlack20Color(ColorResources.getBorderColor()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemRecyclerView.setLayoutManager(layoutManager);
        itemRecyclerView.addItemDecoration(new EdgeSpacingDecoration());

        itemRecyclerView.setAdapter(adapter);

        addView(view);
    }

    public void setOnInfoBasketAnimateListener(OnInfoBasketAnimateListener listener) {
        this.animateListener = listener;
    }

    /**
     * Each call installs the given list by reference, redraws it, registers the ProductItem
     * binding and sets a new switch click listener that replaces the earlier one.
     */
    public void setupListItemData(ArrayList<DetailItem> products) {
        adapter.items = products;
        adapter.notifyDataSetChanged();
        adapter.register(
                ProductItem.class,
                ProductViewHolder.class,
                InfoLayoutRes.info_basket_list_item,
                new RankingItemBinder() {
                    @Override
                    public void onItemClick(Object object, int position) {
                        ProductItem item = (ProductItem) object;
                        // Needs an InfoBasketCallback listener already set; the host's context
                        // opens the sale page for the tapped product's id.
                        CoroutineUtils.startSalePage(((InfoBasketCallback)animateListener).host.getContext(), item.itemData.getSalePageId());
                    }
                });
        switchLayout.setOnClickListener(new BasketClickListener(this));
    }

    public void animateToState(final ExpandState state) {
        // translationYBy is relative: with a measured height of 200, Close moves the layout down
        // 200 and turns the arrow to 180, and Open moves it up 200 and back to 0, so Close then
        // Open returns it to its start; before the first layout the height is 0 and only the arrow
        // turns.
        switch (state) {
            case Open:
                animateSlide(state, -recyclerViewLayout.getMeasuredHeight(), 0);
                break;
            case Close:
                animateSlide(state,recyclerViewLayout.getMeasuredHeight(),180);
                break;
            case AutoShow: {
                animateAlpha(state,1);
                break;
            }
            case AutoHide: {
                float translationY = recyclerViewLayout.getMeasuredHeight();
                // Set before either branch; the slide branch clears it in its end callback.
                animating = true;
                // If the root is hidden, the layout slides down by the list height like Close, and
                // the end callback makes the root visible again.
                if(rootLayout.getVisibility() == View.INVISIBLE){
                    animateSlide(state,translationY,180);
                } else {
                    // Otherwise the list's visibility chooses: visible fades out while moving to
                    // an absolute translation equal to the list height, invisible only fades and
                    // then hides content, and GONE starts no layout animation, only the arrow
                    // rotation below.
                    switch (visibilityOf(this)) {
                        case View.VISIBLE:
                            animate().setDuration(300).translationY(translationY).alpha(0f)
                                    .setListener(new BasketAnimatorListener(this)).start();
                            break;
                        case View.INVISIBLE:
                            animateAlpha(state, 0f);
                            break;
                    }
                    switchPic.animate().setDuration(300).rotation(180).start();
                }
                break;
            }
        }
    }

    public final void animateSlide(final ExpandState state, float offset, float rotationDegree) {
        switchPic.animate().setDuration(300).rotation(rotationDegree).start();
        // setListener replaces any listener left by an earlier call on this animator, so these
        // callbacks belong to this slide.
        animate().setDuration(300).translationYBy(offset)
                .setListener(
                        new AnimatorListenerAdapter(){
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                // The switch strip stays disabled for the whole slide, so taps
                                // cannot stack a second relative slide.
                                switchLayout.setEnabled(false);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                switchLayout.setEnabled(true);
                                // Only AutoHide and Close act at the end; Open just enables the
                                // switch again.
                                switch (state) {
                                    case AutoHide:
                                        animating = false;
                                        rootLayout.setVisibility(View.VISIBLE);
                                        break;
                                    case Close:
                                        // After closing, the list container is hidden once it has
                                        // slid out.
                                        recyclerViewLayout.setVisibility(View.INVISIBLE);
                                        break;
                                }
                            }
                        }
                ).start();

    }

    public final void animateAlpha(final ExpandState state, final float alphaValue) {
        animate().setDuration(300).alpha(alphaValue)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                switchLayout.setEnabled(false);
                                switch (state) {
                                    case AutoShow: {
                                        ((InfoBasketCallback)animateListener).host.basketLayout.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                switchLayout.setEnabled(true);
                                switch (state) {
                                    case AutoHide:
                                        // A fade-out ends by hiding content, which also resets
                                        // animating.
                                        hideContent(InfoBasketLayout.this);
                                        break;
                                }
                            }
                        }
                ).start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animate().cancel();
        switchPic.animate().cancel();
    }

    private int getRecyclerViewLayoutViewVisibility() {
        return recyclerViewLayout.getVisibility();
    }

    /**
     * Gives static access to the list container's visibility, which animateToState uses to choose
     * the AutoHide path.
     */
    public static int visibilityOf(InfoBasketLayout layout) {
        return layout.getRecyclerViewLayoutViewVisibility();
    }

    /**
     * Ends a hide: clears animating and hides both the host's basket and the list container, so it
     * also needs an InfoBasketCallback listener.
     */
    public static void hideContent(InfoBasketLayout layout) {
        layout.animating = false;
        ((InfoBasketCallback)layout.animateListener).host.basketLayout.setVisibility(View.INVISIBLE);
        layout.recyclerViewLayout.setVisibility(View.INVISIBLE);
    }

}
