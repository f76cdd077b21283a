package e.a.category;

import app.sidebar.item.CategorySideBarItem;

import java.util.ArrayList;

public class CategoryCache{

    /**
     * Shared instance, never assigned in this class. Each new cache starts with an empty, non-null
     * list.
     */
    public static CategoryCache instance;

    public ArrayList<CategorySideBarItem> items;

    public CategoryCache() {
        this.items = new ArrayList<>();
    }
}
