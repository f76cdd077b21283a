/*
 * Lists member consumption entries in a RecyclerView with a single view type. Each item inflates
 * the custom consume row into a ConsumeViewHolder; binding picks a shop icon for LOCATION-channel
 * entries and a generic icon for the rest, then shows title and value joined with no separator.
 */
package app.brivanor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.models.MemberConsumeInfo;

import app.core.DrawableRes2;
import app.core.LayoutRes;

import java.util.List;

public class MemberConsumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; changes to the list appear only once the adapter is notified.
     */
    public List<MemberConsumeInfo> infos;

    public MemberConsumeAdapter(List<MemberConsumeInfo> infos) {
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return this.infos.size();
}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConsumeViewHolder consumeHolder = (ConsumeViewHolder) viewHolder;
        MemberConsumeInfo info = this.infos.get(position);
        if (consumeHolder == null) {
            throw null;
        }

        // Compared by channel name; any other type gets the generic icon.
        if (SalesChannel.LOCATION.getName().equals(info.type)) {
            consumeHolder.consumeView.setIcon(DrawableRes2.icon_buydetail_shop);
        } else {
            consumeHolder.consumeView.setIcon(DrawableRes2.icon_buydetail_other);
        }
        // Plain concatenation, e.g. title "Total " and value "1,200" show as "Total 1,200".
        consumeHolder.consumeView.setShopConsume(info.title + info.value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                LayoutRes.brivanor_custom_item, viewGroup, false);
        return new ConsumeViewHolder(itemView);
    }
}
