/*
 * Concrete section adapter that holds the item list, host activity and banner pager the base class
 * reads, and turns a clicked item into navigation by type code. Layout-template types open a
 * layout template for the configured shop, 1009 opens an info-module detail page, and 1010 and
 * 1011 open a product page. 1012 headers log an analytics event and open the hot-sale or blog list
 * by component name. Each of these routes uses activity, so it must be set before clicks arrive.
 */
package app.sectionlist;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageShort;

import app.analytics2.AnalyticsEvents;
import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.home.item.HomeItem;
import app.home.item.TemplateItem;
import app.hotsale.model.HotSaleItem;
import app.module.api.attach.AttachListener;
import app.navigation2.Navigator;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionClickAdapter extends SectionAdapter implements SectionClickHandler {
    public ViewPager pager;
    public FragmentActivity activity;
    /**
     * Source for getItemCount, getItemViewType and onBindViewHolder; it starts empty, so the list
     * shows nothing until items are added.
     */
    public List<HomeItem> items = new ArrayList<>();

    public SectionClickAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

  public void openItem(HomeItem item, int position) {
    // Types not listed, such as 1002, are ignored.
    switch(item.getType()) {
      case 1001:
      case 1003:
      case 1004:
      case 1005:
      case 1006:
      case 1007:
      case 1008:
        openLayoutItem(item, position);
        break;

      case 1009:
        // Each payload cast must match what an item of that type holds, or a ClassCastException is
        // thrown.
        openRecommended((InfoModuleItemOfficial) item.getData().getValue(), position);
        break;

      case 1010:
        openHotSaleItem((HotSaleItem) item.getData().getValue(), position);
        break;

      case 1011:
        openRecommendedProduct((SalePageShort) item.getData().getValue(), position);
        break;

      case 1012:
        String modelName = item.getConfig().component.ComponentName;
        // Component names other than HotSaleRank and SpBlog do nothing, and calling equals on the
        // literal means a null name just falls through.
        if ("HotSaleRank".equals(modelName)) {
          AnalyticsEvents.trackResultWay(
                  TorlaNixApp.appContext.getString(ResourceIds2.fa_home),
                  TorlaNixApp.appContext.getString(ResourceIds2.fa_old_hot_sale_ranking_more), null, null);
          Navigator.hotsaleRoute().onAttach(activity);
        } else if ("SpBlog".equals(modelName)) {
          AnalyticsEvents.trackResultWay(
                  TorlaNixApp.appContext.getString(ResourceIds2.fa_home),
                  TorlaNixApp.appContext.getString(ResourceIds2.fa_old_blog_official_more), null, null);
          Navigator.infoModuleRecommendationRoute().onAttach(activity);
        }
        break;
    }
  }

    private void openLayoutItem(HomeItem item, int position) {
      LayoutTemplateData layoutTemplate;
      // Type 1001 items are TemplateItem instances carrying the layout directly, while the other
      // layout types keep it as their data value.
      if(item.getType() == 1001) {
        TemplateItem templateItem = (TemplateItem) item;
        layoutTemplate = templateItem.layout;
      } else {
        layoutTemplate = (LayoutTemplateData) item.getData().getValue();
      }

      CoroutineUtils.startLayoutTemplate(activity, AppConfig.INSTANCE.getShopId(), layoutTemplate);
    }

    private void openRecommended(InfoModuleItemOfficial item, int position) {
        // The subtitle is always the sidebar recommendation string, while type description and
        // module id come from the item.
        String subTitle =  TorlaNixApp.getAppResources().getString(ResourceIds2.sidebar_recommendation);
        AttachListener listener = Navigator.infoModuleDetailRoute(
                item.InfoModuleTypeDesc,
                item.ModuleId, subTitle);
        listener.onAttach(activity);
    }

    private void openHotSaleItem(HotSaleItem item, int position) {
        int salepageId = item.getSalePageId();
        Navigator.openProductPage(activity, salepageId, null);
    }

    private void openRecommendedProduct(SalePageShort data, int position) {
      Navigator.openProductPage(activity, data.SalePageId, null);
    }
}
