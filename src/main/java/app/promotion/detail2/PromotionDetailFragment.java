/*
 * Shows one promotion's details as a two-column grid. Arguments from createArguments carry the
 * promotion id and whether the screen was opened from the shopping cart. onCreateView builds an
 * empty adapter; onResume, while that adapter has no items, fetches the promotion, fills the
 * adapter's items according to the promotion's condition type, and only then installs a grid
 * layout manager with a span lookup plus the adapter. The fetched data lives in promotionDetail,
 * which the adapter and the analytics tracking both read.
 */
package app.promotion.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.analytics2.AnalyticsEvents;
import app.common.ui.PromotionUtils;
import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.module.api.config.ShoppingCartView;
import app.promotion.LayoutRes;
import app.promotion.PromotionStringRes;
import app.promotion.ViewIds;
import app.promotion.detail3.PromoteDetailCallback;
import app.rx.SafeSubscriber;
import app.theme.ColorResources;
import app.theme.ElevationLevel;
import app.ui.DisposableFragment;
import app.ui.ScrollTracker;
import app.ui.helper.SupportChecker;
import tracker.SerialTracker;

import java.util.ArrayList;

public class PromotionDetailFragment extends DisposableFragment implements SupportChecker {

  public PromotionDetail promotionDetail;
  public RecyclerView recyclerView;
  public PromotionDetailAdapter adapter;
  public boolean fromShoppingCart;
  public boolean shoppingCartRequested = false;
  public PromoteDetailCallback listener;

  /**
   * These keys must match the ones read back in onCreate and onResume.
   */
  public static Bundle createArguments(int promotionId, boolean fromShoppingCart) {
    Bundle bundle = new Bundle();
    bundle.putInt("promotionId", promotionId);
    bundle.putBoolean("fromshoppingcart", fromShoppingCart);
    return bundle;
  }

  @Override
  public ElevationLevel getElevationLevel() {
      return ElevationLevel.DontChange;
  }

