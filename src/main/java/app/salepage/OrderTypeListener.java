package app.salepage;

/**
 * Callback for a selected order type.
 */
public interface OrderTypeListener {

    /**
     * @param orderType  the selected order type
     */
    void onOrderTypeSelected(OrderType orderType);

}
