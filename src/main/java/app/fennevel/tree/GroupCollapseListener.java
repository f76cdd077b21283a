/*
 * Resizes the store dialog when a group collapses, passing -1 so
 * TreeDialogHelper.adjustWindowHeight measures only the group rows and the surrounding layout. It
 * holds the same helper, list, adapter, layout and window that the dialog click handler gives both
 * resize listeners.
 */
package app.fennevel.tree;

import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;

public class GroupCollapseListener
		implements ExpandableListView.OnGroupCollapseListener
{
	public final TreeDialogHelper helper;
	public final ExpandableListView listView;
	public final FenneVelAdapter adapter;

	public final View view;
	public final Window window;

	public GroupCollapseListener(final TreeDialogHelper helper, final ExpandableListView listView, final FenneVelAdapter adapter, final View treeView, final Window window)
	{
		this.helper = helper;
		this.listView = listView;
		this.adapter = adapter;

		this.view = treeView;
		this.window = window;
	}

	@Override
	public void onGroupCollapse(int groupPosition) {
		helper.adjustWindowHeight(helper.context, listView, adapter, view, window, -1);
	}
}
