/*
 * Shows a coupon history list in a RecyclerView with a progress bar and an empty panel, driven by
 * calls through the CouponHistoryView interface. showLoading clears the adapter's rows and shows
 * the spinner, while showCouponHistory, showLoginRequired and showError each hide the spinner
 * again. showCouponHistory and showLoginRequired also notify the refreshed listener, so
 * setOnCouponHistoryRefreshedListener must be called before either of them runs.
 */
package app.coupon.history;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds2;
import app.theme.ThemeColorManager;
import app.core.module.coupon.LayoutRes;
import app.coupon.ViewIds;
import couponhistory.model.HistoryItem;
import coupon.main.CouponMainViewModel;

import java.util.List;

public class CouponHistoryView2 extends RelativeLayout implements CouponHistoryView {

    public CouponMainViewModel viewModel;
    public CouponHistoryAdapter historyAdapter;
    public OnHistoryRefreshedListener refreshedListener;

    public RecyclerView historyList;
    public View emptyView;
    public ProgressBar progressBar;

    public CouponHistoryView2(Context context) {
        super(context);
        inflate(getContext(), LayoutRes.coupon_history_view, this);
        historyList = findViewById(ViewIds.coupon_history_list);
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        historyList.addItemDecoration(new CouponHistoryItemDecoration());
        historyAdapter = new CouponHistoryAdapter(getContext());
        historyList.setAdapter(this.historyAdapter);
        emptyView = findViewById(ViewIds.coupon_history_empty);
        Button emptyButton = emptyView.findViewById(ViewIds.coupon_empty_button);
        ThemeColorManager.getInstance().applyPrimaryButton(emptyButton);
        // The empty panel's button hands this view to CouponListClickListener, which handles the
        // tap.
        emptyButton.setOnClickListener(new CouponListClickListener(this));

        progressBar = findViewById(ViewIds.coupon_history_progressbar);
    }

    @Override
    public void setPresenter(CouponHistoryRow presenter) {

    }

    @Override
    public void showLoginRequired() {
        emptyView.setVisibility(View.VISIBLE);
        refreshedListener.onHistoryRefreshed();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Clearing and notifying first takes the old rows off screen while the new request is
        // pending; the list cleared is whatever object showCouponHistory last stored.
        historyAdapter.items.clear();
        historyAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(message);
        // A null click listener means OK only closes the dialog.
        builder.setPositiveButton(ResourceIds2.ok, null);
        builder.show();
        progressBar.setVisibility(View.GONE);
    }

    public void setOnCouponHistoryRefreshedListener(OnHistoryRefreshedListener listener) {
        refreshedListener = listener;
    }

    @Override
    public void showCouponHistory(List<HistoryItem> couponInfoList) {
        // The adapter keeps the caller's list object itself, so later changes to that list,
        // including the clear in showLoading, reach the caller too.
        historyAdapter.items = couponInfoList;
        historyAdapter.notifyDataSetChanged();
        refreshedListener.onHistoryRefreshed();
        progressBar.setVisibility(View.GONE);
    }

    public void setViewModel(CouponMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public interface OnHistoryRefreshedListener {
        void onHistoryRefreshed();
    }
}
