/*
 * Recycler adapter for the product page that extends the generic adapter to serve the top image
 * pager. When the base adapter creates a ProductPagerViewHolder, the four listener fields on this
 * adapter are copied into it. These fields must therefore be assigned before holders are created,
 * because later changes do not reach existing holders. A partial rebind whose first payload is an
 * Integer moves that pager to the given image before the base bind runs.
 */
package app.product.firstscreen;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.custom.FavoritePopBox;

import app.ui.viewholder.BaseViewHolder;
import app.salepage.loader.GenericRecyclerAdapter;
import app.product.pager.viewholder.ProductPagerViewHolder;

import java.util.List;

public class ProductPageAdapter extends GenericRecyclerAdapter {

    public ProductGalleryAdapter.GalleryClickListener pagerListener;
    public ProductPagerViewHolder.PagerListener productViewListener;
    public boolean hasPager;
    public ProductGalleryAdapter.GalleryPageListener headerListener;
    public FavoritePopBox.OnFavoriteClickListener popBoxListener;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Holders of other types get none of these listeners.
        if (holder instanceof ProductPagerViewHolder) {
            ((ProductPagerViewHolder) holder).adapterConfig = pagerListener;
            ((ProductPagerViewHolder) holder).pagerListener = productViewListener;
            ((ProductPagerViewHolder) holder).favoriteClickListener = popBoxListener;
            ((ProductPagerViewHolder) holder).imageClickListener = headerListener;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable List payloads) {
        // With no payloads this is a full bind of the base holder.
        if (payloads == null || payloads.isEmpty()) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            super.onBindViewHolder(baseViewHolder, position, payloads);
        } else {
            // Only the first payload is read. For example, payloads [2] on the pager row set image
            // page 2, and the base bind still receives the whole list.
            Object payload = payloads.get(0);
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            // An Integer payload is the image index the pager should move to
            if (payload instanceof Integer
                    && baseViewHolder instanceof ProductPagerViewHolder) {
                int index = (int) payload;
                ProductPagerViewHolder viewHolder = (ProductPagerViewHolder) baseViewHolder;
                // The jump is skipped while the pager or its image adapter is not set up yet.
                if (viewHolder.imagePager != null && viewHolder.imageAdapter != null) {
                    viewHolder.imagePager.setCurrentItem(index);
                }
            }
            super.onBindViewHolder(baseViewHolder, position, payloads);
        }
    }
}
