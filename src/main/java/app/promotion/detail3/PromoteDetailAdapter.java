/*
 * RecyclerView adapter that turns a list of promotion items into rows, choosing a holder class
 * from each item's numeric view type. The fragment's subscriber sets items and listener before it
 * attaches the adapter, and holders that need callbacks receive the listener when created. Binding
 * is passed to each holder's bind method with the item and its position.
 */
package app.promotion.detail3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.promotion.LayoutRes;
import app.promotion.detail.holder.CategoryHeadViewHolder;
import app.promotion.detail.holder.CountDownViewHolder;
import app.promotion.detail.holder.EmptyViewHolder;
import app.promotion.detail.holder.HotSaleRankingItemViewHolder;
import app.promotion.detail.holder.PromoteDetailViewHolder;
import app.promotion.detail.holder.PromoteImageViewHolder;
import app.promotion.detail.holder.PromoteMemberLevelViewHolder;
import app.promotion.detail.holder.PromoteTitleViewHolder;
import app.promotion.detail.holder.PromoteViewHolder;
import app.promotion.detail.holder.SalePageViewHolder;
import hotsale.ranking.model.PromoteItem;
import promote.view2.PromoteSalePageView;
import app.theme.UiHelper;

public class PromoteDetailAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods; it only types the object handed to some holders.
     */
    public interface AdapterListener {
    }

    /**
     * getItemCount reads its size with no null check, so it has to be set before the adapter is
     * attached.
     */
    public List<PromoteItem> items;

    public AdapterListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own view type selects the branch in onCreateViewHolder, so each item class
        // must return one of the numbers handled there.
        return items.get(position).getViewType();
    }

    /**
     * Every holder built below is a PromoteViewHolder, so the cast holds and bind receives the
     * item and its position.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((PromoteViewHolder) holder).bind(this.items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        // Stays null for any view type without a branch, such as 9, and that null is what gets
        // returned.
        PromoteViewHolder vh = null;
        if (viewType == 3) {
            view = inflater.inflate(LayoutRes.promote_img_layout, parent, false);
            vh = new PromoteImageViewHolder(view);

        } else if (viewType == 8) {
            view = inflater.inflate(LayoutRes.promote_member_level_layout, parent, false);
            vh = new PromoteMemberLevelViewHolder(view);

        } else if (viewType == 1) {
            view = inflater.inflate(LayoutRes.promotedetail_layout, parent, false);
            vh = new PromoteDetailViewHolder(view, listener);

        } else if (viewType == 2) {
            // Type 2 builds its view in code instead of inflating a layout.
            PromoteSalePageView deprecatedView = new PromoteSalePageView(parent.getContext());
            vh = new SalePageViewHolder(deprecatedView, listener);

        } else if (viewType == 4) {
            view = inflater.inflate(LayoutRes.promotedetail_countdown_layout, parent, false);
            vh = new CountDownViewHolder(view, listener);

        } else if (viewType == 5) {
            view = inflater.inflate(LayoutRes.promotedetail_title_layout, parent, false);
            vh = new PromoteTitleViewHolder(view);

        } else if (viewType == 6) {
            view = inflater.inflate(LayoutRes.promotedetail_sale_page_head_layout, parent, false);
            vh = new CategoryHeadViewHolder(view, listener);

        } else if (viewType == 7) {
            view = inflater.inflate(LayoutRes.promotedetail_shop_head_layout, parent, false);
            vh = new EmptyViewHolder(view);

        } else if (viewType == 10) {
            // Type 10 pads the inflated disclaimer by 10 dp on all four sides, each converted to
            // pixels with the current display metrics.
            View currencyDisclaimerView = inflater.inflate(LayoutRes.currency_price_disclaimer_layout, parent, false);
            currencyDisclaimerView.setPadding(UiHelper.dpToPx(10, parent.getContext().getResources().getDisplayMetrics()),
                    UiHelper.dpToPx(10, parent.getContext().getResources().getDisplayMetrics()),
                    UiHelper.dpToPx(10, parent.getContext().getResources().getDisplayMetrics()),
                    UiHelper.dpToPx(10, parent.getContext().getResources().getDisplayMetrics()));
            vh = new HotSaleRankingItemViewHolder(currencyDisclaimerView);
        }

        return vh;
    }
}
