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

    public void saveChoose(int position) {
        this.choosePosition = position;
    }

    /**
     * Clears the choice, so that nothing is expanded.
     */
    public void removeChoose() {
        this.choosePosition = 0;
    }
}
