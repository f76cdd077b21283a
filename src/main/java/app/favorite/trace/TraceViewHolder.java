/*
 * Holds one favorite row's views, found once in the constructor, and handles the row's clicks. An
 * item click opens the product page; a delete click calls FavoriteTraceFragment.removeTrace with
 * the delete-button analytics label. Both reach the fragment by casting actions to
 * TraceItemActions and its adapter's itemListener to FragmentItemListener, so actions must be a
 * TraceItemActions.
 */
package app.favorite.trace;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.productinfo.ProductInfoSoldOutView;
import com.torlanix.ui.AddShoppingCartButton;

import app.core.ColorRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.theme.ThemeColorManager;
import app.favorite.model.FavoriteItem;
import app.navigation2.Navigator;

/**
 * 封裝 ViewHolder 的每個元件
 */
public class TraceViewHolder extends RecyclerView.ViewHolder {

    /**
     * 點擊除外的外部層元件
     */
    public final View itemContainer;

    /**
     * 點擊商品圖片
     */
    public final ImageView picture;

    /**
     * 商品售完對外標籤
     */
    public final ProductInfoSoldOutView soldOutView;

    /**
     * 點擊商品標題
     */
    public final TextView titleView;

    /**
     * 點擊刪除商品按鈕
     */
    public final ImageView deleteButton;

    /**
     * 點擊至購物車的按鈕
     */
    public final AddShoppingCartButton cartButton;

    /**
     * 商品售價
     */
    public final TextView priceView;

    /**
     * 商品建議售價
     */
    public final TextView suggestPriceView;

    /**
     * 處理此 ViewHolder 點擊事件的 Actions
     */
    public TraceItemActionListener actions;

    public TraceViewHolder(View itemView, TraceItemActionListener actions) {
        super(itemView);
        this.actions = actions;
        itemContainer = itemView.findViewById(ResourceIds.trace_salepage_list_item);
        // Elevation 1 is set on the container, the same view SwipeRemoveCallback moves and lifts
        // during a swipe.
        ViewCompat.setElevation(itemContainer, 1f);

        picture = (ImageView) itemView.findViewById(ResourceIds.trace_normal_item_pic);
        soldOutView = (ProductInfoSoldOutView) itemView.findViewById(
                ResourceIds.trace_normal_item_soldout);
        titleView = (TextView) itemView.findViewById(ResourceIds.trace_title);
        deleteButton = (ImageView) itemView.findViewById(ResourceIds.trace_delete);
        cartButton = (AddShoppingCartButton) itemView.findViewById(ResourceIds.trace_addshoppingcart);
        priceView = (TextView) itemView.findViewById(ResourceIds.trace_info_price);
        suggestPriceView = (TextView) itemView.findViewById(ResourceIds.trace_info_suggest_price);

        // Price colors come from ThemeColorManager; the price uses the font_price color and the
        // suggested price a fixed color int as their fallbacks.
        priceView.setTextColor(ThemeColorManager.getInstance()
                .getMoneyColor(itemView.getResources().getColor(ColorRes2.font_price)));
        suggestPriceView.setTextColor(
                ThemeColorManager.getInstance().getBlack40Color(-6710887));

        // The cart button is styled by the theme's primary button style.
        ThemeColorManager.getInstance().applyPrimaryButton(cartButton);
    }

    public void onItemClick(FavoriteItem item, View view) {
        TraceItemActionListener actions = this.actions;
        getAdapterPosition();
        FavoriteTraceFragment.FragmentItemListener listener =
                (FavoriteTraceFragment.FragmentItemListener) ((TraceItemActions) actions).adapter.itemListener;
        // Opens the product page for the bound item's sale page id using the fragment's activity.
        Navigator.openProductPage(listener.fragment.getActivity(), item.getSalePageId(), null);
    }

    public void onDeleteClick(FavoriteItem item, View view) {
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION when the holder no longer maps to a row, for
        // example right after its removal; skipping avoids removing a wrong index or passing -1 to
        // removeTrace.
        if (position != RecyclerView.NO_POSITION) {
            FavoriteTraceFragment fragment = ((FavoriteTraceFragment.FragmentItemListener)
                    ((TraceItemActions) actions).adapter.itemListener).fragment;
            FavoriteTraceFragment.removeTrace(fragment, position,
                    fragment.getString(ResourceIds2.ga_data_action_favorite_remove_trace_remove_button));
        }
    }

    /**
     * A marker interface with no methods; in this code only TraceItemActions implements it, and
     * click handlers rely on that cast.
     */
    public interface TraceItemActionListener {
    }
}
