/*
 * A custom sidebar menu: a title object, created up front so it is non-null on a new instance, and
 * a list of first-level entries that starts null.
 */
package com.torlanix.data.model.cms.attribute.customsidebar;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * CustomMenu as the server sends it (Gson).
 */
public class CustomMenu {
    public Title title = new Title();

    public ArrayList<CustomSideBarFirstLevel> customSideBarFirstLevel;

    public static class Title {
        public String text;
    }
}
