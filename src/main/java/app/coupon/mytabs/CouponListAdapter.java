/*
 * Feeds the coupon list: a fixed header row at adapter position 0 followed by the entries in
 * items, each shown by a view chosen from its type code. Type 999 is the header built around the
 * presenter, types 1 and 4 use a ticket view, 3 a card view, and 2 a footer button that moves the
 * main view model to the full coupon list. onBindViewHolder shifts positions down by one to skip
 * the header, and ticket and card views share one countdown registry.
 */
package app.coupon.mytabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.filter.CouponFilterType;
import app.coupon.filter.CouponPageType;
import app.coupon.list.holder.BaseItemHolder;
import app.coupon.list.item.CouponEntry;
import app.coupon.list.item.ListItem;
import coupon.main.CouponMainViewModel;
import app.coupon.model.CouponData;
import app.coupon.ticket.CouponCardView;
import app.coupon.ticket.CouponTicketBindingView;
import app.coupon.ticket.CouponTicketView;
import app.coupon.ui.holder.CouponBannerHolder;
import app.coupon.ui.holder.CouponItemHolder;
import app.coupon.ui.holder.CouponPresenterHolder;
import app.coupon.ui.list.CouponItemView;
import app.coupon.LayoutRes;
import app.coupon.ViewIds;
import app.navigation2.Navigator;
import app.theme.ThemeColorManager;
import app.timer.TickRegistry;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter
  extends RecyclerView.Adapter
{
  public final CouponListPresenter presenter;
  public final Context context;
  public final TickRegistry countdownManager;
  /**
   * Replaced wholesale by the layout on each result and never changed here; the adapter does not
   * notify itself, so callers must call notifyDataSetChanged after swapping it.
   */
  public List<ListItem> items = new ArrayList();
  public final CouponMainViewModel navigator;
  public final CouponFilterType fragmentType;
  
  public CouponListAdapter(Context context, TickRegistry countdownManager, CouponMainViewModel navigator, CouponFilterType fragmentType, CouponListPresenter presenter)
  {
    this.context = context;
    this.countdownManager = countdownManager;
    this.navigator = navigator;
    this.fragmentType = fragmentType;
    this.presenter = presenter;
  }
  
  /**
   * Click target for ticket rows (types 1 and 4): opens the product screen for the coupon's time
   * window, tagged as coming from the my-coupon list.
   */
  public void openMyCouponDetail(CouponData coupon)
  {
    Navigator.openCouponProduct(this.context, coupon.startTimeMillis, coupon.expireTimeMillis, "arg_from_my_coupon");
  }
  
  /**
   * Click target for card rows (type 3). The source tag depends on the coupon's state: an expired
   * or usable coupon opens with the direct gift list tag, any other with the my gift coupon tag.
   */
  public void openCouponDetail(CouponData coupon)
  {
    boolean isGiftCoupon = coupon.isExpired() || coupon.isUsable();
    String arg;
    if (isGiftCoupon) {
      arg = "arg_from_direct_gift_coupon_list";
    } else {
      arg = "arg_from_my_gift_coupon";
    }
    Navigator.openCouponDetail(this.context, coupon.startTimeMillis, coupon.expireTimeMillis, arg);
  }
  
  @Override
  public int getItemCount()
  {
    // One extra row for the header, so an empty items list still gives a count of 1 and the header
    // stays on screen.
    return this.items.size() + 1;
  }
  
  @Override
  public int getItemViewType(int position)
  {
    // position 0 is the header row
    if (position == 0) {
      return 999;
    }
    // Shifted by one for the header: position 3 reads items.get(2).
    return this.items.get(position - 1).getType();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    BaseItemHolder h = (BaseItemHolder)holder;
    // Position 0 gives -1 here, but its type 999 falls to default and never indexes the list.
    int realPosition = position - 1;
    switch (h.getItemViewType())
    {
    case 3: 
      CouponEntry entry = (CouponEntry)this.items.get(realPosition);
      ((CouponItemHolder)h).couponView.bind(entry.coupon);
      break;
    case 1: 
    case 4: 
      // Types 1 and 4 share the ticket holder; binding is skipped when the holder has no view.
      CouponEntry bannerEntry = (CouponEntry)this.items.get(realPosition);
      CouponItemView view = ((CouponBannerHolder)h).view;
      if (view != null) {
        view.bind(bannerEntry.coupon);
      }
      break;
    default: 
      break;
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    BaseItemHolder h;
    switch (viewType)
    {
    case 1: 
    case 4: 
      CouponTicketView ticketView = new CouponTicketBindingView(this.context);
      ticketView.setCountdownManager(this.countdownManager);
      ticketView.setOnClickCouponListener(this::openMyCouponDetail);
      h = new CouponBannerHolder(ticketView);
      break;
    case 2: 
      View moreLayout = LayoutInflater.from(this.context).inflate(LayoutRes.my_coupon_more_layout, null);
      Button btn = (Button)moreLayout.findViewById(ViewIds.my_coupon_more_button);
      ThemeColorManager.getInstance().applyPrimaryButton(btn);
      btn.setOnClickListener((View.OnClickListener)((view) -> {
        // Maps the filter type's enum position to a sub-tab name: ordinal 2 gives gift, 3
        // shipping, any other coupon, so reordering the enum constants changes this mapping.
        int t = this.fragmentType.ordinal();
        String type = null;
        switch (t)
        {
        case 2: 
          type = "gift";
          break;
        case 3: 
          type = "shipping";
          break;
        default: 
          type = "coupon";
        }
        this.navigator.setDestination(CouponPageType.CouponList.getStopByScheme(), type);
      }));
      
      h = new CouponMoreViewHolder(moreLayout);
      break;
    case 3: 
      CouponCardView cardView = new CouponCardView(this.context);
      cardView.setCountdownManager(this.countdownManager);
      cardView.setOnClickCouponListener(this::openCouponDetail);
      h = new CouponItemHolder(cardView);
      break;
    default: 
      h = new BaseItemHolder(new View(this.context));
      break;
    case 999: 
      LinearLayout layout = new LinearLayout(parent.getContext());
      layout.setOrientation(LinearLayout.VERTICAL);
      h = new CouponPresenterHolder(layout, this.presenter);
    }
    return h;
  }
}
