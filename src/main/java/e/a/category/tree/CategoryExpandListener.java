/*
 * Keeps the adapter that creates it for child rows; it defines no callbacks.
 */
package e.a.category.tree;

public class CategoryExpandListener implements CategoryAdapter.ChildClickListener{

    public final CategoryAdapter adapter;

    public CategoryExpandListener(CategoryAdapter adapter){
        this.adapter = adapter;
    }

}
