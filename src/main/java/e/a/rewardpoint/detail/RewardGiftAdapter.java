/*
 * Backs the gift-list RecyclerView with a flat list of RewardPointItem entries, where each item's
 * getType picks the row layout. The list fragment replaces items wholesale and then notifies the
 * adapter. Binding is delegated to the RewardItemViewHolder subclass created for that type.
 */
package e.a.rewardpoint.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.main.LayoutRes;
import e.a.k4.rewardlist.RewardPointItem;

import java.util.ArrayList;

public class RewardGiftAdapter extends RecyclerView.Adapter {
    public ArrayList<RewardPointItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // View type 0 is the activity summary header
            case 0: {
                View view = inflater.inflate(LayoutRes.reward_gift_top_item, parent, false);
                return new RewardItemViewHolder.ActivityTopViewHolder(view);
            }

            // Type 1 and any other value both inflate the gift row and a GiftItemViewHolder.
            case 1: {
                View view = inflater.inflate(LayoutRes.reward_gift_detail_list_item, parent, false);
                return new RewardItemViewHolder.GiftItemViewHolder(view);
            }

            default: {
                View view = inflater.inflate(LayoutRes.reward_gift_detail_list_item, parent, false);
                return new RewardItemViewHolder.GiftItemViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RewardItemViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The raw type value goes straight to onCreateViewHolder, so items must report 0 for the
     * header and 1 for gifts.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }
}
