/*
 * Base RecyclerView adapter for the sectioned list. It maps each item's type code to a layout and
 * view holder, binds items by position, and starts or stops per-position animations in a
 * PrefetchCache as views attach and detach. At runtime it relies on being a SectionClickAdapter,
 * casting this to read the items list, activity and pager and passing itself to holders as the
 * click handler. Every holder is a SectionViewHolder, which keeps the bound item and position so a
 * click can be routed back to SectionClickAdapter.openItem.
 */
package app.sectionlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.home.item.HomeItem;
import app.home.ui.BannerViewFlipper;
import app.home.viewholder.AdViewHolder;
import app.home.viewholder.BannerImageViewHolder;
import app.home.viewholder.CarouselViewHolder;
import app.home.viewholder.HighlightTitleViewHolder;
import app.home.viewholder.HotSaleRankViewHolder;
import app.home.viewholder.ImageOnlyViewHolder;
import app.home.viewholder.PlaceholderViewHolder;
import app.home.viewholder.RecommendedProductViewHolder;
import app.home.viewholder.RecommendationViewHolder;
import app.home.viewholder.ShopHomePromotionViewHolder;
import app.home.viewholder.ThemeImageViewHolder;
import app.home.viewholder.ThemeProductViewHolder;
import app.home.viewholder.TitleViewHolder;
import app.recyclerview.prefetch.PrefetchCache;

public abstract class SectionAdapter extends RecyclerView.Adapter {

  /**
   * Built from the same RecyclerView this adapter serves and keyed by adapter position plus item
   * view in the attach and detach callbacks.
   */
  public PrefetchCache animationHelper;

  public SectionAdapter(RecyclerView recyclerView) {
    animationHelper = new PrefetchCache(recyclerView);
  }

  /**
   * attachToRoot is false so RecyclerView adds the view itself, while the parent still supplies
   * the layout params.
   */
  public View createItemView(ViewGroup parent, int layout) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return inflater.inflate(layout, parent, false);
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every holder receives this adapter as its click handler, and the cast throws if the concrete
    // adapter is not a SectionClickAdapter.
    SectionClickAdapter adapter = (SectionClickAdapter) this;
    SectionViewHolder holder;
    // create different view holder based on viewtype
    if (viewType == 1007) {
      holder = new ThemeImageViewHolder((ImageView) createItemView(parent,  LayoutRes.template_sp_hotspot_ad_item), adapter);
    }
    else if (viewType == 1008) {
      holder = new HighlightTitleViewHolder(createItemView(parent,  LayoutRes.template_txt_item), adapter);
    }
    else if (viewType == 1005) {
      holder = new AdViewHolder(createItemView(parent,  LayoutRes.template_sp_theme_ad_item), adapter);
    }
    else if (viewType == 1006) {
      holder = new ThemeProductViewHolder(createItemView(parent,  LayoutRes.vh_shop_home_sp_theme_pd), adapter);
    }
    else if (viewType == 1004) {
      holder = new BannerImageViewHolder((ImageView) createItemView(parent,  LayoutRes.template_sp_banner_item), adapter);
    }
    else if (viewType == 1009) {
      holder = new RecommendationViewHolder(createItemView(parent,  LayoutRes.infomodule_recommandation_image_item), adapter);
    }
    else if (viewType == 1011) {
      holder = new RecommendedProductViewHolder(createItemView(parent,  LayoutRes.vh_shop_home_sp_rcmd_cat_official), adapter);
    }
    else if (viewType == 1010) {
      holder = new HotSaleRankViewHolder(createItemView(parent,  LayoutRes.vh_shop_home_hot_sale_ranking), adapter);
    }
    else if (viewType == 1012) {
      holder = new TitleViewHolder(createItemView(parent,  LayoutRes.layout_section_header), adapter);
    }
    else if (viewType == 1002) {
      // Type 1002 inflates no layout, instead reading activity and pager from the adapter at
      // creation time and wrapping a new BannerViewFlipper.
      holder = new ShopHomePromotionViewHolder(adapter.activity, adapter.pager, new BannerViewFlipper(parent.getContext()));
    }
    else if (viewType == 1003) {
      holder = new ImageOnlyViewHolder((ImageView) createItemView(parent, LayoutRes.shop_signboard_image), adapter);
    }
    else if (viewType == 1001) {
      holder = new CarouselViewHolder(createItemView(parent,  LayoutRes.vh_shop_home_banner), adapter);
    }
    else { // other type view
      // Any other type, for example 1013, gets an empty View built from the activity and set to
      // GONE, so the row draws nothing.
      View placeholder = new View(adapter.activity);
      placeholder.setVisibility(View.GONE);
      holder = new PlaceholderViewHolder(placeholder, null);
    }

    return holder;
  }

  @Override public int getItemCount() {
    // Count and view types both come from SectionClickAdapter.items, so any change to that list
    // needs a matching RecyclerView notify call.
    return ((SectionClickAdapter) this).items.size();
  }

  @Override public int getItemViewType(int position) {
    HomeItem item = ((SectionClickAdapter) this).items.get(position);
    // The item's type code is the view type that onCreateViewHolder, both decorations and the span
    // lookup switch on.
    return item.getType();
  }

  @SuppressWarnings({ "unchecked", "rawtype" })
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because every branch of onCreateViewHolder assigns a SectionViewHolder.
    SectionViewHolder h = (SectionViewHolder) holder;
    HomeItem item = ((SectionClickAdapter) this).items.get(position);
    h.bind(item, position);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    SectionViewHolder h = (SectionViewHolder) holder;
    super.onViewAttachedToWindow(h);
    // getAdapterPosition can be -1 (NO_POSITION) while an adapter update is pending, and that
    // value is passed to the cache as is.
    int holderPosition = h.getAdapterPosition();
    animationHelper.registerAnimation(holderPosition, h.itemView);
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    SectionViewHolder h = (SectionViewHolder) holder;
    super.onViewDetachedFromWindow(h);
    // Keyed by the holder's position at detach time, which can differ from the one used when it
    // attached.
    animationHelper.stopAnimation(h.getAdapterPosition(), h.itemView);
  }

  /**
   * Base holder for all section rows, where bind must run through onBindViewHolder before
   * dispatchClick so item and position are set.
   */
  public static abstract class SectionViewHolder<T extends HomeItem> extends  RecyclerView.ViewHolder {
    public SectionClickHandler clickHandler;
    public HomeItem item;
    public int position;

    public SectionViewHolder(@NonNull View itemView, SectionClickHandler clickHandler) {
      super(itemView);
      this.clickHandler = clickHandler;
    }

    public void bind(T item, int position) {
      this.item = item;
      this.position = position;
    }

    /**
     * With a null handler the click is dropped; otherwise the handler is cast to
     * SectionClickAdapter, which opens the last bound item and position.
     */
    public void dispatchClick() {
      if (clickHandler != null) {
        ((SectionClickAdapter) clickHandler).openItem(item, position);
      }
    }
  }
}
