package com.torlanix.data.model.cms.attribute.customsidebar;

import com.google.gson.annotations.SerializedName;

/**
 * CmsSidebarInfo as the server sends it (Gson).
 */
public class CmsSidebarInfo {
    /**
     * The sidebar's CMS settings as the sidebar reads them: three on/off switches, the activity
     * menu texts and the custom link menu. The switches and the menu are there for the sidebar's
     * mapper to fill.
     */
    public static class Attributes {
        public Switch categoryMenuSwitch = new Switch();
        public Switch activityMenuSwitch = new Switch();
        public Switch customLinkListMenuSwitch = new Switch();
        public Menu activityMenu = new Menu();
        public CustomMenu customLinkListMenu;
    }

    public static class Switch {
        public Boolean isTurnOn;
    }

    public static class Menu {
        public String caption;
        public String title;
    }

    @SerializedName("ActivityMenu")
    public String activityMenu;

    @SerializedName("ActivityMenuSwitch")
    public String activityMenuSwitch;

    @SerializedName("CategoryMenuSwitch")
    public String categoryMenuSwitch;

    @SerializedName("CustomLinkListMenu")
    public String customLinkListMenu;

    @SerializedName("CustomLinkListMenuSwitch")
    public String customLinkListMenuSwitch;

}
