/*
 * Lists the named action kinds as plain constants with no data or behaviour attached. Reordering
 * them changes their ordinal() values.
 */
package e.a.q3.pagetype;

public enum ActionType {
    AllAct,
    ShopAct,
    MallAct,
    TraceListNewest,
    TraceListPriceReduction,
    CustomerService,
    TradesOrderDetail,
    TradesOrderDetailV2,
    TradesOrderList,
    Invoice,
    InvoiceV2,
    MyCyteRo,
    CyteRo,
    CyteroList,
    SmartWiFi,
    LocationRewardPoint,
    Coupon,
    StoreCloseCancel,
    LoyaltyPoint,
    RegularOrder,
    PartialPickupList,
    PartialPickupHistory,
}
