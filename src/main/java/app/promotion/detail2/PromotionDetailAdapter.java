/*
 * Turns a PromotionDetail into a flat list of PromotionDetailItem rows for a RecyclerView. The
 * fragment fills the public items list, partly through the two build methods. Each item then
 * supplies its own view type, span size and binding, while onCreateViewHolder maps a view type to
 * a holder and passes the shared listener. Because items starts empty, the adapter shows nothing
 * until items is replaced and notifyDataSetChanged is called.
 */
package app.promotion.detail2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.ShopCategoryTelreMexData;
import com.torlanix.data.model.salepage.SalePageShort;

import e.a.q3.pagetype.ListMode;
import app.promotion.LayoutRes;
import promote.view2.PromoteProductItemView;

import java.util.ArrayList;

public class PromotionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_HEADER_MARGIN = 1;
  private static final int VIEW_TYPE_HEADER_FREE_GIFT_MARGIN = 2;
  private static final int VIEW_TYPE_EMPTY_VIEH_HOLDER = 5;
  private static final int VIEW_TYPE_PRODUCT_ADD_TO_CART = 3;
  private static final int VIEW_TYPE_FOOTER = 6;

  public PromotionDetail promotionDetail;
  public boolean fromShoppingCart;
  public ArrayList<PromotionDetailItem> items;

  /**
   * Read when holders are created, so holders made while it is still null keep a null listener.
   */
  public ActionListener listener = null;

  public PromotionDetailAdapter(PromotionDetail detail, boolean fromShoppingCart) {
    this.promotionDetail = detail;
    this.items = new ArrayList<>();
    this.fromShoppingCart = fromShoppingCart;
    notifyDataSetChanged();
    // Stable ids come from getItemId, which returns the position itself.
    setHasStableIds(true);
  }

  public static final View createItemView(ViewGroup parent, int layout) {
    return LayoutInflater.from(parent.getContext())
    .inflate(layout, parent, false);
  }

  /***
   * Build free gift sale page item views.
   * Even positions go right, odd positions go left.
   * @return An array list of product item views
   */
  public final ArrayList<PromotionDetailItem> buildSalePageItems(ArrayList<SalePageShort> items, boolean fromShoppingCart) {
    ArrayList<PromotionDetailItem> salePageItems = new ArrayList<>();

    int size = items.size();
    if (size == 0) {
      return salePageItems;
    }

    int showItemCount = fromShoppingCart ? items.size() : 10;

    // Both branches add the same title item carrying the full list; only the number of gift cells
    // shown differs.
    if (fromShoppingCart) {
      salePageItems.add(new PromotionDetailItem.FreeGiftTitleItem(0, items));

    } else {
      if (items.size() > 10) {
        salePageItems.add(new PromotionDetailItem.FreeGiftTitleItem(0, items));
        // Outside the cart, thirteen gifts give a title, ten cells, no filler because ten is even,
        // and a more-gifts row, twelve rows in all.
        showItemCount = 10;
      } else {
        salePageItems.add(new PromotionDetailItem.FreeGiftTitleItem(0, items));
        showItemCount = items.size();
      }
    }

    for (int i = 0; i < showItemCount; ++i) {
      SalePageShort salePage = items.get(i);

      if (i % 2 == 0) {
        salePageItems.add(new PromotionDetailItem.RightSalePageItem(salePage,
            fromShoppingCart, i));
      } else {
        salePageItems.add(new PromotionDetailItem.LeftSalePageItem(salePage,
            fromShoppingCart, i));

      }
    }

    // An odd count leaves the last grid row half full, so an EmptyItem pads it; seven gifts give a
    // title, seven cells and one filler.
    if (showItemCount % 2 != 0) {
      salePageItems.add(new PromotionDetailItem.EmptyItem());
    }

    // From the cart every gift is already shown, so the more-gifts row is added only outside it.
    if (!fromShoppingCart && (items.size() > 10)) {
      salePageItems.add(new PromotionDetailItem.MoreFreeGiftItem(0, items));
    }

    return salePageItems;
  }

  /**
   * Build category item views.
   */
  public final ArrayList<PromotionDetailItem> buildCategoryItems(ArrayList<ShopCategoryTelreMexData> salePages, boolean fromShoppingCart) {
    ArrayList<PromotionDetailItem> items = new ArrayList<>();
    int size = salePages.size();
    if (size == 0) {
      return items;
    }

    // Each category yields its title, its pages alternating right then left with the index
    // restarting at zero, and a closing more-products row; categories of three and zero pages give
    // seven rows.
    for (int i = 0; i < size; ++i) {
      String title = salePages.get(i).getName();
      int categoryId = salePages.get(i).getParentCategoryId();

      ListMode listMode = ListMode.getListMode(salePages.get(i).getListmode());

      items.add(new PromotionDetailItem.ProductTitleItem(title, categoryId, listMode));

      // An empty category still gets its title and its more-products row.
      int category_pages_size = salePages.get(i).getData().size();

      for (int j = 0; j < category_pages_size; ++j) {
        SalePageShort salePage = salePages.get(i).getData().get(j);

        if (j % 2 == 0) {
          items.add(new PromotionDetailItem.RightHiddenSalePageItem(salePage, fromShoppingCart, j));
        } else {
          items.add(new PromotionDetailItem.LeftHiddenSalePageItem(salePage, fromShoppingCart, j));

        }
      }

      items.add(new PromotionDetailItem.MoreProductItem(salePages.get(i).getName(), salePages.get(i).getParentCategoryId(),
          ListMode.getListMode(salePages.get(i).getListmode())));
    }

    return items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The item decides its own view type, which has to be one that onCreateViewHolder handles.
    return items.get(position).getViewType();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PromotionDetailItem item = items.get(position);

    // Binding is delegated to the item, which receives the adapter's current promotionDetail.
    item.bind(holder, promotionDetail);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
    RecyclerView.ViewHolder viewHolder;
    switch (layout) {
      case VIEW_TYPE_HEADER_MARGIN:
        viewHolder = new HeaderViewHolder(createItemView(parent, LayoutRes.promotion_header_layout));
        break;
      case VIEW_TYPE_HEADER_FREE_GIFT_MARGIN:
        viewHolder = new FreeGiftHeaderViewHolder(createItemView(parent, LayoutRes.promotion_header_free_gift_layout), listener);
        break;
      // Type 4 has no named constant and produces the section header holder.
      case 4:
        viewHolder = new SectionHeaderViewHolder(createItemView(parent, LayoutRes.promotion_section_layout), listener);
        break;
      case VIEW_TYPE_PRODUCT_ADD_TO_CART:
        // Unlike the other rows, this view is created directly from the parent's context instead
        // of being inflated from a layout.
        PromoteProductItemView addToCartView = new PromoteProductItemView(parent.getContext());
        viewHolder = new AddToCartViewHolder(addToCartView, listener);
        break;
      case VIEW_TYPE_EMPTY_VIEH_HOLDER:
        viewHolder = new EmptyViewHolder(createItemView(parent, LayoutRes.promotion_empty_layout));
        break;
      case VIEW_TYPE_FOOTER:
        viewHolder = new FooterViewHolder(createItemView(parent, LayoutRes.promotion_footer_layout), listener);
        break;
      default:
        viewHolder = null;
        break;
    }
    return viewHolder;
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so an id follows the position and not the item it holds.
    return position;
  }

  /**
   * Marker type passed to holders and item views; it declares no methods of its own.
   */
  public interface ActionListener {}
}
