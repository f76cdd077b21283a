package com.torlanix.px.tradesorder.reminder

/**
 * Matched by value against the raw status string; anything unmatched maps to Unknown, whose empty
 * value also catches an empty status.
 */
enum class TradesOrderShippingStatus(val value: String) {
    WaitingToShipping("WaitingToShipping"), // 待出貨
    ConfirmedToShipping("ConfirmedToShipping"), // 待出貨
    ShippingProcessing("ShippingProcessing"), // 待出貨
    StaffPickupFinish("StaffPickupFinish"), // 待出貨
    WaitingToCourierPickup("WaitingToCourierPickup"), // 待出貨
    Couriering("Couriering"), // 已出貨
    CourierFinish("CourierFinish"), // 完成
    Cancel("Cancel"), // 取消
    CourierOverdue("CourierOverdue"), // 取消
    CancelRequesting("CancelRequesting"), // 取消
    CourierFail("CourierFail"), // 失敗
    Unknown(""); // Unknown

    companion object
}
