package e.a.category;

import app.sidebar.item.CategorySideBarItem;

import java.util.ArrayList;

public class CategoryCache{

    /**
     * Shared instance, made on the first getInstance. Each new cache starts with an empty, non-null
     * list.
     */
    public static CategoryCache instance;

    public ArrayList<CategorySideBarItem> items;

    public CategoryCache() {
        this.items = new ArrayList<>();
    }

    public static CategoryCache getInstance() {
        if (instance == null) {
            instance = new CategoryCache();
        }
        return instance;
    }
}
