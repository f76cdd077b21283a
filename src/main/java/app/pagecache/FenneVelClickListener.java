/*
 * Opens the store tree dialog when the header is tapped, using the city-area data and current
 * store the fragment already holds. It does nothing when the data has no groups; otherwise it
 * shows an AlertDialog, puts the tree layout in its window, wires a new adapter and the two resize
 * listeners, and sizes the window. It then searches the adapter-filled shared cache for the
 * current store's group and area positions and selects, and if needed expands, that row.
 */
package app.pagecache;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;

import com.torlanix.data.model.newo2o.CityAreaDataAreaList;
import com.torlanix.data.model.newo2o.CityAreaListDataList;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.fennevel.tree.CityAreaListCache;
import app.fennevel.tree.GroupCollapseListener;
import app.fennevel.tree.GroupExpandListener;
import app.fennevel.tree.FenneVelAdapter;
import app.fennevel.tree.TreeDialogHelper;
import app.ui.dialog.AppUtils;

public class FenneVelClickListener implements View.OnClickListener {

    public final StoreListFragment presenter;

    public FenneVelClickListener(StoreListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        TreeDialogHelper help = new TreeDialogHelper(
                presenter.context,
                presenter.cityAreaRoot,
                presenter.storeId,
                presenter.storeType);
        // A null or empty group list leaves the tap without effect; the adapter constructor needs
        // a non-null list.
        if (help.root.getCityAreaListData().getLists() == null ||
                help.root.getCityAreaListData().getLists().size() == 0) {
        } else {

            final AlertDialog dialog = new AlertDialog.Builder(help.context).create();
            dialog.setCanceledOnTouchOutside(true);
            // Shown before the content is set, since an AlertDialog installs its own layout when
            // first shown and setContentView afterward replaces it.
            dialog.show();

            TreeDialogHelper.dialogRef.dialog = dialog;

            final View treeView = LayoutInflater.from(help.context).inflate(LayoutRes.store_tree_layout, null);
            Window window = dialog.getWindow();
            window.setContentView(treeView);

            ExpandableListView listView = ((ExpandableListView) window.findViewById(ResourceIds.store_tree_expandable_list));
            final FenneVelAdapter adapter = new FenneVelAdapter(help.context,
                    help.root,
                    help.areaId,
                    help.areaType);
            // The inflater and listView must be set before notifyDataSetChanged and setAdapter,
            // since row building and the arrow handler use them; notifyDataSetChanged also
            // computes hasTarget before the first draw.
            adapter.inflater = (LayoutInflater) help.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            adapter.listView = listView;
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
            listView.setOnGroupExpandListener(new GroupExpandListener(help, listView, adapter, treeView, window));
            listView.setOnGroupCollapseListener(new GroupCollapseListener(help, listView, adapter, treeView, window));

            // 視窗長度大於一定界線時，給定固整高值
            help.adjustWindowHeight(help.context, listView, adapter, treeView, window, -1);

            final int storeId = help.areaId;
            final int storeType = help.areaType;

            // Filled by the adapter constructor above, so its positions include the header at 0.
            CityAreaListCache cacheData = CityAreaListCache.getInstance();

            // get select position
            int groupPosition = 0;
            int childPosition = -1;
            boolean found = false;
            // Counts groups until the current store matches a group (childPosition stays -1) or
            // one of its areas (childPosition is that area's index). Example: a match on the
            // second area of the fourth row gives groupPosition 3, childPosition 1.
            booBreak:
            for (CityAreaListDataList g : cacheData.lists) {
                if (g.getId() == storeId && g.getType() == storeType) {
                    childPosition = -1;
                    found = true;
                    break booBreak;
                } else {
                    if (g.getCityAreaDataAreaLists() != null) {
                        int child = 0;
                        for (CityAreaDataAreaList c : g.getCityAreaDataAreaLists()) {
                            if (c.getId() == storeId && c.getType() == storeType) {
                                childPosition = child;
                                found = true;
                                break booBreak;
                            } else {
                                child++;
                            }
                        }
                    }
                }
                groupPosition++;
            }
            // Without a match the loop leaves groupPosition equal to the group count, one past the
            // last row.
            if (!found) {
                // nothing matched: select the first group
                groupPosition = 0;
            }
            AppUtils.logCaller("groupPosition: " + groupPosition + " , childPosition: " + childPosition + " storeId: " + storeId + " storeType: " + storeType);

            if (childPosition == -1) {
                listView.setSelection(groupPosition);
            } else {
                listView.setSelectedChild(groupPosition, childPosition, true);

                // Expanding fires GroupExpandListener, which enlarges the window for the areas;
                // recording expandedGroup lets the adapter highlight this group and lets its arrow
                // collapse it.
                if ((adapter.getChildrenCount(groupPosition)) > 0) {
                    adapter.listView.expandGroup(groupPosition);
                    adapter.expandedGroup = groupPosition;
                }
            }
        }
    }
}
