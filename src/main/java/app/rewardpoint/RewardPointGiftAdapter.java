/*
 * A RecyclerView adapter that lists the gifts of a reward activity. Each row shows the gift's
 * name, point cost and image, plus an exchange button that is active only when the cost does not
 * exceed the member's points. Tapping an active button records an analytics event and opens the
 * reward location screen through handleExchange. myPoint is public so the owning fragment can
 * replace it after refreshing the member's balance and then call notifyDataSetChanged to rebind
 * every row.
 */
package app.rewardpoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.reward.RewardPointGiftList;

import app.core.TorlaNixApp;
import app.R;
import app.analytics2.AnalyticsEvents;
import app.ui.helper.ImageLoader;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardPointGiftAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this list with the caller's list without copying it, so the
     * caller's list is what getItemCount and onBindViewHolder read.
     */
    public List<RewardPointGiftList> gifts = new ArrayList<>();
    /**
     * The member's point balance. Each row compares its gift's cost against it at bind time.
     */
    public int myPoint;
    public GiftExchangeListener listener;

    public RewardPointGiftAdapter(List<RewardPointGiftList> gifts, int myPoint, GiftExchangeListener listener) {
        this.gifts = gifts;
        this.myPoint = myPoint;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GiftViewHolder bindViewHolder = (GiftViewHolder) holder;
        final RewardPointGiftList gift = gifts.get(position);
        // These locals fix the balance and listener for this bind. The click lambda keeps the
        // listener seen here until the row is bound again.
        final int bindMyPoint = myPoint;
        final GiftExchangeListener bindListener = listener;

        bindViewHolder.nameText.setText(gift.getName());
        // The cost text is the number followed directly by the resource suffix with no space
        // added; for example, a cost of 120 shows "120" and then the suffix.
        bindViewHolder.exchangeText.setText(String.valueOf(gift.getPoint()) + TorlaNixApp.getAppResources().getString(R.string.rewardpoint_bottom_pointtext));
        ImageLoader.getInstance(bindViewHolder.itemView.getContext()).loadImage("https:" + gift.getImageUrl(), bindViewHolder.picture);

        // The comparison is strict. A gift costing exactly the balance stays exchangeable: cost
        // 100 with a balance of 100 takes the else branch, while cost 101 disables the row.
        if (gift.getPoint() > bindMyPoint) {
            bindViewHolder.disableMask.setVisibility(View.VISIBLE);
            bindViewHolder.exchangeButton.setText(R.string.reward_not_exchange_lint_text);
            bindViewHolder.exchangeButton.setTextColor(ContextCompat.getColor(bindViewHolder.itemView.getContext(), R.color.cms_color_black_40));
            bindViewHolder.exchangeButton.setBackgroundResource(R.drawable.bg_reward_not_exchange_item);
            // Rows are recycled, so both branches set every visual property and the click
            // listener. Clearing the listener stops a row that was active earlier from keeping its
            // old handler.
            bindViewHolder.exchangeButton.setOnClickListener(null);
        } else {
            bindViewHolder.disableMask.setVisibility(View.GONE);
            bindViewHolder.exchangeButton.setText(R.string.reward_can_exchange_lint_text);
            bindViewHolder.exchangeButton.setTextColor(ContextCompat.getColor(bindViewHolder.itemView.getContext(), R.color.white));
            bindViewHolder.exchangeButton.setBackgroundResource(R.drawable.bg_reward_exchange_item);
            bindViewHolder.exchangeButton.setOnClickListener(view -> {
                GiftViewHolder.handleExchange(bindListener, gift, view);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.reward_gift_detail_list_item, parent, false);
        return new GiftViewHolder(view);
    }

    /**
     * Holds the row's child views, looked up once each time a row is inflated.
     */
    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public TextView nameText;
        public TextView exchangeText;
        public ImageView disableMask;
        public TextView exchangeButton;

        public GiftViewHolder(View itemView) {
            super(itemView);

            picture = (ImageView) itemView.findViewById(R.id.reward_list_item_pic);
            nameText = (TextView) itemView.findViewById(R.id.reward_name_item_title);
            exchangeText = (TextView) itemView.findViewById(R.id.reward_exchange_text);
            disableMask = (ImageView) itemView.findViewById(R.id.reward_list_item_disable_mask);
            exchangeButton = (TextView) itemView.findViewById(R.id.reward_can_exchange_text);
        }

        /**
         * Does nothing when the listener is null. Otherwise it casts the listener to
         * RewardPointGiftFragment, which throws ClassCastException for any other implementation,
         * and reads that fragment's title and activityId. A title equal to the all-gifts resource
         * string logs the select-exchange label; any other title logs the single-exchange label.
         * It then passes the gift's id, name, image URL, barcode and barcode type, together with
         * the activity id, to startRewardLocation.
         */
        public static void handleExchange(GiftExchangeListener listener, RewardPointGiftList gift, View v) {
            if (listener != null) {
                RewardPointGiftFragment rewardPointGiftFragment = (RewardPointGiftFragment) listener;
                if (rewardPointGiftFragment.title.equals(TorlaNixApp.getAppResources().getString(R.string.reward_all_choose_gift_title_text))) {
                    AnalyticsEvents.trackEventWithLabel(rewardPointGiftFragment.getString(R.string.ga_category_reward_point), rewardPointGiftFragment.getString(R.string.ga_action_btn_press), rewardPointGiftFragment.getString(R.string.ga_label_select_exchange_reward_free_gift));
                } else {
                    AnalyticsEvents.trackEventWithLabel(rewardPointGiftFragment.getString(R.string.ga_category_reward_point), rewardPointGiftFragment.getString(R.string.ga_action_btn_press), rewardPointGiftFragment.getString(R.string.ga_label_single_exchange_reward_free_gift));
                }
                CoroutineUtils.startRewardLocation(rewardPointGiftFragment.getActivity(), gift.getId(), gift.getName(), gift.getImageUrl(), gift.getBarCode(), gift.getBarCodeTypeDef(), rewardPointGiftFragment.activityId);
            }
        }
    }

    /**
     * A marker with no methods. handleExchange treats any implementor as a
     * RewardPointGiftFragment.
     */
    public interface GiftExchangeListener {

    }
}
