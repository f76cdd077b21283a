/*
 * Holds the two text views of one valid-points row, found once when the row view is created so
 * LoyaltyPointExpireDateAdapter can fill them on each bind.
 */
package e.a.h.a.date;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds;

public class ExpireDateViewHolder extends RecyclerView.ViewHolder {
    public TextView expireDateView;
    public TextView pointsView;

    public ExpireDateViewHolder(View view) {
        super(view);
        this.expireDateView = (TextView) view.findViewById(ResourceIds.member_loyalty_point_expire_date);
        this.pointsView = (TextView) view.findViewById(ResourceIds.member_loyalty_point_expire_date_points);
    }
}
