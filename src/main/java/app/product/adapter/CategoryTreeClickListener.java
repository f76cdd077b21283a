/*
 * Opens a category tree picker when the category-tree row on the product page is tapped. It logs a
 * click event and creates a CategoryTreeDialog for the fragment's shop category. If the shared
 * CategoryRepository is empty, it starts a fetch of the shop's categories; otherwise it builds and
 * shows an AlertDialog holding a CategoryTreeView filled from that repository. The dialog goes
 * into the static CategoryTreeDialog.dialogHolder so that CategoryTreeSelectListener can dismiss
 * it after a pick, and that listener is wired to the tree view last.
 */
package app.product.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.category.Category;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.analytics2.AnalyticsEvents;
import app.categorytree.CategoryTreeDialog;
import app.categorytree.CategoryTreeHomeClickListener;
import e.a.category.tree.CategoryListObserver;
import e.a.category.tree.CategoryRepository;
import e.a.category.tree.CategoryTreeView;
import app.category.tree.item.CategoryDataWrapper;
import app.category.tree.item.CategoryWrapper;
import app.ui.viewholder.RankingItemBinder;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.product.awoo.model.CategoryTreeTitleModel;
import app.util.PropertyReferenceFactory;
import app.settings.AppConfig;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;

import java.util.ArrayList;

public class CategoryTreeClickListener implements RankingItemBinder {
    public final ProductSecondScreenFragment fragment;

    public CategoryTreeClickListener(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object entity, int type) {
        CategoryTreeTitleModel categoryTreeTitleModel = (CategoryTreeTitleModel) entity;
        FragmentActivity activity = fragment.getActivity();

        if (activity != null) {
            AnalyticsEvents.trackEvent(fragment.getContext().getString(ResourceIds2.ga_category_product_page), fragment.getContext().getString(ResourceIds2.ga_action_product_page_click_category));

            CategoryTreeDialog selector = new CategoryTreeDialog(activity, fragment.shopCategoryId);

            // While no categories are held, this branch only requests the list and shows no dialog;
            // the dialog is built only in the else branch from the categories the repository holds.
            if (CategoryRepository.getInstance().isEmpty()) {
                // fetch the shop's category list from the API
                CategoryRepository categoryManager = CategoryRepository.getInstance();
                // The shop id comes from the app configuration. The request passes through
                // applySchedulers before a CategoryListObserver built with the repository instance
                // subscribes to it.
                int shopId = AppConfig.INSTANCE.getShopId();
                PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.cdnService.getShopCategoryList(shopId))
                        .subscribeWith(new CategoryListObserver(categoryManager));
            } else {
                Context context = selector.context;

                // The dialog is shown before its window content is replaced, because an
                // AlertDialog installs its own layout when first shown and would overwrite a view
                // set earlier.
                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Kept in a static holder so the selection listener can dismiss this dialog later
                // without holding its own reference to it.
                CategoryTreeDialog.dialogHolder.dialog = dialog;
                View view = LayoutInflater.from(selector.context).inflate(LayoutRes.category_tree_layout,
                        null);

                RelativeLayout categoryTreeLayout = (RelativeLayout) view.findViewById(ResourceIds.category_tree_layout);

                CategoryRepository categoryManager = CategoryRepository.getInstance();
                // Each repository Category is wrapped in a CategoryDataWrapper, the item type
                // CategoryTreeView takes, and the repository's order is kept.
                ArrayList<CategoryWrapper> categoryList = new ArrayList<>();
                for (Category category : categoryManager.categories) {
                    categoryList.add(new CategoryDataWrapper(category));
                }

                CategoryTreeView categoryTreeView = new CategoryTreeView(context, categoryList, true);
                selector.categoryTreeView = categoryTreeView;
                categoryTreeLayout.addView(selector.categoryTreeView.rootView);

                final Window window = dialog.getWindow();
                window.setContentView(view);
                // Marks the selector's selectedCategoryId in the tree that is now inside the
                // dialog.
                selector.categoryTreeView.selectCategory(selector.selectedCategoryId);


                final TextView homeTitleView = (TextView) window.findViewById(ResourceIds.category_tree_title_home_layout);
                // The same color value is passed for both color arguments: the theme's regular
                // blue, derived from the morelink font color.
                UiHelper.setTintedTextColor(homeTitleView,
                        ThemeColorManager.getInstance().getRegularBlueColor(TorlaNixApp.getAppResources().getColor(ColorRes2.font_common_morelink)),
                        ThemeColorManager.getInstance().getRegularBlueColor(TorlaNixApp.getAppResources().getColor(ColorRes2.font_common_morelink)));
                // Tapping the home title hands the selector to CategoryTreeHomeClickListener.
                homeTitleView.setOnClickListener(new CategoryTreeHomeClickListener(selector));

            }

            CategoryTreeSelectListener listener = new CategoryTreeSelectListener(this, selector);
            // This method assigns no tree view in the fetch branch, so the listener is attached
            // only when the dialog was built. The view and its adapter both receive the same
            // listener.
            if (selector.categoryTreeView != null) {
                selector.categoryTreeView.listener = listener;
                selector.categoryTreeView.adapter.listener = listener;
            }

        }
    }
}
