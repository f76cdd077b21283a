/*
 * Holds the loader and the view, and applies a successful load to the fragment's list, basket and
 * progress bar. The per-type callbacks call updateDetails and reach the fragment by casting view.
 */
package app.infomodule.ui.detail;

import android.view.View;

import androidx.annotation.VisibleForTesting;

import app.infomodule.detail.item.DetailItem;

import java.util.ArrayList;

public class InfoModuleDetailPresenter {

    /**
     * Set by the fragment in onCreate and cleared in onDestroy; updateDetails casts it to
     * InfoModuleDetailFragment.
     */
    public DetailCallback view;

    public InfoModuleDetailLoader model;

    public InfoModuleDetailPresenter(InfoModuleDetailLoader model) {
        this.model = model;
    }

    @VisibleForTesting
    public void updateDetails(
            ArrayList<DetailItem> allItems,
            ArrayList<DetailItem> productItems,
            boolean hasBasket) {

        InfoModuleDetailFragment fragment = (InfoModuleDetailFragment) view;

        // Clear Detail Information data
        if (fragment.details != null && fragment.details != null) {
            // Clearing first makes a repeat call replace the shown items rather than append to
            // them.
            fragment.details.clear();
        }

        // Basket Layout visible/invisible
        if (hasBasket) {
            fragment.basketLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the basket but keeps its layout space.
            fragment.basketLayout.setVisibility(View.INVISIBLE);
        }

        // Add new Detail Information data
        fragment.details.addAll(allItems);

        // Bind product data to Basket
        fragment.basketLayout.setupListItemData(productItems);

        // The adapter shares the fragment's list by reference, so later changes to details change
        // the adapter's data.
        fragment.adapter.items = fragment.details;
        fragment.adapter.notifyDataSetChanged();

        final GridSpacingDecoration itemDecoration = new GridSpacingDecoration();
        fragment.recyclerView.addItemDecoration(itemDecoration);
        itemDecoration.startIndex = fragment.adapter.findPositionByType(5);

        fragment.progressBar.setVisibility(View.GONE);
        fragment.recyclerView.addOnScrollListener(new InfoBasketScrollListener(fragment, productItems));
    }
}
