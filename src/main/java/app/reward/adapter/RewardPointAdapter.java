/*
 * Shows a reward point list in a RecyclerView, using one of three holder layouts chosen by each
 * item's type. The items list drives the count, the view type and the binding. Callers fill it
 * directly and, as with any RecyclerView adapter, must notify the adapter after changing it.
 */
package app.reward.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;

import e.a.k4.rewardlist.RewardPointListItem;

import java.util.ArrayList;

public class RewardPointAdapter extends RecyclerView.Adapter<RewardPointViewHolder> {

    public ArrayList<RewardPointListItem> items = new ArrayList<>();

    @Override
    public RewardPointViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RewardPointViewHolder rewardPointViewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // 0: top item, 1: point row, 2: bottom text, anything else: point row
        switch (viewType) {
            case 0:
                rewardPointViewHolder = new RewardPointViewHolder.TimeViewHolder(
                        inflater.inflate(LayoutRes.reward_my_point_top_item, viewGroup, false));
                break;
            case 1:
                View view = inflater.inflate(LayoutRes.reward_point_recycleview_layout, viewGroup, false);
                rewardPointViewHolder = new RewardPointViewHolder.NumberViewHolder(view);
                break;
            case 2:
                View bottomView = inflater.inflate(LayoutRes.reward_my_point_bottom_text_item, viewGroup, false);
                rewardPointViewHolder = new RewardPointViewHolder.BottomTextViewHolder(bottomView);
                break;
            // Any type other than 0, 1 or 2 also gets the point row layout, so an unknown type
            // never leaves the holder unset.
            default:
                rewardPointViewHolder = new RewardPointViewHolder.NumberViewHolder(
                        inflater.inflate(LayoutRes.reward_point_recycleview_layout, viewGroup, false));
        }

        return rewardPointViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type picks the layout; RecyclerView passes this value to
        // onCreateViewHolder.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RewardPointViewHolder holder, int position) {
        // Each holder binds itself from the item and its position.
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return items.size();
    }
}
