/*
 * Turns the city-area response into a two-level list for an ExpandableListView and reports taps as
 * store selections. The constructor tags server groups and their areas, puts a header row in front
 * and, when oversea locations exist, an oversea row at the end, then keeps the result in the
 * shared CityAreaListCache so the dialog opener searches the same rows. A selection is an id and
 * type pair held in selectedId and selectedType; a tap updates the pair and posts it on the
 * default EventBus. The inflater and listView fields must be set before any row is built.
 */
package app.fennevel.tree;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.newo2o.CityAreaDataAreaList;
import com.torlanix.data.model.newo2o.CityAreaListData;
import com.torlanix.data.model.newo2o.CityAreaListDataList;
import com.torlanix.data.model.newo2o.CityAreaListRoot;
import com.torlanix.event.NewFenneVelEvent;

import app.core.TorlaNixApp;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.StringRes;
import app.resources.ResourceProvider;
import app.resources.string.ColorIds;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FenneVelAdapter extends BaseExpandableListAdapter {

    /**
     * Assigned by the caller after construction; getGroupView and getChildView inflate through it,
     * so it must be set before the list draws or rows are measured.
     */
    public LayoutInflater inflater;
    public ExpandableListView listView;

    /**
     * Position of the one group opened through the arrow, or -1 when none is; while it is set,
     * only that group is highlighted.
     */
    public int expandedGroup = -1;

    public CityAreaListCache cache;
    /**
     * Refers to the same list object as cache.lists once the constructor finishes, so both index
     * the same rows.
     */
    public ArrayList<CityAreaListDataList> groups;

    // 紀錄選中的門市ID
    public int selectedId;

    // 紀錄選中的門市Type ( 0 header, 1 group, 2 child, 3 oversea)
    public int selectedType;

    /**
     * True when the selected id and type pair matches some group or area in the list; when false,
     * the header row at position 0 is drawn as selected. Updated only by notifyDataSetChanged.
     */
    public boolean hasTarget;

    /**
     * Expects cityAreaListData.getLists() to be non-null, since the loop iterates it directly; the
     * dialog click handler builds the adapter only when that list is non-empty.
     */
    public FenneVelAdapter(Context context, CityAreaListRoot o2oCityAreaListRoot, int storeId, int storeType) {

        cache = CityAreaListCache.getInstance();

        CityAreaListData cityAreaListData = o2oCityAreaListRoot.getCityAreaListData();
        // Empties the list that an earlier adapter may still hold before a fresh list replaces it
        // in the shared cache.
        cache.lists.clear();

        ArrayList<CityAreaListDataList> lists = cityAreaListData.getLists();
        cache.lists = new ArrayList<CityAreaListDataList>();

        // Server groups are stamped type 1 and their areas type 2, so equal ids on different
        // levels are told apart by type when matched against the selection.
        for (CityAreaListDataList g : lists) {
            g.setType(1);
            if (g.getCityAreaDataAreaLists() != null) {
                for (CityAreaDataAreaList l : g.getCityAreaDataAreaLists()) {
                    l.setType(2);
                }
            }
            cache.lists.add(g);
        }

        {

            CityAreaListDataList cityAreaListHeaderData = new CityAreaListDataList();
            cityAreaListHeaderData.setId(0);
            cityAreaListHeaderData.setTitle(TorlaNixApp.appContext.getResources().getString(StringRes.o2o_newlocation_header_left));
            cityAreaListHeaderData.setType(0);
            // The header goes in at index 0, shifting every server group down by one, and list
            // view positions count this row. It and the oversea row both use id 0 and differ only
            // by type.
            cache.lists.add(0, cityAreaListHeaderData);
        }

        // 如果有海外 則讓選單顯示出來
        if (cityAreaListData.isOverseaLocationExist()) {
            CityAreaListDataList cityAreaListFooterData = new CityAreaListDataList();
            cityAreaListFooterData.setId(0);
            cityAreaListFooterData.setTitle(TorlaNixApp.appContext.getResources().getString(StringRes.o2o_newlocation_footer_oversea));
            cityAreaListFooterData.setType(3);
            // Inserting at the current size appends the oversea row after the last server group.
            cache.lists.add(cache.lists.size(), cityAreaListFooterData);
        }

        // update data
        groups = cache.lists;
        this.selectedId = storeId;
        this.selectedType = storeType;
    }

    /**
     * Wraps the pair in a map under the store_id and store_type keys and posts it as a
     * NewFenneVelEvent; the adapter itself neither closes the dialog nor redraws.
     */
    public void postStoreSelected(int storeId, int storeType) {

        HashMap<String, Integer> paramMap = new HashMap<String, Integer>();
        paramMap.put("com.torlanix.fennevel.store_id", storeId);
        paramMap.put("com.torlanix.fennevel.store_type", storeType);
        NewFenneVelEvent event = new NewFenneVelEvent(paramMap);
        EventBus.getDefault().post(event);

    }

    /* 選單底下的頁面 */

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group has a non-null area list; getChildrenCount reports 0 for null lists,
        // so the list view asks for no children there.
        return groups.get(groupPosition).getCityAreaDataAreaLists().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        final List<CityAreaDataAreaList> dataList = groups.get(groupPosition).getCityAreaDataAreaLists();

        final ChildHolder cHolder;

        // A recycled row already carries its ChildHolder in the tag, so the title view is looked
        // up only on inflation.
        if (convertView == null) {
            cHolder = new ChildHolder();
            convertView = inflater.inflate(LayoutRes.category_tree_item_child, null);
            cHolder.titleView = ((TextView) convertView.findViewById(ResourceIds.category_tree_item_title_child));
            convertView.setTag(cHolder);
        } else {
            cHolder = (ChildHolder) convertView.getTag();
        }

        cHolder.titleView.setText(dataList.get(childPosition).getTitle());

        UiHelper.setTintedTextColor(cHolder.titleView, ThemeColorManager.getInstance().getBlackColor(ResourceProvider.getInstance().getResources().getColor(ColorIds.font_tree_L2_select)), ThemeColorManager.getInstance().getBlack20Color(Color.BLACK));

        // An area is marked only when both id and type match: with a group of id 5 and an area of
        // id 5, the selection (5, 2) marks the area alone.
        if (selectedId == groups.get(groupPosition).getCityAreaDataAreaLists().get(childPosition).getId() &&
                selectedType == groups.get(groupPosition).getCityAreaDataAreaLists().get(childPosition).getType()) {
            cHolder.titleView.setSelected(true);

        } else {
            cHolder.titleView.setSelected(false);
        }

        // The listener is replaced on every bind so it captures the positions this recycled row
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedId = groups.get(groupPosition).getCityAreaDataAreaLists().get(childPosition).getId();
                selectedType = groups.get(groupPosition).getCityAreaDataAreaLists().get(childPosition).getType();
                postStoreSelected(selectedId, selectedType);
            }

        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null area list counts as zero children, which also hides the arrow in getGroupView.
        if (groups.get(groupPosition).getCityAreaDataAreaLists() != null) {
            return groups.get(groupPosition).getCityAreaDataAreaLists().size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return cache.lists.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder gHolder;

        if (convertView == null) {
            gHolder = new GroupHolder();
            convertView = inflater.inflate(LayoutRes.category_tree_item, null);
            /* ImageView,TextView */
            gHolder.titleView = ((TextView) convertView.findViewById(ResourceIds.category_tree_item_title));
            gHolder.arrowView = ((ImageView) convertView.findViewById(ResourceIds.category_tree_item_dowm_arrow));

            convertView.setTag(gHolder);
        } else {
            gHolder = (GroupHolder) convertView.getTag();
        }
        gHolder.titleView.setText(groups.get(groupPosition).getTitle());

        UiHelper.setTintedTextColor(gHolder.titleView, ThemeColorManager.getInstance().getBlackColor(ResourceProvider.getInstance().getResources().getColor(ColorIds.font_tree_L1_select)), ThemeColorManager.getInstance().getBlack20Color(Color.BLACK));

        // INVISIBLE hides the arrow but keeps its space in the layout.
        if (getChildrenCount(groupPosition) > 0) {
            gHolder.arrowView.setVisibility(View.VISIBLE);
        } else {
            gHolder.arrowView.setVisibility(View.INVISIBLE);
        }

        // While a group is open, highlighting follows the open group rather than the selection
        // pair; with expandedGroup 3, only row 3 is highlighted even if the selection lies in
        // group 5.
        if (expandedGroup != -1) {
            int group = expandedGroup;
            if (groupPosition == group) {
                gHolder.titleView.setSelected(true);
                gHolder.arrowView.setSelected(true);
                gHolder.titleView.getPaint().setFakeBoldText(true);
            } else {
                gHolder.titleView.setSelected(false);
                gHolder.arrowView.setSelected(false);
                gHolder.titleView.getPaint().setFakeBoldText(false);
            }
        } else {

            // Otherwise the row whose id and type match is highlighted; if no row anywhere matches
            // (hasTarget false), the header at position 0 is highlighted instead.
            if (selectedId == groups.get(groupPosition).getId() && selectedType == groups.get(groupPosition).getType()) {
                gHolder.titleView.setSelected(true);
                gHolder.titleView.getPaint().setFakeBoldText(true);
                convertView.setSelected(true);
            } else if (!hasTarget && groupPosition == 0) {
                gHolder.titleView.setSelected(true);
                gHolder.titleView.getPaint().setFakeBoldText(true);
                convertView.setSelected(true);
            } else {
                gHolder.titleView.setSelected(false);
                gHolder.arrowView.setSelected(false);
                gHolder.titleView.getPaint().setFakeBoldText(false);
                convertView.setSelected(false);
            }
        }

        // The arrow toggles expansion; a group without areas has nothing to expand, so tapping its
        // arrow selects the group directly.
        gHolder.arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getChildrenCount(groupPosition) == 0) {
                    selectedId = groups.get(groupPosition).getId();
                    selectedType = groups.get(groupPosition).getType();
                    postStoreSelected(selectedId, selectedType);
                } else {
                    // Through this listener at most one group stays open: opening another first
                    // collapses the one in expandedGroup, then scrolls the new group to the top.
                    // Each expand or collapse fires the dialog's listeners, which resize the
                    // window.
                    if (listView.isGroupExpanded(groupPosition)) {
                        listView.collapseGroup(groupPosition);
                        expandedGroup = -1;
                    } else if (expandedGroup != -1) {
                        listView.collapseGroup(expandedGroup);
                        listView.expandGroup(groupPosition);
                        listView.smoothScrollToPositionFromTop(groupPosition, 0);
                        expandedGroup = groupPosition;
                    } else {
                        listView.expandGroup(groupPosition);
                        listView.smoothScrollToPositionFromTop(groupPosition, 0);
                        expandedGroup = groupPosition;
                    }
                }
            }
        });

        // Tapping the row itself always posts the group as the selection, even when it has areas;
        // only the arrow expands.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedId = groups.get(groupPosition).getId();
                selectedType = groups.get(groupPosition).getType();
                postStoreSelected(selectedId, selectedType);
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // A local flag shadows the field and is copied into it once the search ends.
        boolean hasTarget = false;

        /*
         * 判斷被選中者是否在資料陣列內
         */
        outerloop:
        for (CityAreaListDataList g : cache.lists) {
            // Checks each group, then its areas, by id and type; the labeled break leaves both
            // loops at the first match. Example: selection (0, 3) matches the oversea row when it
            // exists; without it nothing matches and the header is highlighted.
            if (g.getId() == selectedId && g.getType() == selectedType) {
                hasTarget = true;
                break outerloop;
            } else {
                if (g.getCityAreaDataAreaLists() != null) {
                    for (CityAreaDataAreaList c : g.getCityAreaDataAreaLists()) {
                        if (c.getId() == selectedId && c.getType() == selectedType) {
                            hasTarget = true;
                            break outerloop;
                        }
                    }
                }
            }
        }

        this.hasTarget = hasTarget;
    }

    /* Holder 加速類別 */

    public class GroupHolder {
        public ImageView arrowView;
        public TextView titleView;
    }

    public class ChildHolder {
        public TextView titleView;
    }
}
