/*
 * Shows one promotion as a two-column grid of a cart-based header, a detail row and sale-page
 * rows, and keeps that header in step with the shopping cart. On resume, an empty adapter starts a
 * chain that loads the cart into shoppingCartData, then fetches the first 50 detail entries and
 * builds items. A non-empty adapter instead reads the cart from dataSource or reloads it through
 * loadShoppingCart, whose return code decides between rebinding, dialogs and dropping the header.
 * The span lookup, the adapter, onLoadMore and the cart callbacks all share items.
 * needsCartRefresh lets isSupported and onResult queue GetShoppingCart on dataSource.
 */
package app.shoppingcart.promotion;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.ResourceIds2;
import app.api.ApiCode;
import app.api.ApiUrls;
import app.api.client.ShoppingCartApiClient;
import app.cart.filter.LayoutIds;
import app.cart.filter.StringRes2;
import app.cart.filter.ViewIds;
import app.common.ui.Callback;
import app.module.api.config.CartDataListener;
import app.module.api.config.ShoppingCartView;
import app.navigation2.Navigator;
import app.prefs.misc.ShoppingCartPrefs;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.theme.UiHelper;
import app.ui.ScrollTracker;
import app.ui.custom.FragmentScrollBinder;
import app.ui.helper.SupportChecker;

import app.util.PropertyReferenceFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import shoppingcart.reachqty.result.EmptyResultProvider;
import shoppingcart.reachqty.result.NullResultProvider;
import shoppingcart.reachqty.result.PromotionDetailResultProvider;
import shoppingcart.reachqty.result.ReachQtyPromotionResultProvider;
import shoppingcart.reachqty.result.ResultProvider;
import shoppingcart.reachqty.viewholder.PromotionViewHolder;
import shoppingcart.reachqty.viewholder.SalePageViewHolder;

/**
 * 購物車組合階梯滿件優惠 Fragment
 *
 */
