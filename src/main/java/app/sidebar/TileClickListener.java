/*
 * Forwards a click on a tile to the view holder's listener, calling onNavigate with a null first
 * argument, the item's bundle and the position stored when the listener was built.
 */
package app.sidebar;

import android.view.View;

import app.sidebar.item.SideBarItem2;

public class TileClickListener implements View.OnClickListener {

    public final SidebarAdapter.SidebarBadgeViewHolder presenter;
    public final SideBarItem2 item;
    public final int position;

    public TileClickListener(SidebarAdapter.SidebarBadgeViewHolder presenter, SideBarItem2 item, int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        presenter.listener.onNavigate(null, item.getBundle(), position);
    }

}
