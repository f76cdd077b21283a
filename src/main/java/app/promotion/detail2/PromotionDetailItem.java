/*
 * Models each row of a promotion detail list as an object that reports a view type and a span
 * size, and fills a ViewHolder from the shared PromotionDetail. Subclasses cover the banner and
 * info headers, section titles, sale-page cells, empty fillers and two "more" footers. bind casts
 * the holder to the class that matches its view type, so whatever creates holders must give each
 * type the matching class: type 4 takes SectionHeaderViewHolder, type 3 AddToCartViewHolder and
 * type 6 FooterViewHolder. Left and right sale-page cells differ in which side gets the wider
 * margin, and in whether the must-buy line shows.
 */
package app.promotion.detail2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;

import e.a.q3.pagetype.ListMode;
import app.cms.action.ContentRoute;
import app.common.ui.PromotionUtils;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.ResourceIds2;
import app.home.ui.PromotionPageAddToCartTrack;
import app.home.ui.ShoppingCartAddTrack;
import app.promotion.PromotionStringRes;
import app.salepage.FreeGiftTelreMexFragment;
import app.theme.ColorResources;
import app.ui.dialog.CoroutineUtils;
import app.util.PropertyReferenceFactory;
import promote.view2.PromoteProductItemView;

import java.util.ArrayList;

public abstract class PromotionDetailItem {

    /**
     * Converted once at class load; outerMargin (8dp) is the larger gap and innerMargin (5dp) the
     * smaller, used by the sale-page cells below.
     */
    public static int outerMargin = PropertyReferenceFactory.dpToPx(8f);
    public static int innerMargin = PropertyReferenceFactory.dpToPx(5f);

