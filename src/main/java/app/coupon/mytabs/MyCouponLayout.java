/*
 * Coupon tab view that switches between a list, an empty state, an error state and a progress bar.
 * The presenter drives it through MyCouponView: each result hides the progress bar, swaps the
 * adapter's items and shows one state view beside the recycler, which stays visible for its header
 * row. setViewModel and setPresenter must run before setupAdapter, and setupAdapter before any
 * show call, since those read adapter.
 */
package app.coupon.mytabs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.ColorRes2;
import app.coupon.LayoutRes;
import app.coupon.ViewIds;
import app.coupon.exchange.ResultCallback;
import app.coupon.filter.CouponFilterType;
import app.coupon.list.item.ListItem;
import coupon.main.CouponMainViewModel;
import app.theme.ThemeColorManager;
import app.timer.TickRegistry;

import java.util.ArrayList;
import java.util.List;

public class MyCouponLayout
  extends RelativeLayout
  implements MyCouponView
{
  public RecyclerView recyclerView;
  public Button emptyButton;
  public View emptyView;
  public View errorView;
  public ProgressBar progressBar;
  public TickRegistry countdownManager;
  public CouponListPresenter presenter;
  public CouponListAdapter adapter;
  public CouponMainViewModel viewModel;
  public ResultCallback analytics;
  public CouponFilterType fragmentType;
  public Button actionButton;
  
  public MyCouponLayout(Context context)
  {
    super(context);
    inflate(context, LayoutRes.my_coupon, this);
    setBackgroundColor(ThemeColorManager.getInstance()
      .getBlack94Color(getResources()
      .getColor(ColorRes2.bg_coupon_detail)));
    
    this.emptyView = findViewById(ViewIds.my_coupon_empty);
    this.emptyButton = ((Button)findViewById(ViewIds.my_coupon_empty_button));
    ThemeColorManager.getInstance().applyPrimaryButton(this.emptyButton);
    // Both buttons keep a reference back to this layout and read its fields when clicked, so
    // fragmentType, viewModel and presenter are taken at click time, not now.
    this.emptyButton.setOnClickListener(new EmptyButtonClickListener(this));
    this.errorView = findViewById(ViewIds.my_coupon_error);
    this.actionButton = ((Button)findViewById(ViewIds.coupon_common_action_button));
    ThemeColorManager.getInstance().applyPrimaryButton(this.actionButton);
    this.actionButton.setOnClickListener(new ActionButtonClickListener(this));
    this.progressBar = ((ProgressBar)findViewById(ViewIds.my_coupon_progressbar));
    this.recyclerView = ((RecyclerView)findViewById(ViewIds.my_coupon_recyclerview));
    // A one-column grid lays rows out like a vertical list.
    this.recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
    this.recyclerView.addItemDecoration(new CouponItemDecoration());
    // One countdown registry per layout, shared by every ticket and card view its adapter creates.
    this.countdownManager = new TickRegistry();
  }
  
  // the recycler view stays visible because it also holds the header row
  public final void showOnly(View view)
  {
    int i = 0;
    for (int childCount = getChildCount(); i < childCount; i++)
    {
      View v = getChildAt(i);
      // Only direct children are toggled; when view is the recycler, every other child, the
      // progress bar included, is hidden.
      if ((v == view) || (v == this.recyclerView)) {
        v.setVisibility(View.VISIBLE);
      } else {
        v.setVisibility(View.GONE);
      }
    }
  }
  
  @Override
  public void showEmpty()
  {
    this.progressBar.setVisibility(View.GONE);
    // A new empty list leaves only the header row, a count of 1.
    this.adapter.items = new ArrayList();
    this.adapter.notifyDataSetChanged();
    showOnly(this.emptyView);
  }
  
  @Override
  public void showError()
  {
    this.progressBar.setVisibility(View.GONE);
    this.adapter.items = new ArrayList();
    this.adapter.notifyDataSetChanged();
    showOnly(this.errorView);
  }
  
  @Override
  public void showCoupons(List<ListItem> items)
  {
    this.progressBar.setVisibility(View.GONE);
    // An empty result goes through showEmpty, which also drops the old items.
    if (items.isEmpty()) {
      showEmpty();
    } else {
      // The list is kept as given, not copied, so the caller must not change it afterwards.
      this.adapter.items = items;
      this.adapter.notifyDataSetChanged();
      showOnly(this.recyclerView);
    }
  }
  
  public void setAdapter(CouponListAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public void setCouponAnalytics(ResultCallback analytics)
  {
    this.analytics = analytics;
  }
  
  @Override
  public void setFragmentType(CouponFilterType fragmentType)
  {
    this.fragmentType = fragmentType;
  }
  
  public void setViewModel(CouponMainViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  public void setupAdapter(CouponFilterType fragmentType)
  {
    // Reads viewModel and presenter as they are now; setting either later does not reach this
    // adapter, and setAdapter only replaces the field without attaching it to the recycler.
    this.adapter = new CouponListAdapter(getContext(), this.countdownManager, this.viewModel, fragmentType, this.presenter);
    this.recyclerView.setAdapter(this.adapter);
  }
  
  @Override
  public void setPresenter(CouponListPresenter presenter)
  {
    this.presenter = presenter;
  }
}
