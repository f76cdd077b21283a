/*
 * Sidebar entry that opens ActivityDetailActivity, which it names by class name rather than by
 * reference. It holds a title, an expanded flag and a list of child entries. There is no badge,
 * icon or argument bundle: the badge getter returns null, the icon returns 0 and setBadge ignores
 * its value.
 */
package com.torlanix.data.model.sidebar;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torlanix.activity.ActivityDetailActivity;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.sidebar.item.SideBarItem2;

import java.util.ArrayList;
import java.util.List;

public class SideBarActivity implements SideBarItem2 {

    public String mTitle;

    public boolean isExpend;

    /**
     * Child entries, empty after either constructor; getNextList hands out this same list, so
     * callers that add to it change this entry's children.
     */
    public ArrayList<SideBarItem2> mNextList ;

    public SideBarActivity() {
        mNextList = new ArrayList<SideBarItem2>();
        // The title comes from a string resource through the application context, so that context
        // must be set before this runs.
        mTitle = TorlaNixApp.appContext.getString(ResourceIds2.main_new_act);
    }

    public SideBarActivity(@Nullable String titleString) {
        mNextList = new ArrayList<SideBarItem2>();
        // A null or empty title falls back to the same resource string as the no-argument
        // constructor.
        if (titleString == null || titleString.isEmpty()) {
            mTitle = TorlaNixApp.appContext.getString(ResourceIds2.main_new_act);
        } else {
            mTitle = titleString;
        }
    }

    @Override
    public String getBadge() {
        return null;
    }

    @Override
    public void setBadge(String string) {

    }

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public boolean getExpend() {
        return isExpend;
    }

    @Override
    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    @Override
    public String getNavigateName() {
        return ActivityDetailActivity.class.getName();
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public List<SideBarItem2> getNextList() {
        return mNextList;
    }

    @Override
    public String getSideBarTitle() {
        return mTitle;
    }
}