  /**
   * Needs promotionDetail to be non-null because it reads the condition types from it; both
   * callers make sure of that first.
   */
  public final void trackPromotionDetail() {
    int promotionId = getArguments().getInt("promotionId");
    String promotionType = PromotionUtils.getPromotionTagText(getContext(),
        promotionDetail.PromotionDetail.PromotionConditionType,
        promotionDetail.PromotionDetail.PromotionConditionDiscountType);
    AnalyticsEvents.trackScreenView(getString(PromotionStringRes.fa_promotion_detail), promotionType, String.valueOf(promotionId), false);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Activities that don't implement the callback leave listener null, which onResume checks
    // before using it.
    if (activity instanceof PromoteDetailCallback) {
      listener = (PromoteDetailCallback) activity;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read in onCreate so that it is set before onCreateView passes it to the adapter.
    fromShoppingCart = getArguments().getBoolean("fromshoppingcart", false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view =
        inflater.inflate(LayoutRes.promote_activity_detail_v2, container, false);

    recyclerView = view.findViewById(ViewIds.promotion_list);

    recyclerView.setBackgroundColor(ColorResources.getBodyBgColor());

    recyclerView.setOnScrollListener(new ScrollTracker());

    // Create layout manager
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
    // This first manager has no span lookup and is replaced once the data arrives.
    recyclerView.setLayoutManager(layoutManager);

    // promotionDetail is usually still null here, and the fetch in onResume sets it on the adapter
    // later; a new adapter starts empty, so recreating the view triggers a new fetch.
    adapter = new PromotionDetailAdapter(promotionDetail, fromShoppingCart);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    int promotionId = getArguments().getInt("promotionId");

    // When the data is already loaded, as on a return to this screen, the screen view is tracked
    // right away.
    if (promotionDetail != null) {
      trackPromotionDetail();
    }

    // An empty adapter means there is no data yet; once rows are built, later resumes skip the
    // request.
    if (adapter.getItemCount() == 0) {
      SerialTracker.getInstance().track(getActivity(), getString(ResourceIds2.promote_activity_detail_serial) + promotionId);

      addDisposable(
          TorlaNixApiClient.getPromotionDetails(promotionId, null, null)
              .subscribeWith(new SafeSubscriber<PromotionDetail>() {
                @Override
                public void onNext(PromotionDetail promotionDetail) {

                  // The field is assigned before the null check, so a null result also clears the
                  // data held earlier.
                  PromotionDetailFragment.this.promotionDetail = promotionDetail;
                  if (promotionDetail != null) {
                    // set title
                    String promotionType = PromotionUtils.getPromotionTagText(
                        getContext(),
                        PromotionDetailFragment.this.promotionDetail.PromotionDetail.PromotionConditionType,
                        PromotionDetailFragment.this.promotionDetail.PromotionDetail.PromotionConditionDiscountType);

                    setTitle(promotionType);

                    // Build construct item list
                    adapter.promotionDetail = PromotionDetailFragment.this.promotionDetail;
                    // A fresh list replaces any previous rows instead of appending to them.
                    adapter.items = new ArrayList<>();
                    Promotion promotion = promotionDetail.PromotionDetail;
                    // Total price and total quantity discounts show a banner and, outside the
                    // cart, the category sections.
                    if (PromotionUtils.isTotalPriceDiscount(promotion.PromotionConditionType,
                        promotion.PromotionConditionDiscountType)
                        || PromotionUtils.isTotalQtyDiscount(promotion.PromotionConditionType,
                        promotion.PromotionConditionDiscountType)) {
                      adapter.items.add(new PromotionDetailItem.PromotionBannerItem());
                      if (!adapter.fromShoppingCart) {
                        adapter.items.addAll(adapter.buildCategoryItems(adapter.promotionDetail.ShopCategoryTelreMex, false));
                      }

                    } else if (PromotionUtils.isReachQtyFixedPrice(promotion.PromotionConditionType,
                        promotion.PromotionConditionDiscountType)) {
                      // Reach-quantity fixed-price promotions show a banner, with the target pages
                      // added only outside the cart.
                      adapter.items.add(new PromotionDetailItem.PromotionBannerItem());
                      if (!adapter.fromShoppingCart) {
                        // target sale pages under a products title, even positions right, odd left
                        ArrayList<SalePageShort> targetSalePages = adapter.promotionDetail.TargetTelreMex;
                        ArrayList<PromotionDetailItem> salePageItems = new ArrayList<>();
                        int size = targetSalePages.size();
                        // No title is added when there are no target pages, and unlike
                        // buildSalePageItems no filler pads an odd count.
                        if (size != 0) {
                          salePageItems.add(new PromotionDetailItem.ProductTitleItem(
                              TorlaNixApp.getAppContext().getString(ResourceIds2.promotion_products), 0, null));
                          for (int i = 0; i < size; ++i) {
                            SalePageShort salePage = targetSalePages.get(i);

                            if (i % 2 == 0) {
                              salePageItems.add(new PromotionDetailItem.RightHiddenSalePageItem(salePage,
                                  false, i));
                            } else {
                              salePageItems.add(new PromotionDetailItem.LeftHiddenSalePageItem(salePage,
                                  false, i));
                            }
                          }
                        }
                        adapter.items.addAll(salePageItems);
                      }

                    } else if (PromotionUtils.isTotalPriceFreeGift(promotion.PromotionConditionType,
                        promotion.PromotionConditionDiscountType)) {
                      // Total price free gifts show an info row and the gift grid; outside the
                      // cart the gifts are capped at ten and followed by the category sections.
                      adapter.items.add(new PromotionDetailItem.PromotionInfoItem());
                      if (adapter.fromShoppingCart) {
                        // if promotion type is total price free gift, then build free gift sale page item views.
                        adapter.items.addAll(adapter.buildSalePageItems(adapter.promotionDetail.TargetTelreMex, true));
                      } else {
                        adapter.items.addAll(adapter.buildSalePageItems(adapter.promotionDetail.TargetTelreMex, false));
                        adapter.items.addAll(adapter.buildCategoryItems(adapter.promotionDetail.ShopCategoryTelreMex, false));
                      }
                    }

                    // Any other condition type leaves the list empty, so a later resume fetches
                    // again.
                    adapter.notifyDataSetChanged();

                    // config List ui :: begin
                    GridLayoutManager.SpanSizeLookup spanSizeLookup = new SpanLookup(adapter);
                    // Each item gives its own span size, so in this two-column grid a span of 2
                    // fills a row and a span of 1 fills half.
                    spanSizeLookup.setSpanIndexCacheEnabled(true);
                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                    layoutManager.setSpanSizeLookup(spanSizeLookup);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    // onCreateViewHolder reads this field when it is called, so any holder created
                    // before this line gets a null listener.
                    adapter.listener = new DetailAdapterListener(PromotionDetailFragment.this);
                    // array prepare done
                    PromotionDetailFragment.this.trackPromotionDetail();
                  }
                }
              }));
    }
    // Runs on every resume, including while the request is still pending.
    adapter.notifyDataSetChanged();
    if (this.listener != null) {
      // Raises the host's display to level one while this fragment is shown.
      this.listener.setDisplayMode(ElevationLevel.LevelOne);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The screen name reported depends on whether the page was opened from the shopping cart.
    if (fromShoppingCart) {
      reportMessage(getString(ResourceIds2.ga_shoppingcart_promote_activity_screen_name));
    } else {
      reportMessage(getString(ResourceIds2.ga_promote_activity_screen_name));
    }
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public boolean isSupported() {
    // Only when opened from the cart with a cart request flagged does this queue a GetShoppingCart
    // action; the method returns false in every case.
    if (fromShoppingCart && shoppingCartRequested) {
      TorlaNixApp.instance.getRepositoryComponent()
          .addItem(ShoppingCartView.CartAction.GetShoppingCart);
    }
    return false;
  }

  /**
   * Reads span sizes straight from the adapter's items, so positions must match the list the
   * adapter currently shows.
   */
  public class SpanLookup extends GridLayoutManager.SpanSizeLookup {

    public PromotionDetailAdapter adapter;

    public SpanLookup(PromotionDetailAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
      // Without an adapter every position takes one column; otherwise the item at that position
      // decides.
      return this.adapter == null ? 1 : adapter.items.get(position).getSpanSize();
    }
  }
}
