package app.cms.holder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.banner.PromotionPagerAdapter;
import app.cms.CmsAdapter.PromotionListener;
import app.cms.item.ActivityBItem;
import app.core.ResourceIds;

/**
 * Pages through the promotions of an ActivityB module.
 */
public class PromotionViewHolder extends BaseBannerViewHolder {

    public PromotionPagerAdapter adapter;
    public ViewPager pager;

    public PromotionViewHolder(View itemView, PromotionListener callback) {
        super(itemView);
        this.adapter = new PromotionPagerAdapter(callback);
        this.pager = itemView.findViewById(ResourceIds.cmsPromotionItemViewPager);
        this.pager.setAdapter(adapter);
    }

    @Override
    public void bind(Object object) {
        ActivityBItem item = (ActivityBItem) object;
        adapter.setViewModel(item);
        adapter.getPromotions().clear();
        adapter.getPromotions().addAll(item.getActivityData().getCmsPromotionList());
        adapter.notifyDataSetChanged();
    }
}
