/*
 * Lists the notification categories as plain constants, with no fields or methods.
 */
package e.a.q3.pagetype;

public enum NotificationType {
    Activity,
    Shipping,
    ShippingArrived,
    ReturnGoodsFinish,
    RefundFinish,
    CustomerService,
    TraceList,
    TradesOrder,
    CyteRo
}
