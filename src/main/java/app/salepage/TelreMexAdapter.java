/*
 * Binds a list of free-gift sale pages to PromotionItemView rows in a RecyclerView. Each holder
 * sets its view up for free-gift add-to-cart tracking and shows the must-buy line. When the
 * product in a row is clicked, it posts a TelreMexClickEvent on the default EventBus for a
 * registered screen to handle. Callers fill salePages directly and then call notifyDataSetChanged.
 */
package app.salepage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.event.salepagelistevent.TelreMexClickEvent;

import app.home.ui.PromotionItemView;
import app.home.ui.ProductAddToCartFreeGiftTrack;
import de.greenrobot.event.EventBus;
import e.a.promotion.PromotionTag;

import java.util.ArrayList;

public class TelreMexAdapter extends RecyclerView.Adapter {

    public ArrayList<SalePageShort> salePages = new ArrayList<>();

    public static class SalePageViewHolder extends app.salepage.category.SalePageViewHolder {
        public PromotionItemView itemView;
        public SalePageShort salePage;

        /**
         * The view is set up once per holder; only setData and the listener change when the holder
         * is bound to another item.
         */
        public SalePageViewHolder(PromotionItemView itemView) {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setAddShoppingCartBtnMode(new ProductAddToCartFreeGiftTrack());
            this.itemView.mustBuyLine.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSalePageSelected(SalePageShort salePage, int salePageIndex) {
            this.salePage = salePage;
            itemView.setData(salePage);
            // A new listener is set on every bind, so a recycled row posts the item it now shows,
            // not the one it showed first.
            itemView.setAddShoppingCartListener(new PromotionTag() {
                @Override
                public void onClickProduct(View view, SalePageShort clicked) {
                    EventBus.getDefault().post(new TelreMexClickEvent(clicked));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromotionItemView v = new PromotionItemView(parent.getContext());
        return new SalePageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to the base holder type, so every holder this adapter creates must extend it;
        // onCreateViewHolder always returns one.
        app.salepage.category.SalePageViewHolder vholder = (app.salepage.category.SalePageViewHolder) holder;
        vholder.onSalePageSelected(salePages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return salePages.size();
    }
}
