/*
 * Replaces the shared repository's category list with each emitted result's list.
 */
package e.a.category.tree;

import app.rx.SafeSubscriber;

import com.torlanix.data.model.category.ShopCategoryList;

public class ChildCategoryObserver extends SafeSubscriber {

    public final CategoryRepository repository;

    public ChildCategoryObserver(CategoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onNext(Object o) {
        // A value of any other type fails this cast with ClassCastException.
        ShopCategoryList result = (ShopCategoryList) o;
        // The old list is emptied before being replaced, so anything still holding it sees it
        // empty.
        this.repository.categories.clear();
        this.repository.categories = result.List;
    }
}
