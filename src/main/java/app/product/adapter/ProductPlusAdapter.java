/*
 * Extends the generic recycler adapter so that each web view holder it creates is loaded with the
 * HTML in htmlContent, while binding is left to the parent. The HTML is read only when a holder is
 * created, so htmlContent must be set before the list first builds its holders.
 */
package app.product.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ui.viewholder.BaseViewHolder;
import app.salepage.loader.GenericRecyclerAdapter;
import app.product.card.holder.WebViewViewHolder;

public class ProductPlusAdapter extends GenericRecyclerAdapter {

    /**
     * May be null; it is passed to loadData as is.
     */
    @Nullable
    public String htmlContent;

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Binding adds nothing, so a holder keeps the HTML it got at creation even if htmlContent
        // changes later.
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are built from the types the second screen fragment registered; only web view
        // holders get the HTML.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        if (holder instanceof WebViewViewHolder) {
            WebViewViewHolder webViewViewHolder = (WebViewViewHolder) holder;
            webViewViewHolder.loadData(htmlContent);
        }

        return holder;
    }
}
