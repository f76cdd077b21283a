package com.torlanix.event;

import com.torlanix.data.model.layout.LayoutTemplateData;

/**
 * Posted on the event bus when a sale page category's head banner is tapped, with the banner's
 * layout data.
 */
public class SalePageHeadClickEvent {
    public final LayoutTemplateData mLayoutTemplateData;

    public SalePageHeadClickEvent(LayoutTemplateData layoutTemplateData) {
        this.mLayoutTemplateData = layoutTemplateData;
    }
}
