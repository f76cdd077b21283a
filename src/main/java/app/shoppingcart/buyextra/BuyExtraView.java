/*
 * Vertical layout showing a buy-extra title above a horizontal list of sale pages. The constructor
 * inflates the layout and wires the list with BuyExtraLayoutManager, BuyExtraItemDecoration and
 * TelreMexAdapter; bind then fills the title and pages. setBuyExtraComponent must run before the
 * list creates cards, since the adapter hands its component to each new card.
 */
package app.shoppingcart.buyextra;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

import app.cart.filter.LayoutIds;
import app.cart.filter.ViewIds;

/**
 * UI of buy extra.
 */
public class BuyExtraView extends LinearLayout {

    /**
     * extra buying parent
     */
    public BuyExtraComponent buyExtraComponent;

    public Context context;

    public TextView titleView;

    public RecyclerView telreMex;

    public LinearLayoutManager layoutManager;

    public TelreMexAdapter adapter;

    public BuyExtraView(Context context) {
        super(context);
        this.context = context;
        this.setOrientation(VERTICAL);

        // In the layout editor preview nothing is inflated, so the view fields stay null there.
        if (isInEditMode()) {
            return;
        }

        inflate(context, LayoutIds.shoppingcart_buy_extra, this);

        titleView = (TextView) findViewById(ViewIds.buy_extra_title);

        telreMex = (RecyclerView) findViewById(ViewIds.buy_extra_sale_page_list);
        telreMex.setHasFixedSize(true);
        // Passing this lets the manager report scroll positions to buyExtraComponent.
        layoutManager = new BuyExtraLayoutManager(this, this.context, LinearLayoutManager.HORIZONTAL, false);
        telreMex.setLayoutManager(layoutManager);
        telreMex.addItemDecoration(new BuyExtraItemDecoration(context));
        adapter = new TelreMexAdapter();
        telreMex.setAdapter(adapter);
    }

    public void bind(BuyExtraData buyExtraData) {
        titleView.setText(buyExtraData.getTitle());
        // The adapter keeps the list reference given here; notifyDataSetChanged rebinds every
        // card.
        adapter.salePages = buyExtraData.getTelreMex();
        adapter.notifyDataSetChanged();
    }

    public RecyclerView getTelreMex() {
        return telreMex;
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setBuyExtraComponent(BuyExtraComponent buyExtraComponent) {
        this.buyExtraComponent = buyExtraComponent;
        adapter.buyExtraComponent = buyExtraComponent;
    }
}
