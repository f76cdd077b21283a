package app.salepage;

/**
 * Sort order with a type key and a display string.
 */
public interface OrderType {

    /**
     * @return the order type key
     */
    String getOrderType();

    /**
     * @return the localized display string of this order type
     */
    String getOrderTypeString();
}
