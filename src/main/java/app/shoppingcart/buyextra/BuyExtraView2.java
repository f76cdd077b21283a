/*
 * Shows the threshold buy-extra section: a title, a line with either the threshold or the
 * remaining difference, a home-page link, and a horizontal list of sale page cards fed by
 * TelreMexAdapter. BuyExtraComponent2 supplies the data and its total amount through updateView.
 * updateView picks which line to show and swaps the adapter's list. setBuyExtraComponent passes
 * the component on to the adapter as well. In edit mode nothing is inflated, so the views and the
 * adapter stay null.
 */
package app.shoppingcart.buyextra;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

import app.cart.filter.LayoutIds;
import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import app.core.ColorRes2;
import app.navigation2.Navigator;
import app.price.PriceDisplay;
import app.price.PriceFormatHelper;
import app.theme.ThemeColorManager;

import java.math.BigDecimal;

public class BuyExtraView2 extends LinearLayout {

    public BuyExtraComponent2 component;
    public LinearLayoutManager layoutManager;
    public Context context;
    public TelreMexAdapter adapter;
    public TextView title;
    public TextView threshold;
    public TextView difference;
    public TextView goHomepage;
    public RecyclerView telreMex;

    public BuyExtraView2(Context context) {
        super(context);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        // Skipped in layout preview, where isInEditMode returns true, so the preview does not
        // inflate the layout or build the list.
        if (!isInEditMode()) {
            inflate(context, LayoutIds.shoppingcart_buy_extra, this);
            title = findViewById(ViewIds.buy_extra_title);
            threshold = findViewById(ViewIds.buy_extra_title_threshold);
            difference = findViewById(ViewIds.buy_extra_title_difference);
            goHomepage = findViewById(ViewIds.buy_extra_title_go_homepage);
            telreMex = findViewById(ViewIds.buy_extra_sale_page_list);
            // A fixed size lets RecyclerView skip remeasuring itself when the adapter's items
            // change.
            telreMex.setHasFixedSize(true);
            // Items are laid out horizontally in normal, not reversed, order.
            layoutManager = new BuyExtraLayoutManager(this, this.context, LinearLayoutManager.HORIZONTAL, false);
            telreMex.setLayoutManager(layoutManager);
            telreMex.addItemDecoration(new BuyExtraItemDecoration(context));
            adapter = new TelreMexAdapter();
            telreMex.setAdapter(adapter);
        }
    }

    public void updateView(BuyExtraData data, BigDecimal totalAmount) {
        // A positive amount shows the difference text with that amount highlighted, plus the home
        // link. Zero or a negative amount shows the threshold taken from data instead. For
        // example, 150 takes the first branch and 0 takes the second.
        if (totalAmount.compareTo(BigDecimal.ZERO) > 0) {

            PriceDisplay priceDisplay = PriceFormatHelper.create(totalAmount);
            priceDisplay.withoutSymbol = true;
            String price = priceDisplay.toString();
            String differenceText = getResources().
                    getString(
                            StringRes2.shoppingcart_threshold_buy_extra_difference,
                            price
                    );
            // Locates the formatted price inside the full sentence so that only that part is
            // colored. indexOf uses the first occurrence.
            int start = differenceText.indexOf(price);
            int end = start + price.length();
            SpannableString spannableString = new SpannableString(differenceText);
            // The color comes from the theme manager, which is given the regular red resource
            // color as its argument.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ThemeColorManager.getInstance().getMoneyColor(getResources().getColor(ColorRes2.cms_color_regularRed)));
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            difference.setText(spannableString);
            // A new click listener, which opens the home page, is set on every update with a
            // positive amount.
            goHomepage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openHomepage(getContext());
                }
            });

            // Exactly one of threshold or difference is visible, and the home link appears only
            // alongside the difference.
            threshold.setVisibility(GONE);
            difference.setVisibility(VISIBLE);
            goHomepage.setVisibility(VISIBLE);
        } else {
            PriceDisplay priceDisplay = PriceFormatHelper.create(data.getAmountThreshold());
            priceDisplay.withoutSymbol = true;
            threshold.setText(
                    getResources().
                            getString(
                                    StringRes2.shoppingcart_threshold_buy_extra_threshold,
                                    priceDisplay.toString()
                            )
            );
            threshold.setVisibility(VISIBLE);
            difference.setVisibility(GONE);
            goHomepage.setVisibility(GONE);
        }

        // Title and list are refreshed in both branches. notifyDataSetChanged rebinds every card
        // because the whole list reference is replaced.
        title.setText(data.getTitle());
        adapter.salePages = data.getTelreMex();
        adapter.notifyDataSetChanged();
    }

    public void setBuyExtraComponent(BuyExtraComponent2 buyExtraComponent) {
        this.component = buyExtraComponent;
        this.adapter.buyExtraComponent = buyExtraComponent;
    }

    public TextView getDifference() {
        return difference;
    }

    public TextView getGoHomepage() {
        return goHomepage;
    }

    public RecyclerView getTelreMex() {
        return telreMex;
    }

    public TextView getThreshold() {
        return threshold;
    }

    public TextView getTitle() {
        return title;
    }
}
