/*
 * Feeds a RecyclerView with the coupon list, putting a fixed exchange header at position 0 ahead
 * of the couponList entries. Each entry's getType picks one of view types 0 to 8.
 * onCreateViewHolder builds the matching card and wires in the shared presenter, analytics
 * callback, countdown manager and click handlers. onBindViewHolder casts the entry at position
 * minus one to its item class and pushes its coupon into the view. Card taps open either the
 * product page or the detail page, and exchange taps go to exchangeListener.
 */
package app.coupon.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.LayoutRes;
import app.coupon.exchange.ResultCallback;
import app.coupon.list.holder.BaseItemHolder;
import app.coupon.list.holder.CouponExchangeViewHolder;
import app.coupon.list.holder.CouponItemHolder;
import app.coupon.list.holder.GiftItemHolder;
import app.coupon.list.holder.PlainItemHolder;
import app.coupon.list.holder.TitleItemHolder;
import app.coupon.list.item.CouponEntry;
import app.coupon.list.item.CouponStatusEntry;
import app.coupon.list.item.HeaderEntry;
import app.coupon.list.item.ListItem;
import app.coupon.model.CouponData;
import app.coupon.ui.list.AvailableCouponView;
import app.coupon.ui.list.CollectedCouponCard;
import app.coupon.ui.list.CouponCardView;
import app.coupon.ui.list.CouponExchangeView;
import app.coupon.ui.list.ExpiredCouponCardView;
import app.coupon.ui.list.InvalidCouponCard;
import app.coupon.ui.ticket.CouponStatusHolder;
import app.coupon.ui.ticket.CouponTicketHolder;
import app.coupon.ui.ticket.type.CollectableTicketItem;
import app.coupon.ui.ticket.type.StoreTicketItem;
import app.navigation2.Navigator;
import app.timer.TickRegistry;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter {

  /**
   * Receives the coupon whose exchange button was tapped on a view type 6 card.
   */
  public interface OnExchangeClickListener {
    void onExchange(CouponData coupon);
  }

  public final Context context;

  public final CouponListPresenter presenter;

  public final LayoutInflater layoutInflater;

  /**
   * Holds only the rows after the header. Each entry must be the item class that onBindViewHolder
   * casts to for its type, for example CouponStatusEntry for type 1, or binding throws
   * ClassCastException.
   */
  public List<ListItem> couponList = new ArrayList<>();

  /**
   * Shared countdown manager that view types 1, 2 and 8 receive.
   */
  public final TickRegistry countdownManager;

  public ResultCallback couponAnalytics;

  /**
   * May be null. It is read at tap time, so it can be set after the holders exist, and taps are
   * ignored while it is null.
   */
  public OnExchangeClickListener exchangeListener;

  public CouponListAdapter(Context context, CouponListPresenter presenter, TickRegistry countdownManager,
      ResultCallback couponAnalytics) {
    this.context = context;
    this.presenter = presenter;
    this.countdownManager = countdownManager;
    this.couponAnalytics = couponAnalytics;
    this.layoutInflater = LayoutInflater.from(context);
    notifyDataSetChanged();
  }

  /**
   * Opens the coupon detail page with the coupon's start and expiry millis; view type 8 uses this
   * as its click handler.
   */
  public void onCouponClick(CouponData coupon) {
    Navigator.openCouponDetail(context, coupon.startTimeMillis, coupon.expireTimeMillis,
        "arg_from_direct_gift_coupon_list");
  }

  @Override
  public int getItemCount() {
    // Example: three entries give a count of 4, with the header at position 0 and the entries at
    // positions 1 to 3.
    return couponList.size() + 1; // 1 extra for the header
  }

  /**
   * Position 0 reports 5 whatever the list holds. Any other position p reports the type of
   * couponList entry p-1, so position 2 reads entry 1.
   */
  @Override
  public int getItemViewType(int position) {
    // view type 5 is the header
    return (position == 0)
        ? 5
        : couponList.get(position - 1).getType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A view type outside 0 to 8 matches no case and leaves this null, so a null holder is
    // returned.
    BaseItemHolder holder = null;
    View view;

    switch (viewType) {
      case 0: // separator
        view = layoutInflater.inflate(LayoutRes.coupon_list_item_separator, parent, false);
        holder = new TitleItemHolder(view);
        break;

      // Types 1 to 3 share CouponItemClickListener, so taps on them open the product page rather
      // than the detail page.
      case 1:
        AvailableCouponView availableCouponView = new AvailableCouponView(context);
        availableCouponView.setPresenter(presenter);
        availableCouponView.setCouponAnalytics(couponAnalytics);
        availableCouponView.setOnClickCouponListener(new CouponItemClickListener(this));
        availableCouponView.setCountdownManager(countdownManager);
        holder = new CouponItemHolder(availableCouponView);
        break;

      case 2:
        CollectedCouponCard collectedCouponCard = new CollectedCouponCard(context);
        collectedCouponCard.setCountdownManager(countdownManager);
        collectedCouponCard.setOnClickCouponListener(new CouponItemClickListener(this));
        holder = new GiftItemHolder(collectedCouponCard);
        break;

      case 3:
        InvalidCouponCard couponCard = new InvalidCouponCard(context);
        couponCard.setOnClickCouponListener(new CouponItemClickListener(this));
        holder = new GiftItemHolder(couponCard);
        break;

      case 4: // empty list
        view = layoutInflater.inflate(LayoutRes.coupon_list_item_empty, parent, false);
        holder = new PlainItemHolder(view);
        break;

      case 5: // header
        view = layoutInflater.inflate(LayoutRes.coupon_list_item_header, parent, false);
        holder = new CouponExchangeViewHolder(view, presenter);
        break;

      case 6:
        CouponExchangeView couponView = new CouponExchangeView(context);
        // This card counts down on its own new TickRegistry instead of the shared
        // countdownManager.
        couponView.setCountdownManager(new TickRegistry());
        couponView.setOnClickExchangeListener(couponData -> {
          OnExchangeClickListener listener = exchangeListener;
          if (listener != null) {
            listener.onExchange(couponData);
          }
        });
        couponView.setOnClickCouponListener(couponData -> {
          // A missing expiry time is sent as 0. Only percent-discount coupons open the detail
          // page; taps on any other coupon do nothing.
          Long endTime = couponData.getExpireTime();
          long end = endTime == null ? 0 : endTime;
          if (couponData.isDiscountPercentType()) {
            Navigator.openCouponDetail(context, couponData.getStartTime(), end,
                "arg_from_direct_gift_coupon_list");
          }
        });
        holder = new CouponStatusHolder(couponView);
        break;

      case 7:
        CouponCardView expiredCard = new ExpiredCouponCardView(context);
        // Uses the same rule as type 6: the expiry falls back to 0, and coupons that are not
        // percent discounts are not opened.
        expiredCard.setOnClickCouponListener(couponData -> {
          Long endTime = couponData.getExpireTime();
          long end = endTime == null ? 0 : endTime;
          if (couponData.isDiscountPercentType()) {
            Navigator.openCouponDetail(context, couponData.getStartTime(), end,
                "arg_from_direct_gift_coupon_list");
          }
        });
        holder = new CouponTicketHolder(expiredCard);
        break;

      case 8:
        app.coupon.ticket.CouponCardView ticketView = new app.coupon.ticket.CouponCardView(context);
        ticketView.setCountdownManager(countdownManager);
        // Routes taps to onCouponClick, which opens the detail page using the coupon's millis
        // fields.
        ticketView.setOnClickCouponListener(this::onCouponClick);
        holder = new app.coupon.ui.holder.CouponItemHolder(ticketView);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseItemHolder itemHolder = (BaseItemHolder) holder;

    // Entries start after the header, so position 1 binds couponList.get(0).
    int listIndex = position - 1;
    // Types 4 and 5 have no case here, so empty and header rows get no per-position binding.
    switch (itemHolder.getItemViewType()) {
      case 0:
        HeaderEntry headerEntry = (HeaderEntry) couponList.get(listIndex);
        TextView textView = ((TitleItemHolder) itemHolder).titleView;
        // A null entry at a separator position throws.
        if (headerEntry == null) {
          throw new NullPointerException();
        }
        textView.setText(null);
        break;

      case 1:
        CouponStatusEntry itemCoupon = (CouponStatusEntry) couponList.get(listIndex);
        ((CouponItemHolder) itemHolder).couponView.updateState(itemCoupon.coupon, itemCoupon.pending,
            itemCoupon.collected);
        break;

      case 2:
      case 3:
        CouponEntry couponEntry = (CouponEntry) couponList.get(listIndex);
        ((GiftItemHolder) itemHolder).giftView.bind(couponEntry.coupon);
        break;

      // Both flags come from the item's status, so any status other than Collecting or Collected
      // passes false for both.
      case 6:
        CollectableTicketItem status = (CollectableTicketItem) couponList.get(listIndex);
        ((CouponStatusHolder) itemHolder).statusView.bindCoupon(status.coupon,
            status.status == CollectableTicketItem.CollectStatus.Collecting,
            status.status == CollectableTicketItem.CollectStatus.Collected);
        break;

      case 7:
        StoreTicketItem store = (StoreTicketItem) couponList.get(listIndex);
        ((CouponTicketHolder) itemHolder).ticketView.bind(store.coupon);
        break;

      case 8:
        CouponEntry itemEntry = (CouponEntry) couponList.get(listIndex);
        ((app.coupon.ui.holder.CouponItemHolder) itemHolder).couponView.bind(itemEntry.coupon);
        break;
    }
  }

}
