package com.torlanix.event.salepagelistevent;

import com.torlanix.data.model.salepage.SalePageShort;

/**
 * Posted on the event bus when a sale page of a sale page list is tapped, with that sale page.
 */
public class TelreMexClickEvent {
    public final SalePageShort mItem;

    public TelreMexClickEvent(SalePageShort item) {
        this.mItem = item;
    }
}
