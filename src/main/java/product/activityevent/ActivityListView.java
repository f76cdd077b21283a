/*
 * A frame layout that inflates the activity list layout, attaches the divider decoration to its
 * RecyclerView, and turns row clicks into typed callbacks. onItemClick casts the row model and
 * passes it to dispatchClick, which hands it to the listener registered through
 * setOnActivityClickListener. When no listener is set, the click is dropped.
 */
package product.activityevent;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import app.core.LayoutRes;
import app.core.ResourceIds;

import app.ui.viewholder.RankingItemBinder;

public class ActivityListView extends FrameLayout implements RankingItemBinder {
    public RecyclerView recyclerView;

    /**
     * The interface to handle ProductApplicableActivityDetailModel item clicking.
     */
    public interface OnActivityClickListener {
        void onActivityClick(ProductApplicableActivityDetailModel model);
    }

    @Nullable
    public OnActivityClickListener listener;

    public ActivityListView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(LayoutRes.layout_product_activity, this, true);
        // The RecyclerView comes from the inflated layout. The constructor sets neither an adapter
        // nor a layout manager on it.
        this.recyclerView = (RecyclerView) this.findViewById(ResourceIds.layout_product_activity_recyclerview);
        this.recyclerView.addItemDecoration(new ActivityDividerDecoration(this));
    }

    @Override
    public void onItemClick(Object model, int loadPosition) {
        // The cast assumes every row model is a ProductApplicableActivityDetailModel; any other
        // type throws ClassCastException.
        this.dispatchClick((ProductApplicableActivityDetailModel) model);
    }

    public void dispatchClick(ProductApplicableActivityDetailModel model) {
        // The listener is optional. Clicks made before one is set are ignored, not queued.
        if (listener != null) {
            listener.onActivityClick(model);
        }
    }

    public void setOnActivityClickListener(@NonNull OnActivityClickListener listener) {
        this.listener = listener;
    }
}
