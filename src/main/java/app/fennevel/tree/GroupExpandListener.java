/*
 * Resizes the store dialog when a group expands, passing the expanded position so
 * TreeDialogHelper.adjustWindowHeight adds that group's area rows to the group rows and layout.
 * Expansions from the adapter's arrow and from the dialog opener both arrive here.
 */
package app.fennevel.tree;

import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;

public class GroupExpandListener implements ExpandableListView.OnGroupExpandListener
{
    public final TreeDialogHelper helper;
    public final ExpandableListView listView;
    public final FenneVelAdapter adapter;

    public final View view;
    public final Window window;

    public GroupExpandListener(final TreeDialogHelper helper, final ExpandableListView listView, final FenneVelAdapter adapter, final View treeView, final Window window)
    {
        this.helper = helper;
        this.listView = listView;
        this.adapter = adapter;

        this.view = treeView;
        this.window = window;
    }

    @Override
    public void onGroupExpand(int groupPosition)
    {
        helper.adjustWindowHeight(helper.context, listView, adapter, view, window, groupPosition);
    }
}
