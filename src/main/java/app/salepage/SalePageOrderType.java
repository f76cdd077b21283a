package app.salepage;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;

/**
 * Order types for sale page lists.
 */
public enum SalePageOrderType implements OrderType {
    /**
     * The string is the key sent to and matched from the server; the resource id gives the display
     * label.
     */
    c("Curator", ResourceIds2.salepage_order_c),
    n("Newest", ResourceIds2.search_order_n),
    s("Sales", ResourceIds2.salepage_order_s),
    p("PageView",ResourceIds2.salepage_order_p),
    h("PriceHighToLow", ResourceIds2.search_order_h),
    l("PriceLowToHigh", ResourceIds2.search_order_l);


    public String mOrderType;
    public int mResourceId;

    @Override
    public String getOrderType() {
        return mOrderType;
    }

    @Override
    public String getOrderTypeString() {
        // The label is looked up on every call, so it follows the current app locale.
        return TorlaNixApp.appContext.getString(mResourceId);
    }

    SalePageOrderType(String order_type, int resourceId){
        mOrderType = order_type;
        mResourceId = resourceId;
    }

    /**
     * Finds the order type whose key matches, ignoring case.
     * @param order_type the order type key
     * @return the matching order type, or null if none matches
     */
    public static OrderType getByOrderType(String order_type) {
        // Linear search over the constants; a null or unknown key returns null instead of
        // throwing.
        for (OrderType orderType : values()) {
            if (orderType.getOrderType().equalsIgnoreCase(order_type)) {
                return orderType;
            }
        }
        return null;
    }
}
