package app.salepage;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;

/**
 * Order types for search results.
 */
public enum SearchOrderType implements OrderType {

    /**
     * Shares the n, h and l keys with SalePageOrderType, but c means Correlation here, not
     * Curator.
     */
    c("Correlation",ResourceIds2.search_order_c),
    n("Newest", ResourceIds2.search_order_n),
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
        return TorlaNixApp.appContext.getString(mResourceId);
    }

    SearchOrderType(String order_type, int resourceId){
        mOrderType = order_type;
        mResourceId = resourceId;
    }

    /**
     * Finds the order type whose key matches, ignoring case.
     * @param order_type the order type key
     * @return the matching order type, or null if none matches
     */
    public static OrderType getByOrderType(String order_type) {
        // A null or unknown key returns null; callers must check for null.
        for (OrderType orderType : values()) {
            if (orderType.getOrderType().equalsIgnoreCase(order_type)) {
                return orderType;
            }
        }
        return null;
    }
}
