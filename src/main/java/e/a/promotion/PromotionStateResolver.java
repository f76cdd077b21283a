/*
 * Assigns promotion badges to sidebar category items from maps of ids kept as strings.
 * addTargetIds fills a given map from a promotion's target list. resolveStatus then checks each
 * category id against the promotion maps and the free gift map and recurses into child categories.
 * The maps must be filled before resolveStatus is called.
 */
package e.a.promotion;

import com.torlanix.data.model.promotion.Promotion;

import app.common.ui.PromotionUtils;
import e.a.promotion2.PromotionType;
import app.sidebar.item.CategorySideBarItem;
import app.sidebar.item.SideBarItem2;

import java.util.HashMap;

public class PromotionStateResolver {

    public PromotionUtils dataLoader;

    /**
     * Keys and values are the same id in string form, so only the key matters for lookups.
     */
    public HashMap<String, String> promotionIds = new HashMap<>();
    public HashMap<String, String> promotionTargetIds = new HashMap<>();

    public HashMap<String, String> excludedIds = new HashMap<>();
    public HashMap<String, String> freeGiftIds = new HashMap<>();

    /**
     * 此categoryId是否存在促銷目標中
     *
     * @param categoryId categoryId
     * @return 此categoryId是否存在促銷中
     */
    public final boolean containsId(int categoryId) {
        // An id counts as promoted when it appears in either the target map or the promotion map.
        return promotionTargetIds.containsKey(String.valueOf(categoryId))
                || promotionIds.containsKey(
                String.valueOf(categoryId));
    }

    /**
     * 將促銷目標加入map中
     */
    public final void addTargetIds(Promotion promotion,
            HashMap<String, String> promotions) {
        for (Long targetId : promotion.PromotionTargetList) {
            // A duplicate target id is stored only once, and its existing entry is left as it is.
            if (!promotions.containsKey(String.valueOf(targetId))) {
                promotions.put(String.valueOf(targetId), String.valueOf(targetId));
            }
        }
    }

    public void resolveStatus(CategorySideBarItem categorySideBarItem) {
        int id = categorySideBarItem.getCategoryId();
        // The checks run in order of precedence. For example, id 12 present in both
        // promotionTargetIds and freeGiftIds gets "PromotionAndFreeGift". If it is only in
        // freeGiftIds, it gets "FreeGift"; if it is only in a promotion map, "Promotion";
        // otherwise, "None".
        if (containsId(id) && freeGiftIds.containsKey(String.valueOf(id))) {
            categorySideBarItem.badge = PromotionType.PromotionAndFreeGift.name();
        } else if (freeGiftIds.containsKey(String.valueOf(categorySideBarItem.getCategoryId()))) {
            categorySideBarItem.badge = PromotionType.FreeGift.name();
        } else if (containsId(categorySideBarItem.getCategoryId())) {
            categorySideBarItem.badge = PromotionType.Promotion.name();
        } else {
            categorySideBarItem.badge = PromotionType.None.name();
        }

        // Only children that are CategorySideBarItem are visited. Each one gets its own badge from
        // its own id, so a parent's badge is never inherited.
        if (categorySideBarItem.children != null && categorySideBarItem.children.size() > 0) {
            for (SideBarItem2 item : categorySideBarItem.children) {
                if (item instanceof CategorySideBarItem) {
                    resolveStatus((CategorySideBarItem) item);
                }
            }
        }
    }
}
