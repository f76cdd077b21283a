/*
 * Binds the balance reply's point list to the valid-points tab, one row per LoyaltyPointInfo,
 * showing its expiry text and its balance formatted by PriceFormatter.
 */
package e.a.h.a.date;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.brivanor.LoyaltyPointInfo;

import app.core.LayoutRes;
import app.core.ResourceIds2;
import app.ui.helper.PriceFormatter;
import app.view.utils.format.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyPointExpireDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is replaced wholesale by LoyaltyPointPresenter, which then calls
     * notifyDataSetChanged; the item count always follows this list's size.
     */
    public List<LoyaltyPointInfo> pointList = new ArrayList();

    @Override
    public int getItemCount() {
        return this.pointList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ExpireDateViewHolder expireDateViewHolder = (ExpireDateViewHolder) viewHolder;
        LoyaltyPointInfo loyaltyPointInfo = this.pointList.get(position);
        if (expireDateViewHolder == null) {
            throw null;
        } else if (loyaltyPointInfo == null || loyaltyPointInfo.getExpireDate() == null) {
            expireDateViewHolder.expireDateView.setText("");
        } else if (ExpireDateChecker.isPermanent(loyaltyPointInfo.getExpireDate())) {
            expireDateViewHolder.expireDateView.setText(expireDateViewHolder.itemView.getResources().getString(ResourceIds2.member_loyalty_point_permanent_validity));
        } else {
            DateFormatter dateFormatter = new DateFormatter(loyaltyPointInfo.getExpireDate());
            dateFormatter.applyDefaultPattern();
            expireDateViewHolder.expireDateView.setText(expireDateViewHolder.itemView.getContext().getString(ResourceIds2.member_loyalty_point_invalid_date, dateFormatter));
        }
        expireDateViewHolder.pointsView.setText(PriceFormatter.formatDecimal(loyaltyPointInfo.getBalancePoint()));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        return new ExpireDateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.member_loyalty_point_expire_date_viewholder, viewGroup, false));
    }
}
