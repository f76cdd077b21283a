/*
 * A RecyclerView adapter for the list of reward activities. Each row shows the activity's name,
 * date range, exchange deadline and image, and opens the detail screen on tap through
 * RewardPointItemClickListener. rewardPoints is public because the list fragment swaps in the
 * server's list when it arrives and then calls notifyDataSetChanged.
 */
package app.rewardpoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.reward.RewardPointList;

import app.core.TorlaNixApp;
import app.R;
import app.ui.helper.ImageLoader;
import e.a.k4.dateformat.DateFormats;
import app.ui.dialog.AppUtils;

import java.util.Date;
import java.util.List;

public class RewardPointListAdapter extends RecyclerView.Adapter {

    /**
     * Not copied; the list fragment replaces this reference when data loads.
     */
    public List<RewardPointList> rewardPoints;
    public RewardPointClickListener clickListener;

    public RewardPointListAdapter(List<RewardPointList> rewardPoints, RewardPointClickListener listener) {
        this.rewardPoints = rewardPoints;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return rewardPoints.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RewardPointViewHolder bindViewHolder = (RewardPointViewHolder) holder;
        RewardPointList rewardPoint = rewardPoints.get(position);
        RewardPointClickListener bindClickListener = clickListener;

        bindViewHolder.nameText.setText(rewardPoint.getName());

        // Dates come from getTimeLong as epoch milliseconds. Start and end use the general date
        // format, while the exchange deadline uses the month-day pattern from resources. A null
        // date object on any item throws during bind.
        bindViewHolder.startDateText = AppUtils.formatDate(new Date(rewardPoint.getStartDate().getTimeLong()), DateFormats.getDateFormat());
        bindViewHolder.endDateText = AppUtils.formatDate(new Date(rewardPoint.getEndDate().getTimeLong()), DateFormats.getDateFormat());
        bindViewHolder.exchangeEndDateText = AppUtils.formatDate(new Date(rewardPoint.getExchangeEndDate().getTimeLong())
                , TorlaNixApp.getAppResources().getString(DateFormats.DATE_FORMAT_MM_DD));

        // The range is joined with "~" and no spaces, so start "A" and end "B" show as "A~B".
        bindViewHolder.dateText.setText(bindViewHolder.startDateText + "~" + bindViewHolder.endDateText);
        // The formatted deadline fills the placeholder in the rewardpoint_gift_date string
        // resource.
        bindViewHolder.giftDateText.setText(TorlaNixApp.appContext.getString(R.string.rewardpoint_gift_date, bindViewHolder.exchangeEndDateText));

        ImageLoader.getInstance(bindViewHolder.itemView.getContext()).loadImage("https:" + rewardPoint.getImageUrl(), bindViewHolder.picture);

        // A new listener is created on every bind, so a recycled row always opens the item it
        // currently shows.
        bindViewHolder.rootView.setOnClickListener(new RewardPointItemClickListener(bindViewHolder, bindClickListener, rewardPoint));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rewardpoint_list_item, parent, false);
        return new RewardPointViewHolder(view);
    }

    public static class RewardPointViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView picture;
        public TextView nameText;
        public TextView dateText;
        public TextView giftDateText;

        /**
         * These strings are recomputed on every bind and only hold the text from the latest one.
         */
        public String startDateText;
        public String endDateText;
        public String exchangeEndDateText;

        public RewardPointViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            picture = (ImageView) itemView.findViewById(R.id.rewardpoint_img);
            nameText = (TextView) itemView.findViewById(R.id.reward_activity_name);
            dateText = (TextView) itemView.findViewById(R.id.reward_activity_date);
            giftDateText = (TextView) itemView.findViewById(R.id.reward_activity_giftdate);
        }
    }

    /**
     * A marker with no methods. RewardPointItemClickListener treats any implementor as a
     * RewardPointListFragment.
     */
    public interface RewardPointClickListener {

    }
}
