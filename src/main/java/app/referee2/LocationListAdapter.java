/*
 * Backs a list of referee locations that mixes section-title rows with selectable location rows.
 * setLocations swaps in a new list and filter, then refreshes the view. getItemViewType uses the
 * filter to decide which positions are titles. getView inflates the matching layout once per view
 * and caches its children in a holder that implements ItemBinder. bind then fills the row, and
 * location rows paint the selectedPosition row white.
 */
package app.referee2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeLocationListInfo;

import app.core.LayoutIds;
import app.core.ResourceIds;

import java.util.ArrayList;

public class LocationListAdapter extends BaseAdapter {
    public ArrayList<RefereeLocationListInfo> locations;
    public LayoutInflater inflater;
    /**
     * Position of the highlighted row; it starts at 0 and is compared with each row's position
     * during bind.
     */
    public int selectedPosition;

    /**
     * Decides where title rows sit; it stays All until setLocations supplies another value.
     */
    public LocationFilter filter;

    public LocationListAdapter(Context context) {
        this.filter = LocationFilter.All;
        this.inflater = LayoutInflater.from(context);
        this.locations = new ArrayList<>();
    }

    /**
     * The list is kept by reference and must already hold records at the title positions, because
     * every position, title or not, reads locations.get(position).
     */
    public void setLocations(ArrayList<RefereeLocationListInfo> locations, LocationFilter filter) {
        this.locations = locations;
        this.filter = filter;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return locations.get(position).Id;
    }

    public int getViewTypeCount() {
        return 2;
    }

    // Type 0 is a title row, type 1 a location row
    public int getItemViewType(int position) {
        // Under Nearest, positions 0 and 2 are titles, so the list reads heading, one location,
        // heading, then the rest; every other filter has a title only at position 0.
        if (filter == LocationFilter.Nearest) {
            if (position == 0
                    || position == 2) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type picks both the layout and the holder class. Because the list hands back a
        // convertView of the same view type, its tag already holds the matching holder.
        int type = getItemViewType(position);
        ItemBinder holder;

        if (convertView == null) {
            switch (type) {
                case 0:
                    TitleViewHolder titleViewHolder = new TitleViewHolder();
                    holder = titleViewHolder;

                    convertView = inflater.inflate(
                            LayoutIds.referee_location_list_item_title, parent, false);
                    titleViewHolder.titleView = (TextView) convertView
                            .findViewById(ResourceIds.referee_location_list_item_title);

                    convertView.setTag(titleViewHolder);
                    break;

                case 1:
                    ItemViewHolder itemViewHolder = new ItemViewHolder();
                    holder = itemViewHolder;

                    convertView = inflater.inflate(
                            LayoutIds.referee_location_list_item, parent, false);
                    itemViewHolder.nameView = (TextView) convertView
                            .findViewById(ResourceIds.referee_location_list_item_text);
                    itemViewHolder.itemLayout = (RelativeLayout) convertView
                            .findViewById(ResourceIds.referee_item_layout);

                    convertView.setTag(itemViewHolder);
                    break;

                default:
                    // getItemViewType returns only 0 or 1, so this branch is not reached.
                    holder = null;
            }
        } else {
            holder = (ItemBinder) convertView.getTag();
        }

        // Title rows also bind a location record and show its Name as the heading.
        RefereeLocationListInfo info = locations.get(position);
        holder.bind(info, position, selectedPosition);

        return convertView;
    }

    public enum LocationFilter {
        All, Nearest, FitSearch
    }

    public static class TitleViewHolder implements ItemBinder {
        public TextView titleView;

        @Override
        public void bind(RefereeLocationListInfo item, int itemPos, int selectedPos) {
            // Title rows ignore both position arguments.
            titleView.setText(item.Name);
        }
    }

    public static class ItemViewHolder implements ItemBinder {
        public TextView nameView;
        public RelativeLayout itemLayout;
        /**
         * Captured on the first bind, before any white has been set, so it holds the layout's own
         * background.
         */
        private Drawable defaultBackground;
        private boolean defaultBackgroundSaved;

        @Override
        public void bind(RefereeLocationListInfo item, int itemPos, int selectedPos) {
            nameView.setText(item.Name);
            // White is set on the selected row; other rows get the layout's original background
            // back, so a recycled row does not keep the white background.
            if (!defaultBackgroundSaved) {
                defaultBackground = itemLayout.getBackground();
                defaultBackgroundSaved = true;
            }
            // With selectedPosition 3, the row at position 3 turns white; if that view is later
            // rebound to position 4, it gets its saved background back.
            if (itemPos == selectedPos) {
                itemLayout.setBackgroundColor(Color.WHITE);
            } else {
                itemLayout.setBackgroundDrawable(defaultBackground);
            }
        }
    }

    /**
     * Lets getView fill either holder type through one call, without knowing which layout it
     * holds.
     */
    public interface ItemBinder {
        void bind(RefereeLocationListInfo item, int itemPos, int selectedPos);
    }
}
