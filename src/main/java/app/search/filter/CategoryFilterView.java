/*
 * Filter page that shows a category tree inside a card and remembers which category the user last
 * expanded. A list delivered through setCategories replaces the stored categories, rebuilds a
 * CategoryTreeView from them and attaches a CategoryItemListener, which writes the chosen name and
 * id back into this view's public fields. Those fields and the stored query options live data are
 * read later by SearchFilterConfirmListener when the filter is applied. Both observe calls cast
 * the context to LifecycleOwner, so the view must be built from a context that is one.
 */
package app.search.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import e.a.category.tree.CategoryTreeView;
import app.category.tree.item.CategoryDataWrapper;
import app.category.tree.item.CategoryWrapper;
import app.livedata2.NonNullMutableLiveData;
import app.search.Category2;
import app.search.QueryOptions;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterView extends LinearLayout {

    /**
     * Id of the category last expanded in the tree; it stays null until the first expand and is
     * copied into the query options on confirm.
     */
    public Integer selectedCategoryId;
    public TextView categoryNameView;
    public CardView cardView;
    public ArrayList<Category2> categories;
    public CategoryTreeView categoryAdapter;
    public Context context;
    public NonNullMutableLiveData<QueryOptions> queryOptions;

    public CategoryFilterView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.search_filter_category_layout, this, true);
        categoryNameView = (TextView) view.findViewById(ResourceIds.search_filter_choose_category_choose);
        cardView = (CardView) view.findViewById(ResourceIds.category_cardview);
        categories = new ArrayList<>();
        // Placeholder "all" entry with id 0 and no children; it lasts only until the first list
        // arrives, because onChanged clears this list.
        Category2 allCategory = new Category2(0, getResources().getString(ResourceIds2.search_filter_category_all), new ArrayList<>());
        categories.add(allCategory);
    }

    /**
     * Rebuilds the category tree whenever the category list changes.
     * @param categoryLiveData category list
     */
    public void setCategories(LiveData<List<Category2>> categoryLiveData) {
        // The observer lives as long as the owner's lifecycle; calling this method again registers
        // another observer, and each one rebuilds the tree.
        categoryLiveData.observe((LifecycleOwner) getContext(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List<Category2> categories = (List<Category2>) o;

                // The field is cleared and refilled in place so getWrappers sees the new entries;
                // the qualified name is needed because the local list shadows it.
                CategoryFilterView.this.categories.clear();
                CategoryFilterView.this.categories.addAll(categories);
                // The label goes back to "all" since a fresh tree has nothing expanded, but
                // selectedCategoryId keeps its old value.
                categoryNameView.setText(ResourceIds2.search_filter_category_all);

                categoryAdapter = new CategoryTreeView(context, getWrappers(), true);
                // Removing the previous tree's root first leaves exactly one tree in the card
                // after repeated updates.
                cardView.removeAllViews();
                cardView.addView(categoryAdapter.rootView);
                // One listener instance serves both the tree and its inner adapter.
                CategoryItemListener listener = new CategoryItemListener(CategoryFilterView.this);
                categoryAdapter.listener = listener;
                categoryAdapter.adapter.listener = listener;
            }
        });
    }

    /**
     * Wraps each category in a CategoryDataWrapper in list order; returns an empty list when
     * categories is null.
     */
    private ArrayList<CategoryWrapper> getWrappers() {
        ArrayList<CategoryWrapper> wrappers = new ArrayList<>();

        if (categories != null) {
            for (Category2 category : categories) {
                wrappers.add(new CategoryDataWrapper(category));
            }
        }
        return wrappers;
    }

    /**
     * Stores and observes the query options live data.
     * @param queryOptions live data of the queryOptions
     */
    public void setQueryOptionsLiveData(NonNullMutableLiveData<QueryOptions> queryOptions) {
        // Kept so SearchFilterConfirmListener can read and replace the current options.
        this.queryOptions = queryOptions;
        queryOptions.observe((LifecycleOwner) getContext(), new Observer() {
            @Override
            public void onChanged(Object o) {
                QueryOptions queryOption = (QueryOptions) o;
            }
        });
    }


    /**
     * Relies on setCategories having delivered a list first, since categoryAdapter is only created
     * there.
     */
    public void setSelectedItem(int shopCategoryId) {
        categoryAdapter.selectCategory(shopCategoryId);
    }
}
