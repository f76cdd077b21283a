/*
 * Turns consume records into rows of three kinds. getItemViewType maps each record's type string
 * to a code, onCreateViewHolder inflates the matching layout and holder for that code, and
 * onBindViewHolder passes the record, the context and the shared otherMembers list to the holder.
 * Both methods must agree on the codes 0, 1 and 2.
 */
package app.brivanor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.models.MemberConsumeInfo;

import app.core.LayoutRes;

import java.util.ArrayList;

public class ConsumeRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<MemberConsumeInfo> items;
    public ArrayList<MemberConsumeInfo> otherMembers;

    public ConsumeRecordAdapter(ArrayList<MemberConsumeInfo> list, Context mContext,
                                ArrayList<MemberConsumeInfo> otherMembersData)
    {
        items = list;
        context=mContext;
        otherMembers = otherMembersData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The record's type is the argument to equals, so a null type gives false in both tests
        // and ends as code 1, the regular row.
        if (SalesChannel.FOOTER.getName().equals(items.get(position).type)) {
            return 0;
        }else if (SalesChannel.CUSTOM.getName().equals(items.get(position).type)) {
            return 2;
        }else {
            return 1;
        }
    }

    /**
     * The cast holds because every branch of onCreateViewHolder builds a MemberConsumeViewHolder
     * subtype; every row gets the same otherMembers list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MemberConsumeViewHolder)holder).bind(items.get(position),context,otherMembers);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        MemberConsumeViewHolder memberConsumeViewHolder;
        if (viewType == 0) {
            // Passing parent with attachToRoot false gives the row the RecyclerView's layout
            // params without adding it, since RecyclerView attaches rows itself.
            itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.brivanor_custom_recyclerview_footer, parent, false);
            memberConsumeViewHolder = new MemberConsumeViewHolder.UpdateDateViewHolder(itemView);
        } else if (viewType == 2) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.member_custom_list_item, parent, false);
            memberConsumeViewHolder = new MemberConsumeViewHolder.TitleValueViewHolder(itemView);
        }else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.brivanor_custom_item, parent, false);
            memberConsumeViewHolder = new MemberConsumeViewHolder.ShopConsumeViewHolder(itemView);
        }
        return memberConsumeViewHolder;
    }
}
