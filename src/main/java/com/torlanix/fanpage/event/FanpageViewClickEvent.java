/*
 * Event that carries a clicked fan page item together with a code for the kind of click.
 */
package com.torlanix.fanpage.event;

import com.torlanix.base.facebook.model.FBData;

import app.core.ResourceIds;

public class FanpageViewClickEvent {
    public static int CLICK_TYPE_LINK = 1;
    public static int CLICK_TYPE_POST = 3;
    public static int CLICK_TYPE_VIDEO = 4;
    public static int CLICK_TYPE_PICTURE = 5;
    /**
     * The share type uses a view resource id rather than a small constant, so clickType can hold
     * that id as well.
     */
    public static int CLICK_TYPE_SHARE= ResourceIds.FBShare;
	public FBData fbData;
	public int clickType;
	public FanpageViewClickEvent(FBData fbData,int clickType){
		this.fbData = fbData;
		this.clickType = clickType;
	}
}
