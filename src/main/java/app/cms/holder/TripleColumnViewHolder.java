/*
 * Shows up to three banner images side by side in one row. The constructor builds the three cells
 * once. bind matches them to the item's materials by index, sizes and loads each one, and attaches
 * a TripleColumnClickListener that sends that material to the shared callback.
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
import app.cms.item.TripleColumnData;
import app.ui.helper.ImageLoader;

public class TripleColumnViewHolder extends BaseBannerViewHolder {

    public BannerListener callback;
    public CmsColumnsView columnsView;

    public TripleColumnViewHolder(View itemView, BannerListener callback) {
        super(itemView);
        this.callback = callback;
        this.columnsView = itemView.findViewById(ResourceIds.cms_item_view_columns_columnsview);
        // Three columns by one row, to fit the three cells added below.
        this.columnsView.setColumn(3);
        this.columnsView.setRow(1);

        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        CmsImageView bannerImage1 = (CmsImageView) inflater.inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        CmsImageView bannerImage2 = (CmsImageView) inflater.inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        CmsImageView bannerImage3 = (CmsImageView) inflater.inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        this.columnsView.addView(bannerImage1);
        this.columnsView.addView(bannerImage2);
        this.columnsView.addView(bannerImage3);
    }

    @Override
    public void bind(Object object) {
        TripleColumnData banner = (TripleColumnData) object;
        CmsBanner imageBanner = banner.banner;
        // Children are matched to materials by position; extra children beyond the list are cleared
        // of their old content and listener.
        int childCount = columnsView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = columnsView.getChildAt(i);
            // Only CmsImageView children are bound; any other child is passed over.
            if (child instanceof CmsImageView) {
                // True while i is below the list size; with two materials, cells 0 and 1 are
                // filled and cell 2 goes to the else branch.
                boolean hasMaterial = (imageBanner.getCmsBannerMaterial().size() - 1) >= i;
                if (hasMaterial) {
                    // Index i matches the cell's add order in the constructor.
                    CmsBannerMaterial material = imageBanner.getCmsBannerMaterial().get(i);
                    // A non-zero height sizes the cell from the image's width and height, while a
                    // zero height uses percentage 1.0.
                    if (material.getImgHeight() != 0) {
                        ((CmsImageView) child).setPicHeight(material.getImgHeight());
                        ((CmsImageView) child).setPicWidth(material.getImgWidth());
                        ((CmsImageView) child).setPercentage(null);
                    } else {
                        ((CmsImageView) child).setPercentage(1.0);
                    }

                    // Replacing the listener on each bind keeps taps tied to this item's material
                    // after the cell is recycled.
                    child.setOnClickListener(new TripleColumnClickListener(this, material));
                    Context context = itemView.getContext();
                    ImageView imageView = (ImageView) child;
                    String imgUrl = material.getImgUrl();
                    // With a URL the image fills the cell through FIT_XY; without one it is
                    // centred and ic_cms_nodata is passed as the last drawable.
                    if (imgUrl != null) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.getInstance(context).loadImageWithError(imgUrl, imageView,
                                DrawableIds.bg_default, DrawableIds.bg_default);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        ImageLoader.getInstance(context).loadImageWithError(imgUrl, imageView, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
                    }
                } else {
                    // Unlike GridViewHolder, this holder blanks an unused cell directly instead of
                    // going through ImageLoader.
                    child.setOnClickListener(null);
                    ((ImageView) child).setImageDrawable(null);
                }
            }
        }
    }
}
