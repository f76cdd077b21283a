/*
 * Shows up to four banner images in a two-by-two grid. The constructor builds the four cells once,
 * and bind reuses them for each item. For every cell it sets the size from its material, loads the
 * image, and sets a GridClickListener that carries that material to the shared callback.
 */
package app.cms.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torlanix.cms.views.CmsColumnsView;
import com.torlanix.cms.views.CmsImageView;
import com.torlanix.data.model.cms.model.data.CmsBanner;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.DrawableIds;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.cms.CmsAdapter.BannerListener;
import app.cms.item.GridData;
import app.ui.helper.ImageLoader;

public class GridViewHolder extends BaseBannerViewHolder {

    public BannerListener callback;
    /**
     * Holds the four cells added in the constructor; bind walks its children by index.
     */
    public CmsColumnsView columnsView;

    public GridViewHolder(View itemView, BannerListener callback) {
        super(itemView);
        this.callback = callback;
        this.columnsView = itemView.findViewById(ResourceIds.cms_item_view_columns_columnsview);
        this.columnsView.setColumn(2);
        this.columnsView.setRow(2);

        Context context = itemView.getContext();
        // Inflated with attachToRoot false and added explicitly below, so child order 0 to 3 is
        // the add order.
        CmsImageView bannerImage1 = (CmsImageView) LayoutInflater.from(context).inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        CmsImageView bannerImage2 = (CmsImageView) LayoutInflater.from(context).inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        CmsImageView bannerImage3 = (CmsImageView) LayoutInflater.from(context).inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        CmsImageView bannerImage4 = (CmsImageView) LayoutInflater.from(context).inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        this.columnsView.addView(bannerImage1);
        this.columnsView.addView(bannerImage2);
        this.columnsView.addView(bannerImage3);
        this.columnsView.addView(bannerImage4);
    }

    @Override
    public void bind(Object object) {
        GridData banner = (GridData) object;
        CmsBanner imageBanner = banner.banner;
        // Children map to materials by index; with fewer than four materials the remaining cells
        // are cleared.
        int childCount = columnsView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = columnsView.getChildAt(i);
            // Children that are not CmsImageView are skipped, and the material at their index is
            // not shown.
            if (child instanceof CmsImageView) {
                // True when i is below the list size; with three materials, cells 0 to 2 are bound
                // and cell 3 takes the else branch.
                boolean hasMaterial = (imageBanner.getCmsBannerMaterial().size() - 1) >= i;
                if (hasMaterial) {
                    CmsBannerMaterial material = imageBanner.getCmsBannerMaterial().get(i);
                    // A known height sizes the cell from the image's own dimensions, while a zero
                    // height falls back to percentage 1.0.
                    if (material.getImgHeight() != 0) {
                        ((CmsImageView) child).setPicHeight(material.getImgHeight());
                        ((CmsImageView) child).setPicWidth(material.getImgWidth());
                        ((CmsImageView) child).setPercentage(null);
                    } else {
                        ((CmsImageView) child).setPercentage(1.0);
                    }

                    // A new listener on each bind replaces the one from whatever item this
                    // recycled cell showed before.
                    child.setOnClickListener(new GridClickListener(this, material));
                    Context context = itemView.getContext();
                    ImageView imageView = (ImageView) child;
                    String imgUrl = material.getImgUrl();
                    // A URL is fitted centred; with no URL the cell is centred and ic_cms_nodata
                    // is passed instead of bg_default as the last drawable.
                    if (imgUrl != null) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImageLoader.getInstance(context).loadImageWithError(imgUrl, imageView,
                                DrawableIds.bg_default, DrawableIds.bg_default);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        ImageLoader.getInstance(context).loadImageWithError(imgUrl, imageView, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
                    }
                } else {
                    // Unused cells lose their listener and get a load with a null URL and
                    // bg_default for both drawables.
                    child.setOnClickListener(null);
                    ImageLoader.getInstance(itemView.getContext()).loadImageWithError(null, (ImageView) child,
                            DrawableIds.bg_default, DrawableIds.bg_default);
                }
            }
        }
    }
}
