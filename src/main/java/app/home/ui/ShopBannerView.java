/*
 * A banner row with a tag label, a title and left/right arrows that leaves all behaviour to a
 * FlipperItem. The left arrow calls previous, the right arrow next, and a click anywhere else on
 * the row calls open. Each of these is skipped while no strategy is set, so the row can be shown
 * before one is assigned.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.LayoutRes;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.home.flipper.FlipperItem;
import app.theme.UiHelper;

public class ShopBannerView extends RelativeLayout implements View.OnClickListener {

    public TextView tagView;
    public TextView titleView;
    public ImageView leftArrow;
    public ImageView rightArrow;
    /**
     * May be null; every click path checks it before use.
     */
    public FlipperItem clickStrategy;

    public ShopBannerView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        inflater.inflate(LayoutRes.shop_home_banner, this, true);

        // At least 40 dp tall, converted with the app-wide display metrics rather than this view's
        // context.
        this.setMinimumHeight(UiHelper.dpToPx(40F, TorlaNixApp.getAppResources().getDisplayMetrics()));
        this.setGravity(Gravity.CENTER_VERTICAL);


        this.setBackgroundColor(Color.parseColor("#F5F5F5"));


        // 10 dp left and 16 dp right padding, no vertical padding.
        this.setPadding(UiHelper.dpToPx(10F, TorlaNixApp.getAppResources().getDisplayMetrics()), 0, UiHelper.dpToPx(16F, TorlaNixApp.getAppResources().getDisplayMetrics()), 0);


        this.tagView = this.findViewById(ResourceIds.left_tag);
        this.titleView = this.findViewById(ResourceIds.title);


        this.leftArrow = this.findViewById(ResourceIds.left_arrow);
        // Each arrow gets its own listener, so an arrow tap steps the item and does not also
        // trigger the row's open.
        this.leftArrow.setOnClickListener(new LeftArrowClickListener(this));

        this.rightArrow = this.findViewById(ResourceIds.right_arrow);
        this.rightArrow.setOnClickListener(new RightArrowClickListener(this));

        // The row listens to itself, so a tap outside the arrows opens the current item.
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.clickStrategy != null) {
            this.clickStrategy.open();
        }
    }

    public void setTagText(String tagText) {
        this.tagView.setText(tagText);
    }

    public void setTagTextColor(int tagTextColor) {
        this.tagView.setTextColor(tagTextColor);
    }

    public void setTitle(String tag) {
        this.titleView.setText(tag);
    }

    public void setTitleTextColor(int titleColor) {
        this.titleView.setTextColor(titleColor);
    }

    public void setLeftArrowVisibility(int visibility) {
        this.leftArrow.setVisibility(visibility);
    }

    public void setRightArrowVisibility(int visibility) {
        this.rightArrow.setVisibility(visibility);
    }

    public void setClickStrategy(FlipperItem clickStrategy) {
        this.clickStrategy = clickStrategy;
    }
}