    /**
     * Items that return the same number must accept the same ViewHolder class in bind.
     */
    public abstract int getViewType();
    /**
     * Returns 2 for headers, titles and footers, and 1 for sale-page cells and EmptyItem.
     */
    public abstract int getSpanSize();
    public abstract void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data);

    public static class PromotionBannerItem extends PromotionDetailItem {

        @Override
        public int getViewType() {
            return 1;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            // The type 1 holder's header view fills itself from the whole PromotionDetail.
            holder.header.bindDetail(data);
        }
    }

    public static class PromotionInfoItem extends PromotionDetailItem {

        @Override
        public int getViewType() {
            return 2;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            FreeGiftHeaderViewHolder holder = (FreeGiftHeaderViewHolder) viewHolder;
            // The type 2 holder's free-gift header reads the same PromotionDetail.
            holder.freeGiftHeader.bindDetail(data);
        }
    }

    public static class FreeGiftTitleItem extends PromotionDetailItem {

        public FreeGiftTitleItem(int categoryKind, ArrayList<SalePageShort> categoryProducts) {
        }

        @Override
        public int getViewType() {
            return 4;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            SectionHeaderViewHolder holder = (SectionHeaderViewHolder) viewHolder;
            // Visibility is set on every bind because ProductTitleItem shares view type 4 and
            // hides this tag, so a recycled header would otherwise keep the other item's state.
            holder.sectionHeader.mustBuyTag.setVisibility(View.VISIBLE);
            holder.sectionHeader.setTitle(TorlaNixApp.getAppResources().getString(PromotionStringRes.promotion_header_freegift_target));
            holder.sectionHeader.setBackgroundColor(TorlaNixApp.getAppResources().getColor(ColorRes2.promote_freegift_target_product_bg));
        }
    }

    public static class ProductTitleItem extends PromotionDetailItem {
        /**
         * Recomputed on every bind; defaultTitle keeps the constructor's title so the fallback
         * survives between binds.
         */
        public String title;
        public String defaultTitle;

        public ProductTitleItem(String title, int categoryKind, ListMode listMode) {
            this.defaultTitle = title;
        }

        @Override
        public int getViewType() {
            return 4;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            SectionHeaderViewHolder holder = (SectionHeaderViewHolder) viewHolder;
            holder.sectionHeader.mustBuyTag.setVisibility(View.GONE);
            // The promotion's condition type and discount type decide the title, so the same item
            // can show different text for different PromotionDetail data.
            Promotion p = data.PromotionDetail;
            // Reach-quantity fixed-price promotions show the generic promotion_products string
            // instead of the title passed in; every other condition uses defaultTitle.
            if (PromotionUtils.isReachQtyFixedPrice(p.PromotionConditionType, p.PromotionConditionDiscountType)) {
                title = TorlaNixApp.appContext.getString(ResourceIds2.promotion_products);
            } else {
                title = defaultTitle ;
            }
            holder.sectionHeader.setTitle(title);
        }
    }

    public abstract static class SalePageItem extends PromotionDetailItem {
        public SalePageShort salePage;
        /**
         * Picks which tracking object the cell's add-to-cart button is given: ShoppingCartAddTrack
         * when true, PromotionPageAddToCartTrack when false.
         */
        public boolean addCartMode;

        public SalePageItem(SalePageShort salePage, boolean addCartMode, int position) {
            this.salePage = salePage;
            this.addCartMode = addCartMode;
        }

        /**
         * Subclasses keep type 3, so the AddToCartViewHolder cast in bind holds for all of them.
         */
        @Override
        public int getViewType() {
            return 3;
        }

        @Override
        public int getSpanSize() {
            return 1;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            AddToCartViewHolder holder = (AddToCartViewHolder) viewHolder;
            holder.addToCartView.setData(salePage);
            if (addCartMode) {
                holder.addToCartView.setAddShoppingCartBtnMode(new ShoppingCartAddTrack());
            } else {
                holder.addToCartView.setAddShoppingCartBtnMode(new PromotionPageAddToCartTrack());
            }
        }
    }

    /**
     * Cell with innerMargin on its left, outerMargin on its right and bottom, and the must-buy
     * line hidden.
     */
    public static class LeftHiddenSalePageItem extends SalePageItem {

        public LeftHiddenSalePageItem(SalePageShort salePage, boolean addCartMode, int position) {
            super(salePage, addCartMode, position);
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            super.bind(viewHolder, data);
            // New params replace whatever a recycled item view carried, so the margins match this
            // item's side.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(innerMargin, 0, outerMargin, outerMargin);
            viewHolder.itemView.setLayoutParams(lp);
            // The cast is guarded because the item view may be another class, in which case only
            // the margins change.
            if (viewHolder.itemView instanceof PromoteProductItemView) {
                ((PromoteProductItemView)viewHolder.itemView).mustBuyLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs the left-side bind of its parent, then sets the same margins again and turns the
     * must-buy line on, overriding the hidden state the parent just applied.
     */
    public static class LeftSalePageItem extends LeftHiddenSalePageItem {

        public LeftSalePageItem(SalePageShort salePage, boolean addCartMode, int position) {
            super(salePage, addCartMode, position);
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            super.bind(viewHolder, data);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(innerMargin, 0, outerMargin, outerMargin);
            viewHolder.itemView.setLayoutParams(lp);
            if (viewHolder.itemView instanceof PromoteProductItemView) {
                ((PromoteProductItemView) viewHolder.itemView).mustBuyLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getViewType() {
            return 3;
        }
    }

    /**
     * Mirror of the left cell: outerMargin on the left, innerMargin on the right, outerMargin at
     * the bottom, must-buy line hidden.
     */
    public static class RightHiddenSalePageItem extends SalePageItem {

        public RightHiddenSalePageItem(SalePageShort salePage, boolean addCartMode, int position) {
            super(salePage, addCartMode, position);
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            super.bind(viewHolder, data);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(outerMargin, 0, innerMargin, outerMargin);
            viewHolder.itemView.setLayoutParams(lp);
            if (viewHolder.itemView instanceof PromoteProductItemView) {
                ((PromoteProductItemView)viewHolder.itemView).mustBuyLine.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Runs the right-side bind first and then shows the must-buy line, so the final state is
     * visible.
     */
    public static class RightSalePageItem extends RightHiddenSalePageItem {

        public RightSalePageItem(SalePageShort salePage, boolean addCartMode, int position) {
            super(salePage, addCartMode, position);
        }

        @Override
        public int getViewType() {
            return 3;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            super.bind(viewHolder, data);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(outerMargin, 0, innerMargin, outerMargin);
            viewHolder.itemView.setLayoutParams(lp);
            if (viewHolder.itemView instanceof PromoteProductItemView) {
                ((PromoteProductItemView)viewHolder.itemView).mustBuyLine.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Type 5 filler with span 1 and no content; bind leaves the holder untouched.
     */
    public static class EmptyItem extends PromotionDetailItem {

        @Override
        public int getViewType() {
            return 5;
        }

        @Override
        public int getSpanSize() {
            return 1;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {

        }
    }

    public static class MoreProductItem extends PromotionDetailItem {
        /**
         * Passed unchanged to CoroutineUtils.startCategoryList when the footer is tapped.
         */
        public int categoryId;
        public ListMode categoryKey;

        public MoreProductItem(String title, int categoryId, ListMode categoryKey) {
            this.categoryId = categoryId;
            this.categoryKey = categoryKey;
        }

        @Override
        public int getViewType() {
            return 6;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            // Text, colors and listener are set on every bind because view type 6 is shared with
            // MoreFreeGiftItem.
            holder.footerTitle.setText(TorlaNixApp.getAppResources().getString(PromotionStringRes.promotion_more_target));
            holder.footerTitle.setBackgroundColor(ColorResources.getBodyBgColor());
            holder.footerTitle.setTextColor(TorlaNixApp.getAppResources().getColor(ColorRes2.font_common_morelink));
            holder.footerTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read from the holder at click time, not at bind time; when
                    // it is null the tap does nothing.
                    DetailAdapterListener listener = (DetailAdapterListener) holder.listener;
                    if (listener != null) {
                        CoroutineUtils.startCategoryList(listener.fragment.getActivity(), categoryId, categoryKey);
                    }
                }
            });
        }
    }

    public static class MoreFreeGiftItem extends PromotionDetailItem {
        public int categoryId;
        /**
         * Sent as a parcelable list to the free-gift list screen, which requires SalePageShort to
         * be Parcelable.
         */
        public ArrayList<SalePageShort> salePages;

        public MoreFreeGiftItem(int categoryId, ArrayList<SalePageShort> salePages) {
            this.categoryId = categoryId;
            this.salePages = salePages;
        }

        @Override
        public int getViewType() {
            return 6;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void bind(RecyclerView.ViewHolder viewHolder, PromotionDetail data) {
            FooterViewHolder holder = (FooterViewHolder) viewHolder;
            holder.footerTitle.setText(TorlaNixApp.getAppResources().getString(PromotionStringRes.promotion_more_target));
            holder.footerTitle.setBackgroundColor(ColorResources.getBodyBgColor());
            holder.footerTitle.setTextColor(TorlaNixApp.getAppResources().getColor(ColorRes2.font_common_morelink));
            holder.footerTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailAdapterListener listener = (DetailAdapterListener) holder.listener;
                    if (listener != null) {
                        FragmentActivity activity = listener.fragment.getActivity();
                        // The bundle carries the category id and the sale pages under fixed keys.
                        // The route gets these extras before onAttach is called with the
                        // listener's activity, so FreeGiftTelreMexFragment is created with them.
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.torlanix.category.freegiftsalepalgelistfragment.categoryid", categoryId);
                        bundle.putParcelableArrayList("com.torlanix.category.freegiftsalepalgelistfragment.data", salePages);
                        ContentRoute route = ContentRoute.create(FreeGiftTelreMexFragment.class);
                        route.extras = bundle;
                        route.onAttach(activity);
                    }
                }
            });
        }
    }

}
