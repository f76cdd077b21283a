/*
 * A single purchase kind, RegularPurchase, as an enum constant.
 */
package app.zenmetix;

public enum PurchaseType {

    /**
     * 「一般」訂單
     */
    RegularPurchase,

}
