/*
 * Holds the shared category list that the observers fill, and says whether a category id may be
 * selected.
 */
package e.a.category.tree;

import com.torlanix.data.model.category.Category;

import java.util.ArrayList;

public class CategoryRepository {

    public static CategoryRepository instance;

    public ArrayList<Category> categories;

    public static CategoryRepository getInstance() {

        if (instance == null) {
            instance = new CategoryRepository();
        }

        return instance;
    }

    public CategoryRepository() {
        this.categories = new ArrayList<>();
    }

    /**
     * Id 0 is never selectable. Otherwise the first entry with that id is selectable only if it is
     * not a parent, and an id not in the list counts as selectable; for example, an id that
     * matches a parent entry gives false.
     */
    public boolean isSelectable(int id) {
        if (id == 0) return false;

        boolean result = true;
        for (Category category : this.categories) {
            if (category.getCategoryId() == id) {
                return !category.isParent();
            }
        }

        return result;
    }

    public boolean isEmpty() {
        return this.categories.size() == 0;
    }
}
