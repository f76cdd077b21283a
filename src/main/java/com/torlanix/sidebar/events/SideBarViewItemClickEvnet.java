package com.torlanix.sidebar.events;

import android.view.View;

/**
 * Posted on the event bus when a sidebar row is clicked, with the row's view, its position and a
 * flag its sender sets.
 */
public class SideBarViewItemClickEvnet {

    public final View view;
    public final int position;
    public final boolean flag;

    public SideBarViewItemClickEvnet(View view, int position, boolean flag) {
        this.view = view;
        this.position = position;
        this.flag = flag;
    }
}
