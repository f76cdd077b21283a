/*
 * Holds one lazily created shared instance whose group list the adapter fills and the dialog click
 * handler later searches for selection positions.
 */
package app.fennevel.tree;

import com.torlanix.data.model.newo2o.CityAreaListDataList;

import java.util.ArrayList;

public class CityAreaListCache {
    public static CityAreaListCache instance;

    public ArrayList<CityAreaListDataList> lists;

    public CityAreaListCache() {
        lists = new ArrayList<CityAreaListDataList>();
    }

    public static CityAreaListCache getInstance() {
        if (instance == null) {
            instance = new CityAreaListCache();
        }
        return instance;
    }
}