@Deprecated
public class ReachQtyFragment extends ShoppingCartFragment
        implements FragmentScrollBinder.ListPresenterHost, SupportChecker, Callback {

    /**
     * Ordered rows: optional header and spacer, detail, spacer, then sale pages; the same list
     * object is handed to the adapter, so changes show once the adapter is notified.
     */
    public List<ResultProvider> items = new ArrayList<>();

    public PromotionAdapter adapter;

    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    /**
     * Filled by the first load's flatMap, by dataSource, or by a reload; bindCartPromotions copies
     * it into the header provider.
     */
    public ShoppingCartV4 shoppingCartData;

    /**
     * Holds every request subscription so that onStop can dispose of them together.
     */
    public DisposableHolder disposables = new DisposableHolder();

    /**
     * Used both as the detail request id and to pick the matching entry from the cart's reach-qty
     * promotion list.
     */
    public int promotionId;

    /**
     * Set once the cart may have changed here, so the host is asked to fetch the cart again.
     */
    public boolean needsCartRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must be present; Bundle.getInt gives 0 when "promotion_id" is absent.
        this.promotionId = getArguments().getInt("promotion_id");

        View rootView = inflater.inflate(LayoutIds.shoppingcart_reachqty, null);
        this.recyclerView = rootView.findViewById(ViewIds.shoppingcart_reachqty_recyclerview);
        this.progressBar = rootView.findViewById(ViewIds.shoppingcart_reachqty_progressbar);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Sale-page rows take one of two spans so they sit in pairs; every other row takes the
            // full width. The lookup indexes items, so it must hold the same rows as the adapter.
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof PromotionSalePageItem) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        SalePageItemDecoration itemDecoration = new SalePageItemDecoration();
        itemDecoration.leftOffset = PropertyReferenceFactory.dpToPx(6);
        itemDecoration.rightOffset = PropertyReferenceFactory.dpToPx(4);
        itemDecoration.bottomOffset = PropertyReferenceFactory.dpToPx(9);

        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.addItemDecoration(itemDecoration);

        this.adapter = new PromotionAdapter();
        // Both handlers keep a reference to this fragment so row events can reach it.
        this.adapter.salePageListener = new SalePageItemHandler(this);
        this.adapter.promotionInfoListener = new PromotionClickHandler(this);

        this.recyclerView.setAdapter(this.adapter);
        // This fragment is the host given to FragmentScrollBinder; onLoadMore below appends the
        // next page of sale pages.
        this.recyclerView.addOnScrollListener(new ScrollTracker(new FragmentScrollBinder(this, null)));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen rebinds the header to the
        // latest cart.
        refreshItems();
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear(), unlike dispose(), leaves the composite usable, so the next onResume can add new
        // requests to it.
        disposables.compositeDisposable.clear();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setTitle(getString(ResourceIds2.shoppingcart_select_coupon_combination));
    }

    @Override
    public boolean isSupported() {
        // Queues a cart fetch on the host when needed; the method itself always answers false.
        if (needsCartRefresh) {
            this.dataSource.addItem(ShoppingCartView.CartAction.GetShoppingCart);
        }

        return false;
    }

    /**
     * The adapter's item count picks the path: zero means nothing has been built yet, so the whole
     * list is loaded; otherwise only the cart-based header is refreshed.
     */
    public final void refreshItems() {
        if (this.adapter.getItemCount() == 0) {
            progressBar.setVisibility(View.VISIBLE);
            disposables.compositeDisposable.add(ShoppingCartApiClient.getShoppingCart(AppConfig.INSTANCE.getShopId(), AppConfig.INSTANCE.getRedirectUrl(), ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(getContext()).getCurrentPreviewType(), "")
                    .flatMap(new Function<String, io.reactivex.Flowable<PromotionDetail>>() {
                        @Override
                        public io.reactivex.Flowable<PromotionDetail> apply(@NonNull String json) throws Exception {
                            JsonElement result = new JsonParser().parse(json);
                            // The cart is stored before the detail request is issued, so it is
                            // ready when the header provider is built in onNext.
                            shoppingCartData = ApiUrls.gson.fromJson(result, ShoppingCartV4.class);

                            // First page: offset 0, 50 entries; onLoadMore continues from the
                            // sale-page count.
                            return TorlaNixApiClient.getPromotionDetails(promotionId, 0, 50);
                        }
                    })
                    .subscribeWith(new SafeSubscriber<PromotionDetail>() {
                        @Override
                        public void onNext(PromotionDetail promotionDetail) {
                            // A null progress bar means the views are gone, so the result is
                            // dropped.
                            if (progressBar == null) {
                                return;
                            }

                            progressBar.setVisibility(View.GONE);

                            // The spinner is already hidden here, but a missing detail or an empty
                            // sale-page list leaves the grid empty.
                            if (promotionDetail == null) {
                                return;
                            }
                            if (promotionDetail.TargetTelreMex == null || promotionDetail.TargetTelreMex.size() == 0) {
                                return;
                            }

                            ReachQtyPromotionResultProvider provider = new ReachQtyPromotionResultProvider(promotionId, shoppingCartData);
                            // The header and its spacer are only added when the provider found a
                            // cart promotion for promotionId; otherwise the list starts with the
                            // detail row.
                            if (provider.promotion != null) {
                                items.add(provider);
                                items.add(new NullResultProvider());
                            }
                            items.add(new PromotionDetailResultProvider(promotionDetail));
                            if (promotionDetail.TargetTelreMex != null && promotionDetail.TargetTelreMex.size() > 0) {
                                items.add(new EmptyResultProvider());
                                addSalePages(promotionDetail);
                            }

                            // The adapter gets the same list, not a copy, so later appends in
                            // addSalePages only need a notify.
                            adapter.items = items;
                            adapter.notifyDataSetChanged();
                        }
                    })
            );
        } else {
            // 0: cart data is available, 1: cart has to be reloaded
            int ordinal = dataSource.getCurrentItem().ordinal();
            if (ordinal == 0) {
                shoppingCartData = dataSource.getShoppingCart();
                bindCartPromotions();
            } else if (ordinal == 1) {
                // Marks the cart as changed before reloading, so isSupported and onResult later
                // ask the host for the cart too.
                needsCartRefresh = true;

                this.dataSource.addItem(ShoppingCartView.CartAction.FromJson);
                loadShoppingCart();
            }
        }
    }

    /**
     * For each header provider, stores the current cart and takes the first reach-qty entry whose
     * id equals promotionId. If no entry matches, the provider keeps its previous promotion.
     */
    public final void bindCartPromotions() {
        for (ResultProvider provider : items) {
            if (provider instanceof ReachQtyPromotionResultProvider) {
                ((ReachQtyPromotionResultProvider) provider).cart = this.shoppingCartData;
                for (ReachQtyPromotionList reachQtyPromotionList : ((ReachQtyPromotionResultProvider) provider).cart.getShoppingCartData().getReachQtyPromotionList()) {
                    // The Long id is unboxed and compared with the int promotionId widened to
                    // long.
                    if (reachQtyPromotionList.getPromotionId().longValue() == ((ReachQtyPromotionResultProvider) provider).promotionId) {
                        ((ReachQtyPromotionResultProvider) provider).promotion = reachQtyPromotionList;
                        break;
                    }
                }
            }

            // The notify runs once per row, so an empty items list produces no notification.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one sale-page row per entry, after all existing rows; a null or empty list adds
     * nothing.
     */
    public final void addSalePages(PromotionDetail promotionDetail) {
        if (promotionDetail.TargetTelreMex == null || promotionDetail.TargetTelreMex.size() <= 0) {
            return;
        }

        for (SalePageShort salePageShort : promotionDetail.TargetTelreMex) {
            items.add(new PromotionSalePageItem(salePageShort));
        }
    }

    /**
     * Reloads the cart alone; the detail and sale-page rows stay as they are and only the header
     * is rebound or removed.
     */
    public final void loadShoppingCart() {
        progressBar.setVisibility(View.VISIBLE);

        disposables.compositeDisposable.add(ShoppingCartApiClient.getShoppingCart(AppConfig.INSTANCE.getShopId(), AppConfig.INSTANCE.getRedirectUrl(), ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(getContext()).getCurrentPreviewType(), "")
                .subscribeWith(new ShoppingCartSubscriber(this, new CartDataListener() {
                    @Override
                    public void onCartLoaded(ShoppingCartV4 cart) {
                        if (progressBar == null) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);

                        DialogInterface.OnClickListener okListener;

                        // cases are ApiCode ordinals
                        switch (ApiCode.from(cart.getReturnCode()).ordinal()) {
                            case 10:
                                // Success path: keep the new cart and point the header at its
                                // matching promotion.
                                shoppingCartData = cart;
                                bindCartPromotions();
                                break;
                            case 11:
                                // Only informs the user; the OK listener does nothing.
                                showMessageDialog(ReachQtyFragment.this, cart.getMessage(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                break;
                            case 14:
                                // OK retries the whole reload through refreshCart; the other
                                // button leaves for the home page.
                                okListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        refreshCart(ReachQtyFragment.this);
                                    }
                                };
                                DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Navigator.openHomepage(getActivity());
                                    }
                                };
                                UiHelper.showAlertDialogWithOptions(getActivity(),
                                        null,
                                        cart.getMessage(),
                                        getString(ResourceIds2.ok), okListener,
                                        getString(StringRes2.shoppingcart_go_home), closeListener,
                                        false, null);
                                break;
                            case 12:
                                // After the message, OK always leaves for the home page.
                                showMessageDialog(ReachQtyFragment.this, cart.getMessage(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Navigator.openHomepage(getActivity());
                                    }
                                });
                                break;
                            case 13:
                                // Drops the header and its spacer but keeps the detail and
                                // sale-page rows. They are collected first and removed afterwards,
                                // because removing from items inside the for-each would throw
                                // ConcurrentModificationException.
                                List<ResultProvider> newItems = new ArrayList<>();
                                for (ResultProvider provider : items) {
                                    if (provider instanceof ReachQtyPromotionResultProvider) {
                                        newItems.add(provider);
                                    } else if (provider instanceof NullResultProvider) {
                                        newItems.add(provider);
                                    }
                                }
                                items.removeAll(newItems);
                                adapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }
                }))
        );
    }

    /**
     * A dialog with a single OK button; the second button's text and listener are null.
     */
    public static void showMessageDialog(ReachQtyFragment reachQtyFragment, String message, DialogInterface.OnClickListener okListener) {
        UiHelper.showAlertDialogWithOptions(reachQtyFragment.getActivity(),
                null,
                message,
                reachQtyFragment.getString(ResourceIds2.ok), okListener,
                null, null,
                false, null);
    }

    /**
     * Lets the anonymous dialog listener start another reload of the cart.
     */
    public static void refreshCart(ReachQtyFragment reachQtyFragment) {
        reachQtyFragment.loadShoppingCart();
    }

    /**
     * Counts only sale-page rows by walking the whole list; with 2 header rows, 1 detail row and
     * 50 pages it returns 50.
     */
    private int countSalePages() {
        int count = 0;
        for (ResultProvider provider : items) {
            if (provider instanceof PromotionSalePageItem) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of sale-page rows only; header, spacer and detail rows are not
        // counted. Example: header, spacer, detail, spacer and 50 pages give offset 50.
        disposables.compositeDisposable.add(TorlaNixApiClient.getPromotionDetails(promotionId, countSalePages(), 50)
                .subscribeWith(new SafeSubscriber<PromotionDetail>() {
                    @Override
                    public void onNext(PromotionDetail promotionDetail) {
                        // The page is dropped when the views are gone or the response is null; an
                        // empty page adds nothing and skips the notify.
                        if (progressBar != null && promotionDetail != null) {
                            if (promotionDetail.TargetTelreMex != null && promotionDetail.TargetTelreMex.size() != 0) {
                                addSalePages(promotionDetail);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void onResult() {
        // Same request as in isSupported: once the cart changed here, the host is asked to fetch
        // it again.
        if (needsCartRefresh) {
            this.dataSource.addItem(ShoppingCartView.CartAction.GetShoppingCart);
        }
    }

    /** Called when adding a row's item to the cart failed: the cart is loaded again. */
    public void onAddToCartFailure() {
        loadShoppingCart();
    }

    /** Called when the add-to-cart sheet closes: the cart changed, so it is reloaded here and by the host. */
    public void onAddToCartDismiss() {
        needsCartRefresh = true;
        loadShoppingCart();
    }

    /** The sale-page rows' listener; the rows reach this fragment through this$0. */
    public static class SalePageItemHandler implements SalePageViewHolder.SalePageItemListener {
        public final ReachQtyFragment this$0;

        public SalePageItemHandler(ReachQtyFragment fragment) {
            this.this$0 = fragment;
        }
    }

    /** The promotion rows' listener; the rows reach this fragment through this$0. */
    public static class PromotionClickHandler implements PromotionViewHolder.PromotionClickListener {
        public final ReachQtyFragment this$0;

        public PromotionClickHandler(ReachQtyFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
