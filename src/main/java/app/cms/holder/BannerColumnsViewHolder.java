package app.cms.holder;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.view.View;

import com.torlanix.cms.views.CmsColumnsView;
import com.torlanix.cms.views.CmsImageView;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import java.util.List;

import app.DrawableIds;
import app.cms.CmsAdapter.BannerListener;
import app.cms.item.BannerColumnsItem;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.ui.helper.ImageLoader;

/**
 * One row with a column for each banner material.
 */
public class BannerColumnsViewHolder extends BaseBannerViewHolder {

    public BannerListener callback;
    public CmsColumnsView columnsView;

    public BannerColumnsViewHolder(View itemView, BannerListener callback) {
        super(itemView);
        this.callback = callback;
        this.columnsView = itemView.findViewById(ResourceIds.cms_item_view_columns_columnsview);
    }

    @Override
    public void bind(Object object) {
        List<CmsBannerMaterial> materials = ((BannerColumnsItem) object).getBanner().getCmsBannerMaterial();
        columnsView.removeAllViews();
        columnsView.setRow(1);
        columnsView.setColumn(Math.max(1, materials.size()));
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (CmsBannerMaterial material : materials) {
            CmsImageView image = (CmsImageView) inflater.inflate(LayoutRes.cms_item_view_columns_img, columnsView, false);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setOnClickListener(v -> callback.onBannerClick(material));
            ImageLoader.getInstance(itemView.getContext()).loadImageWithError(material.getImgUrl(), image,
                    DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
            columnsView.addView(image);
        }
    }
}
