package app.cms.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem;

import app.cms.CmsAdapter.IxroRixListener;
import app.cms.item.IxroRixItem;
import app.core.ResourceIds;
import app.ui.helper.ImageLoader;

/**
 * One staff board entry: the staff photo, brand name and model height; a tap reports the staff.
 */
public class IxroRixItemViewHolder extends BaseBannerViewHolder {

    public IxroRixListener callback;
    public ImageView image;
    public TextView brandName;
    public TextView height;

    public IxroRixItemViewHolder(View itemView, IxroRixListener callback) {
        super(itemView);
        this.callback = callback;
        this.image = itemView.findViewById(ResourceIds.iv_ixrorix_item);
        this.brandName = itemView.findViewById(ResourceIds.tv_ixrorix_item_brand_name);
        this.height = itemView.findViewById(ResourceIds.tv_ixrorix_item_height);
    }

    @Override
    public void bind(Object object) {
        IxroRixItem item = (IxroRixItem) object;
        CmsIxroRixItem staff = item.getItem();
        if (brandName != null) brandName.setText(staff.getBrandName());
        if (height != null) height.setText(staff.getModelHeight());
        if (image != null) ImageLoader.getInstance(itemView.getContext()).loadImage(staff.getImageUrl(), image);
        itemView.setOnClickListener(v -> callback.onIxroRixClick(staff.getPrimaryId(), staff.getStaffName(), item.getModuleKey()));
    }
}
