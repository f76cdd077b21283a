/*
 * Opens a dialog listing the fragment's applicable promotion activities when an item is clicked.
 * It dismisses any dialog the fragment already shows. It then builds an ActivityListView whose
 * recycler view has a vertical linear layout and a RankingAdapter filled from
 * fragment.promotionList. The new dialog is linked back to the fragment and stored in
 * fragment.dialog, so the next click can dismiss it.
 */
package app.product.firstscreen;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import app.core.LayoutRes;
import app.ui.adapter.RankingAdapter;
import app.ui.viewholder.RankingItemBinder;
import product.activityevent.ActivityDialog;
import product.activityevent.ActivityDialogListener;
import product.activityevent.ActivityListView;
import product.activityevent.ActivityViewHolder;

import java.util.ArrayList;

public class ProductActivityDialogListener implements RankingItemBinder {

    public final ProductFirstScreenFragment fragment;

    public ProductActivityDialogListener(ProductFirstScreenFragment fragment) {
        this.fragment =  fragment;
    }


    @Override
    public void onItemClick(Object placeholderItem, int position) {
        // Dismissing the earlier dialog first keeps only one activity dialog on screen. The
        // clicked item and the position are not used.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        FragmentActivity activity = fragment.getActivity();
        ArrayList<ProductApplicableActivityDetailModel> activityModels = fragment.promotionList;
        ActivityDialog dialog = new ActivityDialog(activity);
        ActivityListView view = new ActivityListView(activity);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
        RankingAdapter mAdapterActivity = new RankingAdapter<>();
        // Registers the activity view holder and its layout for promotion detail models, so each
        // copied promotion becomes one row.
        mAdapterActivity.register(ProductApplicableActivityDetailModel.class, ActivityViewHolder.class, LayoutRes.viewholer_product_activity, view);
        mAdapterActivity.items.addAll(activityModels);
        view.recyclerView.setLayoutManager(mLayoutManager);
        view.recyclerView.setAdapter(mAdapterActivity);

        // The fragment receives the dialog's callbacks. Row clicks in the list go through an
        // ActivityDialogListener bound to the same dialog.
        dialog.listener = fragment;
        view.setOnActivityClickListener(new ActivityDialogListener(dialog));
        dialog.setContentView(view);

        // Storing the dialog on the fragment lets a later click find and dismiss it.
        fragment.dialog = dialog;
        fragment.dialog.show();
    }
}
