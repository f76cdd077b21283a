package com.torlanix.data.model.sidebar;

import com.google.gson.annotations.SerializedName;

/**
 * SideBarParentChooseItem as the server sends it (Gson).
 */
public class SideBarParentChooseItem {
    @SerializedName("ChoosePosition")
    private int choosePosition;

    public int getChoosePosition() {
        return choosePosition;
    }

    /** Remembers the expanded row. */
    public void saveChoose(int position) {
        choosePosition = position;
    }

    /** Forgets the expanded row; a position of 0 means none is expanded. */
    public void removeChoose() {
        choosePosition = 0;
    }

}
