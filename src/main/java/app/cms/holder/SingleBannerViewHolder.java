/*
 * Shows one full-row banner image. The constructor builds a one-by-one grid with a single cell.
 * bind fills that cell from the item's first material, sizes it, and routes taps through a
 * BannerClickListener.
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
import app.cms.item.SingleBannerData;
import app.ui.helper.ImageLoader;

public class SingleBannerViewHolder extends BaseBannerViewHolder {

    public BannerListener callback;
    public CmsColumnsView columnsView;
    /**
     * The only cell, kept in a field because bind works on it directly instead of walking the
     * children.
     */
    public CmsImageView bannerImage;

    public SingleBannerViewHolder(View itemView, BannerListener callback) {
        super(itemView);
        this.callback = callback;
        this.columnsView = itemView.findViewById(ResourceIds.cms_item_view_columns_columnsview);
        this.columnsView.setColumn(1);
        this.columnsView.setRow(1);

        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        this.bannerImage    = (CmsImageView) inflater.inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
        this.columnsView.addView(bannerImage);
    }

    @Override
    public void bind(Object object) {
        SingleBannerData banner = (SingleBannerData) object;
        CmsBanner imageBanner = banner.banner;

        // True only for a non-empty list; with no materials bind changes nothing, so the cell
        // keeps what an earlier bind set.
        boolean hasMaterial = (imageBanner.getCmsBannerMaterial().size() - 1) >= 0;
        if (hasMaterial) {
            // Materials after the first are ignored.
            CmsBannerMaterial material = imageBanner.getCmsBannerMaterial().get(0);
            if (material.getImgHeight() != 0) {
                bannerImage.setPicHeight(material.getImgHeight());
                bannerImage.setPicWidth(material.getImgWidth());
                bannerImage.setPercentage(null);
            } else {
                // With no height the cell uses percentage 0.57, unlike the 1.0 that the grid and
                // column holders use.
                bannerImage.setPercentage(0.57);
            }

            // Replaced on every bind with a listener that holds this item's material.
            bannerImage.setOnClickListener(new BannerClickListener(this, material));
            Context context = itemView.getContext();
            ImageView imageView = bannerImage;
            String imgUrl = material.getImgUrl();
            // A URL is stretched to fill the cell with FIT_XY; with no URL the image is centred
            // and ic_cms_nodata is passed as the last drawable.
            if (imgUrl != null) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance(context).loadImageWithError(imgUrl, imageView,
                        DrawableIds.bg_default, DrawableIds.bg_default);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoader.getInstance(context).loadImageWithError(imgUrl, imageView, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
            }
        }
    }
}
