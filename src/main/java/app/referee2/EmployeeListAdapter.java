/*
 * Feeds a list of referee employee records to a list view and shows each record's FullName in one
 * text view. Positions, items and row ids come straight from the list passed to the constructor.
 * getView inflates the row layout only when no recycled view is offered. It caches the text view
 * in a ViewHolder stored as the view's tag, so reused rows skip the lookup.
 */
package app.referee2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeEmployeeListInfo;

import app.core.LayoutIds;
import app.core.ResourceIds;

import java.util.ArrayList;

public class EmployeeListAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList<RefereeEmployeeListInfo> employees;

    public EmployeeListAdapter(Context context,
                               ArrayList<RefereeEmployeeListInfo> emps) {
        this.inflater = LayoutInflater.from(context);
        this.employees = new ArrayList<RefereeEmployeeListInfo>();
        // The caller's list replaces the empty one created just above and is kept by reference; a
        // null list makes getCount throw NullPointerException.
        this.employees = emps;
    }

    @Override
    public int getCount() {
        return employees.size();
    }

    @Override
    public Object getItem(int position) {
        return employees.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The record's Id becomes the row id, widened to long.
        return employees.get(position).Id;
    }

    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Every row reports the same type, so any recycled row can be reused for any position.
     */
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(LayoutIds.referee_location_list_item, parent,
                    false);
            holder.nameView = (TextView) convertView
                    .findViewById(ResourceIds.referee_location_list_item_text);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder as its tag.
            holder = (ViewHolder) convertView.getTag();
        }

        RefereeEmployeeListInfo info = employees.get(position);
        holder.nameView.setText(info.FullName);

        return convertView;
    }

    public static class ViewHolder {
        public TextView nameView;
    }
}
