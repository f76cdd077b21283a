/*
 * Turns home page layout components into list items. Each addLayoutItems call looks up the
 * template data stored under the component's AdCode, records that AdCode in adCodes, and appends
 * one item per data entry to commonList. commonList grows in call order and is never cleared here.
 * The constructor only stores the given collections and starts commonList empty.
 */
package app.home.layout;

import androidx.annotation.Nullable;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode;
import com.torlanix.data.model.shopapp.home.CyteRo;
import com.torlanix.data.model.shopapp.home.Promotion;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import app.hotsale.model.HotSaleItem;
import app.home.item.HomeItem;
import app.home.item.ItemFactory;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 組合Home頁的Item
 */

public class HomeItemBuilder {

    public ShopHomeTemplateComponent recommendComponent;
    public List<HotSaleItem> hotSaleRankings;
    public List<InfoModuleItemOfficial> infoModules;
    public HashMap<String, ArrayList<LayoutTemplateData>> layoutTemplates;
    public ArrayList<CyteRo> eCoupons;
    public ArrayList<Promotion> promotions;
    public ArrayList<HomeItem> commonList;

    public int salePageIndex = 0;
    public ArrayList<String> adCodes = new ArrayList<>();
    public RecommendTelreMexReturnCode recommendTelreMex;

    public HomeItemBuilder(List<InfoModuleItemOfficial> infoModuleItems, @Nullable List<HotSaleItem> sections,
                           RecommendTelreMexReturnCode recommendPages,
                           HashMap<String, ArrayList<LayoutTemplateData>> templateDataMap,
                           ArrayList<CyteRo> coupons,
                           ArrayList<Promotion> promotions) {
        this.infoModules = infoModuleItems;
        this.hotSaleRankings = sections;
        this.recommendTelreMex = recommendPages;
        this.layoutTemplates = templateDataMap;
        this.eCoupons = coupons;
        this.promotions = promotions;
        this.commonList = new ArrayList<>();
    }

    public final void addLayoutItems(ItemFactory factory, ShopHomeTemplateComponent component, HashMap<String, ArrayList<LayoutTemplateData>> templateDataMap){
        ArrayList<LayoutTemplateData> itemDataList = findTemplateData(component, templateDataMap);
        // The AdCode is recorded on every call, even when it is empty or has no template data.
        // Repeats are kept, so one component passed twice is listed twice.
        adCodes.add(component.AdCode);
        adCodes.contains(component.AdCode);
        if (itemDataList != null && !itemDataList.isEmpty()) {
            // The position restarts at zero for each component and advances only for indexed
            // factories; for example, three data entries with a grid factory get positions 0, 1
            // and 2.
            int count = 0;
            for (LayoutTemplateData itemData : itemDataList) {
                // Product, grid and list factories receive the item's position within this
                // component; any other factory builds items without one.
                if (factory instanceof ItemFactory.ProductItemFactory || factory instanceof ItemFactory.GridItemFactory || factory instanceof ItemFactory.ListItemFactory) {
                    commonList.add(factory.createItemAt(component, itemData, count));
                    count += 1;
                } else {
                    commonList.add(factory.createItem(component, itemData));
                }
            }
        }
    }

    /**
     * Returns the list stored under the component's AdCode, or null when the AdCode is empty or
     * has no entry. addLayoutItems treats null the same as an empty list.
     */
    public final ArrayList<LayoutTemplateData> findTemplateData(ShopHomeTemplateComponent component, HashMap<String, ArrayList<LayoutTemplateData>> templateDataMap) {
        if (!StringUtils.isEmpty(component.AdCode) && templateDataMap.containsKey(component.AdCode)) {
            return templateDataMap.get(component.AdCode);
        } else {
            return null;
        }
    }
}
