/*
 * Defines the two row holders for the gift list, both bound through the abstract bind(T, int). The
 * header holder keeps its RewardPointStoreItem and runs that item's click action when the whole
 * row is tapped. The gift holder fills in title, point cost, image and exchange state, and runs
 * its item's action only from the exchange label, which gets a listener only for enabled items.
 * Each holder casts the item to the type its view type implies, so the adapter's type mapping must
 * match.
 */
package e.a.rewardpoint.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ColorRes2;
import app.core.DrawableRes2;
import app.core.TorlaNixApp;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.ui.helper.ImageLoader;
import e.a.k4.rewardlist.RewardPointInfoItem;
import e.a.k4.rewardlist.RewardPointItem;
import e.a.k4.rewardlist.RewardPointStoreItem;

public abstract class RewardItemViewHolder<T extends RewardPointItem> extends RecyclerView.ViewHolder {

    public RewardItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, int position);

    /**
     * Binding sets no views; it only remembers the item so a row tap can run that item's action.
     */
    public static class ActivityTopViewHolder extends RewardItemViewHolder
            implements View.OnClickListener {
        public RewardPointStoreItem item;

        public ActivityTopViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder and reads item at click time, so a recycled
            // holder runs the action of its latest bound item.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(RewardPointItem item, int position) {
            this.item = (RewardPointStoreItem) item;
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind does nothing.
            if (item == null) {
                return;
            }

            Runnable action = item.clickAction;
            if (action != null) {
                action.run();
            }
        }
    }

    public static class GiftItemViewHolder extends RewardItemViewHolder
            implements View.OnClickListener {
        public TextView titleView;
        public TextView exchangeTextView;
        public ImageView picView;
        public ImageView disableMask;
        public TextView canExchangeView;
        public RewardPointInfoItem item;

        public GiftItemViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(ResourceIds.reward_name_item_title);
            exchangeTextView = itemView.findViewById(ResourceIds.reward_exchange_text);
            picView = itemView.findViewById(ResourceIds.reward_list_item_pic);
            disableMask = itemView.findViewById(ResourceIds.reward_list_item_disable_mask);
            canExchangeView = itemView.findViewById(ResourceIds.reward_can_exchange_text);
        }

        @Override
        public void bind(RewardPointItem item, int position) {
            this.item = (RewardPointInfoItem) item;

            titleView.setText(this.item.title);
            // The cost is shown as the number followed directly by a resource suffix, with no
            // separator between them.
            exchangeTextView.setText(String.valueOf(this.item.point)
                    + TorlaNixApp.appContext.getString(ResourceIds2.rewardpoint_bottom_pointtext)
            );

            String url = new StringBuilder("https:").append(this.item.imageUrl).toString();
            ImageLoader.getInstance(itemView.getContext()).loadImage(url, picView);
            // Enabled rows hide the mask and use the exchangeable label style; disabled rows show
            // the mask and a greyed label.
            if (this.item.enabled) {
                disableMask.setVisibility(View.GONE);
                canExchangeView.setText(ResourceIds2.reward_can_exchange_lint_text);
                canExchangeView.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorRes2.white));
                canExchangeView.setBackgroundResource(DrawableRes2.bg_reward_exchange_item);

                canExchangeView.setOnClickListener(this);
            } else {
                disableMask.setVisibility(View.VISIBLE);
                canExchangeView.setText(ResourceIds2.reward_not_exchange_lint_text);
                canExchangeView.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorRes2.cms_color_black_40));
                canExchangeView.setBackgroundResource(DrawableRes2.bg_reward_not_exchange_item);

                // Clearing the listener matters because holders are reused; without it, a holder
                // last bound to an enabled gift would still respond to taps.
                canExchangeView.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View v) {
            // Only the exchange label forwards clicks here, and it gets the listener only after
            // bind has set item.
            if (item == null) {
                return;
            }

            Runnable action = item.clickAction;
            if (action != null) {
                action.run();
            }
        }
    }
}
