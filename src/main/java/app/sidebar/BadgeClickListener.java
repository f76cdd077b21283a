package app.sidebar;

import android.view.View;

import app.sidebar.item.SideBarItem2;

/**
 * A tap on a link row's badge opens the row's target, as a tap on the row does.
 */
public class BadgeClickListener implements View.OnClickListener {
    public final SidebarAdapter.SidebarBadgeViewHolder holder;
    public final SideBarItem2 item;
    public final int position;

    public BadgeClickListener(SidebarAdapter.SidebarBadgeViewHolder holder, SideBarItem2 item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onNavigate(item.getNavigateName(), item.getBundle(), position);
    }
}
